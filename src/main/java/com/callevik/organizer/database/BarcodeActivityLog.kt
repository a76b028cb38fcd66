/*
 * A scanned-barcode activity record that is stored with a sync status and turned into a JSON body
 * for posting. The secondary constructor makes new, dirty records, while the primary one restores
 * stored rows. toV3PostJson copies every field, sends created as ISO-8601, and sends the secondary
 * code pair only through the two private checks below.
 */
package com.callevik.organizer.database

import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID

/**
 * The uuid is the key that the DAO uses in updateStatus, so status changes depend on it not
 * changing.
 */
data class BarcodeActivityLog(
    val uuid: String,
    val organizerEventId: String,
    val barcode: String,
    val eventId: String,
    val activityStatus: ActivityStatus,
    val activityType: ActivityType,
    val zoneId: String,
    val locationId: String,
    val associatedValue: String?,
    val associatedType: Association.Type?,
    val created: Date,
    val deviceUdid: String,
    var dirtyStatus: Cleanliness,
    var deviceFriendlyName: String
) {
    // New entries get a random uuid and start out dirty
    constructor(
        organizerEventId: String,
        barcode: String,
        eventId: String,
        activityStatus: ActivityStatus,
        activityType: ActivityType,
        zoneId: String,
        locationId: String,
        associatedValue: String?,
        associatedType: Association.Type?,
        created: Date,
        deviceUdid: String
    ) : this(
        UUID.randomUUID().toString(),
        organizerEventId,
        barcode,
        eventId,
        activityStatus,
        activityType,
        zoneId,
        locationId,
        associatedValue,
        associatedType,
        created,
        deviceUdid,
        Cleanliness.DIRTY,
        "device_friendly_name"
    )

    /**
     * The spread array feeds jsonObject's vararg. serializeNulls = false is set because the two
     * secondary code entries can be null.
     */
    fun toV3PostJson(): JsonObject {
        return jsonObject(
            *arrayOf(
                "event_id" to eventId,
                "barcode" to barcode,
                "activity_type" to activityType.serializedName,
                "activity_status" to activityStatus.serializedName,
                "uuid" to uuid,
                "secondary_code_value" to validAssociatedValue(),
                "secondary_code_type" to validAssociatedParam(),
                "zone_id" to zoneId,
                "location_id" to locationId,
                "device_udid" to deviceUdid,
                "created" to created.toIso8601()
            ),
            serializeNulls = false
        )
    }

    /**
     * Gives the value only when associatedType and its param are both non-null. The value itself
     * then goes through nullIfNullOrEmpty, so an empty value is never returned as "".
     */
    private fun validAssociatedValue(): String? = associatedType?.param?.let { associatedValue.nullIfNullOrEmpty() }

    /**
     * Mirrors validAssociatedValue so that the type is only sent with a usable value. For example,
     * value "123" with a null type gives null, and value "" with any type also gives null.
     */
    private fun validAssociatedParam(): String? =
        if (associatedValue.isNullOrEmpty() || associatedType == null) null else associatedType.param
}
