/*
 * Returns a fresh mutable copy with the key set, leaving the receiver untouched and treating null
 * as an empty map.
 */
package com.callevik.common.utilities

fun <K, T> Map<K, T>?.add(key: K, value: T): MutableMap<K, T> {
    val newMap = mutableMapOf<K, T>()
    this?.let { newMap.putAll(it) }
    newMap[key] = value
    return newMap
}
