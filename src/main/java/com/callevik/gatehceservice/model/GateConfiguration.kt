package com.callevik.gatehceservice.model

import android.os.Parcelable

import com.callevik.gatehceservice.clamp

import kotlinx.android.parcel.Parcelize

import org.json.JSONException
import org.json.JSONObject

/**
 * Class that will act as an Intent extra and has a concern that matches with configuration related data
 * [zoneId]          : The zone id to configure
 *
 * [scanBehavior]    : The scan behavior to configure for the zone the scanner is linked to
 *
 * [volume]          : Sets the volume of the device
 */
@Parcelize
data class GateConfiguration(
    var zoneId: String,
    var scanBehavior: ScanBehavior,
    var volume: Int
) : Parcelable {

    /**
     * Short keys keep the payload compact; the scan behavior travels as its code string.
     */
    fun toJson(): JSONObject = try {
            JSONObject()
                .put("zid", zoneId)
                .put("sb", scanBehavior.code)
                .put("v", clamp(volume, 0, 100))
        } catch (e: JSONException) {
            // This code path should not be reachable
            throw AssertionError("Duplicate Key in json")
        }
}
