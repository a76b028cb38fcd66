package com.callevik.legacy.common.utilities

import java.util.LinkedHashMap

/**
 * Adds new key-value to the map and returns new map.
 * This operation does not mutate original map.
 *
 * @param key key
 * @param value value
 * @return new map with added item
 */
fun <K, T> Map<K, T>?.add(key: K, value: T): Map<K, T> {
    // LinkedHashMap keeps the original order; a key already present keeps its position and takes
    // the new value.
    val newMap = LinkedHashMap<K, T>()
    if (this != null) {
        newMap.putAll(this)
    }
    newMap[key] = value
    return newMap
}
