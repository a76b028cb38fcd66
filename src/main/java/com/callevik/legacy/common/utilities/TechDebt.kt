/*
 * Marks code with an optional message and points value; SOURCE retention discards it at compile
 * time, so it serves only readers and source tools.
 */
package com.callevik.legacy.common.utilities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
	AnnotationTarget.CLASS,
	AnnotationTarget.FIELD,
	AnnotationTarget.CONSTRUCTOR,
	AnnotationTarget.EXPRESSION,
	AnnotationTarget.FILE,
	AnnotationTarget.FUNCTION,
	AnnotationTarget.LOCAL_VARIABLE,
	AnnotationTarget.PROPERTY,
	AnnotationTarget.PROPERTY_GETTER,
	AnnotationTarget.PROPERTY_SETTER,
)
@Retention(AnnotationRetention.SOURCE)
annotation class TechDebt(
	val message: String = "",
	val points: Int = 0,
)
