package com.callevik.common.utilities

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks a field whose value [InstanceStateManager] saves to and restores from a Bundle.
 *
 * [value] is the bundle key; the field name is used when it is empty.
 * A [required] field must have a key and must not be null.
 */
@Inherited
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InstanceState(val value: String = "", val required: Boolean = false)
