/*
 * Flattens the nested "fragment_uriparams" bundle of a Bundle that may be null into a
 * String-to-String map.
 */
package com.callevik.shared.extensions

import android.os.Bundle

fun Bundle?.extractUriParams(): Map<String, String> {
    this?.getBundle("fragment_uriparams")?.let { bundle ->
        val map = mutableMapOf<String, String>()
        bundle.keySet().forEach { key ->
            val value = bundle.getString(key, "")
            map[key] = value
        }
        return map
    }
    // A null receiver or a missing nested bundle both give an empty map.
    return emptyMap()
}
