package com.callevik.gatehceservice

import com.callevik.gatehceservice.model.ScanBehavior
import com.callevik.gatehceservice.model.State

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min

// region Simple Helper Functions

/**
 * Restricts the [input] to be within the given range, defined by the [lower] and [upper] bounds
 * Throws an [IllegalArgumentException] if [lower] is larger than [upper]
 */
fun clamp(input:Int, lower: Int, upper: Int) = run {
    // A reversed range is rejected rather than silently picking one bound.
    if (lower > upper)
        throw IllegalArgumentException("lower should be less or equal to upper")

    // Example: clamp(150, 0, 100) is 100, clamp(-5, 0, 100) is 0.
    min(upper, max(lower, input))
}

/** Retrieves an instance of the [ScanBehavior] corresponding to the string [code] or null if there is no such scan behavior */
private val scanBehaviorMap = ScanBehavior.values().associateBy { it.code }
/**
 * Lookup is an exact, case-sensitive match on code; if two behaviors shared a code, the last one
 * would win.
 */
fun String.toScanBehavior() = scanBehaviorMap[this]

/** Retrieves an instance of the [State] corresponding to the string [code] or throws an exception if there is no such state */
private val stateMap = State.values().associateBy { it.code }
/**
 * Unlike toScanBehavior, an unknown state is treated as an error and throws.
 */
fun String.toState() = stateMap[this] ?: throw IllegalArgumentException("Invalid State string: $this")

/**
 * Helper function to convert the string representation of the device's level of charging to a boolean.
 * "1" represents the device is currently being charged and "0" represents that the device is not charging
 */
fun String.isCharging() = this == "1"

/**
 * Helper function to convert the string representation of a date to a [Date]
 * Returns null if [String] is null or not a valid representation of a [Date]
 */
fun String?.toLastSynced(): Date? = this?.let {
    // A new formatter is built per call because SimpleDateFormat is not thread-safe.
    try {
        // The trailing 'Z' is matched literally, not as an offset; UTC is set explicitly so
        // "2020-01-02T03:04:05Z" is read as UTC, not device time.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(it)
    } catch (e: ParseException) {
        // Only ParseException maps to null; trailing characters after a valid prefix still parse.
        null
    }
}

/** Helper function to convert the string representation of an of battery percentage to an int */
fun String.toBatteryLevel() = this.toInt()

/** Helper function to convert the string representation of the volume to an int */
fun String.toVolume() = this.toInt()
// endregion
