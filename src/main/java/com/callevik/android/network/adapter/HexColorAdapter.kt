/*
 * Reads JSON strings into Color.Hex values.
 */
package com.callevik.android.network.adapter

import com.callevik.android.language.core.color.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

public class HexColorAdapter {
    @FromJson
    public fun fromJson(value: String): Color.Hex? {
        return try {
            Color.Hex(value)
        } catch (exception: IllegalArgumentException) {
            // Text that Color.Hex rejects yields null instead of an exception.
            null
        }
    }

    @ToJson
    public fun toJson(value: Color.Hex): String {
        throw UnsupportedOperationException()
    }
}
