/*
 * Keeps values in insertion order, with a Long id mapped to each value's position. Setting an
 * existing id replaces the value in place, and a new id appends it.
 */
package com.callevik.common.utilities

import androidx.collection.LongSparseArray

/**
 * A list containing set behaviour.
 */
class ListSet<V> {
	private val elements = mutableListOf<V>()
	private val elementIndex = LongSparseArray<Int>()
	val size: Int get() = elements.size
	val data: List<V> get() = elements.toList()

	operator fun get(position: Int): V = elements[position]

	fun clear() {
		elements.clear()
		elementIndex.clear()
	}

	operator fun set(id: Long?, e: V) {
		// A null id throws here; stored positions stay valid because entries are never removed one
		// by one, and clear empties both structures together.
		elementIndex[id!!]?.let { index ->
			this.elements[index] = e
		} ?: run {
			this.elements.add(e)
			this.elementIndex.put(id, elements.size - 1)
		}
	}
}
