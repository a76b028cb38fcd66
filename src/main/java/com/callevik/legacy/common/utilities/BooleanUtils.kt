/*
 * Maps between Boolean and 1/0; any Int except 1, such as 2 or -1, is false.
 */
package com.callevik.legacy.common.utilities

fun Int.toBoolean(): Boolean = this == 1

fun Boolean.toBooleanInt(): Int = if (this) 1 else 0
