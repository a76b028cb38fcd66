/*
 * Reads zone ids through ZoneIdCompat and writes a zone back as its id text, which ZoneId.toString
 * returns.
 */
package com.callevik.android.network.adapter

import com.callevik.android.language.core.time.ZoneIdCompat
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.ZoneId

public class ZoneIdAdapter {
    @FromJson
    public fun fromJson(value: String): ZoneId {
        return ZoneIdCompat.of(value)
    }

    @ToJson
    public fun toJson(value: ZoneId): String {
        return value.toString()
    }
}
