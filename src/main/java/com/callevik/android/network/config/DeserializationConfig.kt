package com.callevik.android.network.config

import com.callevik.android.network.adapter.CalendarAdapter
import com.callevik.android.network.adapter.HexColorAdapter
import com.callevik.android.network.adapter.LocalDateAdapter
import com.callevik.android.network.adapter.LocalDateTimeAdapter
import com.callevik.android.network.adapter.LocalTimeAdapter
import com.callevik.android.network.adapter.ZoneIdAdapter
import com.callevik.android.network.adapter.ZonedDateTimeAdapter
import com.squareup.moshi.Moshi

object DeserializationConfig {
    /**
     * Builds a new Moshi on each call with the network layer's date, time, zone and colour
     * adapters. Kotlin classes are read through their generated adapters only.
     */
    fun moshi(): Moshi = Moshi.Builder()
        .add(CalendarAdapter())
        .add(LocalDateAdapter())
        .add(LocalDateTimeAdapter())
        .add(LocalTimeAdapter())
        .add(ZoneIdAdapter())
        .add(ZonedDateTimeAdapter())
        .add(HexColorAdapter())
        .build()
}
