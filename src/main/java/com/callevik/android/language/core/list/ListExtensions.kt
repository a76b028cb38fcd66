/*
 * Splits a list into its first element and the remainder.
 */
package com.callevik.android.language.core.list

/**
 * Throws NoSuchElementException when the list is empty.
 */
public val <T> List<T>.head: T get() = this.first()

/**
 * subList returns a view backed by this list, not a copy.
 */
public val <T> List<T>.tail: List<T> get() = if (isEmpty()) emptyList() else subList(1, size)
