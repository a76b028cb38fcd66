package com.callevik.legacy.common.utilities

import androidx.collection.LongSparseArray

/**
 * List like data structures, except without duplicated keys.
 * add or replace operation avoids a linear search.
 *
 * Stores 2 sets of data, one list store and the other a key index, LongSparseArray<Int>.
 * The key index maps each id to the position of its element inside the List<V>
 */
class ListSet<V> {

    val size : Int
        get() = elements.size

    /**
     * Returns a copy, so later set calls do not change a list already handed out.
     */
    val data: List<V>
        get() = elements.toList()

    private val elements : MutableList<V> = ArrayList()
    private val elementIndex = LongSparseArray<Int>()

    fun get(position: Int) : V = elements[position]

    fun clear() {
        elements.clear()
        elementIndex.clear()
    }

    fun set(id: Long?, e: V) {
        // A null id throws here. Zero is an ordinary key.
        val index = elementIndex[id!!]
        index?.let {
            elements[it] = e
        } ?: run {
            elements.add(e)
            // Indexes stay valid only because elements are appended and never removed one at a
            // time; clear resets both stores together.
            elementIndex.put(id, elements.size - 1)
        }
    }
}
