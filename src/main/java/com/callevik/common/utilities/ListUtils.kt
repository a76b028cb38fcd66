/*
 * List helpers that clamp slice bounds to the list size, split a list into fixed-size copies, and
 * treat null or empty lists the same way.
 */
package com.callevik.common.utilities

fun <T> List<T>.slice(start: Int, end: Int): List<T> {
    // Only the upper side is clamped: a negative index, or a start greater than the end, still
    // makes subList throw.
    return subList(kotlin.math.min(start, size), kotlin.math.min(end, size))
}

/**
 * Similar to List.chunked
 */
fun <T> List<T>.sublists(sublistSize: Int): List<List<T>> {
    if (sublistSize < 1) {
        throw IllegalArgumentException("Invalid sublist size. Sublist size should be > 0")
    }
    val size = this.size
    val result = ArrayList<List<T>>(size / sublistSize + 1)
    var start = 0
    while (start < size) {
        // For 7 items and size 3, the chunks cover 0–3, 3–6 and 6–7, so only the last chunk can be
        // shorter.
        val end = kotlin.math.min(size, start + sublistSize)
        val chunk = ArrayList<T>(kotlin.math.min(sublistSize, size - start))
        chunk.addAll(subList(start, end))
        result.add(chunk)
        start += sublistSize
    }
    return result
}
fun <T> List<T>?.sliceSafe(start: Int, end: Int): List<T> {
	val l = this ?: return listOf()
	return l.subList(kotlin.math.min(start, l.size), kotlin.math.min(end, l.size))
}

fun <T> List<T>?.nullIfEmpty() : List<T>?{
	return if(this == null || this.isEmpty()) null else this
}
