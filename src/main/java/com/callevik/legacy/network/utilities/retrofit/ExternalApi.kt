package com.callevik.legacy.network.utilities.retrofit

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Annotation expected for any interface which has external methods.
 *
 * @param baseUrl Base url
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalApi(val baseUrl: String)
