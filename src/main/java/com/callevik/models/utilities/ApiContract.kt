/*
 * Marks fields or classes with runtime-visible settings: a default string, a FailureStrategy that
 * defaults to CRASH, and a required flag that defaults to true.
 */
package com.callevik.models.utilities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
annotation class ApiContract(
  val default: String = "",
  val failureStrategy: FailureStrategy = FailureStrategy.CRASH,
  val required: Boolean = true)
