package com.callevik.common.utilities

/**
 * Use this annotation to document expectations from the API.
 *
 * You can choose an appropriate default value, and how a failure will be handled.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiContract(
    val default: String = "",
    val failureStrategy: FailureStrategy = FailureStrategy.CRASH,
    val required: Boolean = true
)
