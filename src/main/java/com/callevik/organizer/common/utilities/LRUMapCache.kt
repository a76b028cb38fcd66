/*
 * Keeps a bounded key-value cache that stores the time each entry was set. Reads drop entries
 * older than the expiry window.
 */
package com.callevik.organizer.common.utilities

private const val MAX_CAPACITY = 9999
private const val NEVER_EXPIRE = Long.MAX_VALUE

/**
 * @param capacity (0, MAX_CAPACITY]
 * @param expireInMilliseconds (0, NEVER_EXPIRE]
 */
data class LRUMapCache<K, V>(private val capacity: Int, private val expireInMilliseconds: Long = NEVER_EXPIRE) {
	init {
		if (capacity < 1 || capacity > MAX_CAPACITY) {
			throw IllegalArgumentException("Invalid capacity: $capacity")
		}
	}

	private val map: LinkedHashMap<K, Pair<V, Long>> =
		object : LinkedHashMap<K, Pair<V, Long>>(capacity, .75f, true) {
			override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, Pair<V, Long>>): Boolean {
				return size > capacity
			}
		}

	fun get(k: K): V? {
		val pair = map[k] ?: return null

		// An entry set at 1000 with expiry 500 is returned through 1499, then removed on a read at
		// 1500.
		return if (System.currentTimeMillis() - pair.second < expireInMilliseconds) {
			pair.first
		} else {
			map.remove(k)
			null
		}
	}

	fun set(k: K, v: V) {
		map[k] = Pair(v, System.currentTimeMillis())
	}

	fun remove(k: K) {
		map.remove(k)
	}

	fun clear() {
		map.clear()
	}
}
