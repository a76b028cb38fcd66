/*
 * Keeps values in insertion order while letting a Long id replace an existing entry in place.
 * elements holds the values, and elementIndex maps each id to that value's position, so clear must
 * empty both.
 */
package com.callevik.organizer.common.utilities

import androidx.collection.LongSparseArray

class ListSet<V> {
    private val elements: MutableList<V> = ArrayList<V>()

    private val elementIndex = LongSparseArray<Int>()

    fun getSize(): Int {
        return elements.size
    }

    fun getData(): List<V> {
        return elements.toList()
    }

    operator fun get(position: Int): V {
        return elements[position]
    }

    fun clear() {
        elements.clear()
        elementIndex.clear()
    }

    /**
     * Example: set(5, a), set(7, b), set(5, c) leaves [c, b]. A null id throws.
     */
    operator fun set(id: Long?, e: V) {
        val index = elementIndex[id!!]
        if (index != null) {
            elements[index] = e
        } else {
            elements.add(e)
            elementIndex.put(id, elements.size - 1)
        }
    }
}
