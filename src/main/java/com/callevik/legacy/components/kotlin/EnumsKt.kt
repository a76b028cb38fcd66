/*
 * Looks up an enum constant by ordinal; out-of-range values throw.
 */
package com.callevik.legacy.components.kotlin

inline fun <reified E : Enum<E>> Int.enumValue(): E = enumValues<E>()[this]
