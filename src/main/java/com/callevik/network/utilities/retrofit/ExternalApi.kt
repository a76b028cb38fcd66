package com.callevik.network.utilities.retrofit

/**
 * Runtime-visible class annotation that carries a base URL string.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ExternalApi(val baseUrl: String)
