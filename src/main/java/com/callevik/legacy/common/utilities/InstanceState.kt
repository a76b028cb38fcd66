/*
 * Marks a field for InstanceStateManager; value names its bundle key, and required forbids a null
 * value.
 */
package com.callevik.legacy.common.utilities

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Inherited
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InstanceState(val value: String = "", val required: Boolean = false)
