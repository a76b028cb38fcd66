package com.callevik.legacy.models.utilities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Apply this annotation to a class, field, or whatever, to indicate to engineers this value
 * comes from an API contract rather than being something locally generated.
 * Example:
 * ```
 * @SerializedName("an_id")
 *
 * @ApiContract(failureStrategy = DEFAULT_VALUE)
 *
 * val id: Long
 * ```
 *
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiContract(
    val failureStrategy: FailureStrategy = FailureStrategy.CRASH,
    val default: String = "",
    val required: Boolean = true
)
