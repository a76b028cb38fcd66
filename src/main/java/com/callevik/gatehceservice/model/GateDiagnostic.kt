/*
 * Models one gate's diagnostic report, built either from a JSON object through from or from a
 * Parcel through CREATOR. from reads short keys and needs sn, st, src and bat to exist and
 * convert, returning null otherwise, while ls, zid, lid, sb and v may be missing. writeToParcel
 * and createFromParcel must keep the same field order. Battery level and volume are stored raw and
 * clamped to 0..100 only when read.
 */
package com.callevik.gatehceservice.model

import android.os.Parcel
import android.os.Parcelable
import com.callevik.gatehceservice.clamp
import com.callevik.gatehceservice.isCharging
import com.callevik.gatehceservice.toBatteryLevel
import com.callevik.gatehceservice.toLastSynced
import com.callevik.gatehceservice.toScanBehavior
import com.callevik.gatehceservice.toState
import com.callevik.gatehceservice.toVolume
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

data class GateDiagnostic(
    val serialNumber: String, val state: State, val charging: Boolean, private val _batteryLevel: Int,
    val lastSynced: Date?, val zoneId: String?, val locationId: String?,
    val scanBehavior: ScanBehavior?, private val _volume: Int?
) : Parcelable {

    /**
     * Reads are clamped, so a raw 150 gives 100 and -5 gives 0; the raw value is what gets
     * parceled.
     */
    val batteryLevel: Int
        get() = _batteryLevel.coerceIn(0, 100)
    /**
     * Null stays null; otherwise it is clamped like batteryLevel.
     */
    val volume: Int?
        get() = _volume?.coerceIn(0, 100)

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel exactly, because a Parcel has no field names and a
     * mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(serialNumber)
            // Written by enum name, not code, because the reader uses State.valueOf.
            writeString(state.name)
            writeInt(if (charging) 1 else 0)
            writeInt(_batteryLevel)
            writeSerializable(lastSynced)
            writeString(zoneId)
            writeString(locationId)
            // A 1 or 0 flag tells the reader whether a name string follows.
            if (scanBehavior != null) {
                writeInt(1)
                writeString(scanBehavior.name)
            } else {
                writeInt(0)
            }
            if (_volume != null) {
                writeInt(1)
                writeInt(_volume)
            } else {
                writeInt(0)
            }
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GateDiagnostic> {
            // !! throws if the serial number or state string reads back null.
            override fun createFromParcel(source: Parcel) = GateDiagnostic(
                source.readString()!!, State.valueOf(source.readString()!!), source.readInt() != 0,
                source.readInt(), source.readSerializable() as Date?, source.readString(), source.readString(),
                if (source.readInt() != 0) ScanBehavior.valueOf(source.readString()!!) else null,
                if (source.readInt() != 0) source.readInt() else null
            )

            override fun newArray(size: Int) = arrayOfNulls<GateDiagnostic>(size)
        }

        /**
         * Each step stops the chain with null when a required key is missing or its converter
         * yields null; Pair and Triple only carry earlier values forward.
         */
        @JvmStatic
        fun from(jsonObject: JSONObject): GateDiagnostic? =
            jsonObject.getNullableString("sn")
                ?.let { serialNumber ->
                    jsonObject.getNullableString("st")
                        ?.let { it.toState() }?.let { state -> Pair(serialNumber, state) }
                }
                ?.let { (serialNumber: String, state: State) ->
                    jsonObject.getNullableString("src")
                        ?.let { it.isCharging() }
                        ?.let { charging -> Triple(serialNumber, state, charging) }
                }
                ?.let { (serialNumber: String, state: State, charging: Boolean) ->
                    jsonObject.getNullableString("bat")
                        ?.let { it.toBatteryLevel() }
                        ?.let { batteryLevel -> Triple(serialNumber, state, charging) to batteryLevel }
                }?.let { (triple, batteryLevel: Int) ->
                    GateDiagnostic(
                        triple.first,
                        triple.second,
                        triple.third,
                        batteryLevel,
                        jsonObject.getNullableString("ls").toLastSynced(),
                        jsonObject.getNullableString("zid"),
                        jsonObject.getNullableString("lid"),
                        jsonObject.getNullableString("sb")?.toScanBehavior(),
                        jsonObject.getNullableString("v")?.toVolume()
                    )
                }
    }
}

/**
 * Turns the JSONException that getString throws, such as for an absent key, into null.
 */
private fun JSONObject.getNullableString(key: String): String? = try {
    this.getString(key)
} catch (ignored: JSONException) {
    null
}
