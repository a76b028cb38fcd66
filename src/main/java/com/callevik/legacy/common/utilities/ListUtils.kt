package com.callevik.legacy.common.utilities

import kotlin.math.min

/**
 * Safely slices a list based on provided indices into sublist.
 */
fun <T> List<T?>.slice(start: Int, end: Int) : List<T?> = subList(min(start, this.size), min(end, size))

/**
 * Splits a list into smaller lists of equal size (sublists). If list cannot be split evenly the
 * last sublist will have a smaller size.
 */
fun <T> List<T?>.sublists(sublistSize: Int): List<List<T?>> {
    if (sublistSize < 1) throw IllegalArgumentException("Invalid sublist size. Sublist size should be > 0")
    // Capacity guess: 10 items in sublists of 3 gives 4 slots, enough for 3+3+3+1.
    val sublists = ArrayList<List<T?>>(size / sublistSize + 1)
    var i = 0
    while (i < size) {
        val subList = ArrayList<T?>(min(sublistSize, size - i))
        val nextIndex = i + sublistSize
        // Copied into a new list so each chunk does not depend on the source list staying
        // unchanged.
        subList.addAll(subList(i, min(size, nextIndex)))
        sublists.add(subList)
        i = nextIndex
    }
    return sublists
}

/**
 * Safely slices a list based on provided indices into sublist.
 */
fun <T> List<T>?.sliceSafe(start: Int, end: Int) : List<T?> = this?.slice(start, end) ?: emptyList()

/**
 * Returns null if receiver is null or empty.
 */
fun <T> List<T>?.nullIfNullOrEmpty(): List<T>? = if (isNullOrEmpty()) null else this
