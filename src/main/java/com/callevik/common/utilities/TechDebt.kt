/*
 * Declares a marker annotation for tagging code with a free-text message and a points value. It
 * can be placed on classes, functions, properties, accessors, fields, files, constructors, local
 * variables and expressions.
 */
package com.callevik.common.utilities

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.EXPRESSION
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FILE
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.LOCAL_VARIABLE
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER

/**
 * @param points In terms of confidence on the delivery (i.e. the work required)
 */
@Target(
        CLASS,
        FIELD,
        FUNCTION,
        FILE,
        PROPERTY,
        PROPERTY_GETTER,
        PROPERTY_SETTER,
        LOCAL_VARIABLE,
        CONSTRUCTOR,
        EXPRESSION
)
/**
 * Source retention means the annotation is dropped when compiling, so nothing can read it at
 * runtime through reflection.
 */
@Retention(SOURCE)
annotation class TechDebt(val message: String = "", val points: Int = 0)
