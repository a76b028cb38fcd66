/*
 * A class annotation carrying one string key, kept at runtime for reflection.
 */
package com.callevik.models.utilities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FirebaseModel(val key: String)
