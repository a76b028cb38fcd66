package com.callevik.legacy.models.utilities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Use this annotation to indicate to developers that this value is also sent to Firebase.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseModel(
    val key: String
)
