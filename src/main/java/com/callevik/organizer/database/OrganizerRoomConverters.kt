/*
 * Converts values to and from strings so Room can store enums, model objects and lists in single
 * columns. Enum-like types are written through the serializedName extension and read back by
 * matching that string against every constant; unknown strings give null, or a fixed default for
 * three of the types. Model objects and lists are stored as JSON through one shared Gson instance
 * with Date and Calendar adapters, so every JSON column uses the same date formats. AttendeeSync
 * alone may go through kotlinx serialization when a flag is on, falling back to Gson on any
 * exception.
 */
package com.callevik.organizer.database

import androidx.room.TypeConverter
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.UtcDateTypeAdapter
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.accesscontrol.ActivityType
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.network.CalendarTypeAdapter
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.common.model.Printer
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date

class OrganizerRoomConverters {
    companion object {
        /**
         * Adapters must be registered before create(), since a built Gson instance cannot be
         * changed; changing them alters the stored text of every JSON column, so rows already
         * written may no longer parse the same way.
         */
        private val GSON = GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                UtcDateTypeAdapter()
            )
            .registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
            .create()

        /**
         * Built on first use, which only happens inside the try blocks of the AttendeeSync
         * converters; if creation throws, that call falls back to Gson and Kotlin's lazy tries
         * again on the next access.
         */
        private val kotlinxJson by lazy {
            createKotlinxJson()
        }

        /**
         * The value passed in may be null; whatever the serializedName extension returns is what
         * lands in the column, and the matching reader must find the same string among the
         * constants.
         */
        @TypeConverter
        @JvmStatic
        fun fromPermissionName(permissionName: PermissionName?): String? = permissionName.serializedName

        @TypeConverter
        @JvmStatic
        fun fromActivityType(activityType: ActivityType?): String? = activityType.serializedName

        @TypeConverter
        @JvmStatic
        fun fromActivityStatus(activityStatus: ActivityStatus?): String? =
            activityStatus.serializedName

        @TypeConverter
        @JvmStatic
        fun fromAssociationType(associationType: Association.Type?): String? =
            associationType.serializedName

        @TypeConverter
        @JvmStatic
        fun fromCleanliness(cleanliness: Cleanliness?): String? =
            cleanliness.serializedName

        /**
         * A null column stays null without reaching Gson; malformed JSON makes Gson throw rather
         * than return null.
         */
        @TypeConverter
        @JvmStatic
        fun toPrinter(value: String?): Printer? {
            return if (value == null) null else GSON.fromJson(
                value,
                Printer::class.java
            )
        }

        /**
         * The explicit check matters because Gson.toJson(null) returns the text "null", which
         * would store a string instead of SQL NULL.
         */
        @TypeConverter
        @JvmStatic
        fun fromPrinter(printer: Printer?): String? =
            if (printer == null) null else GSON.toJson(printer)

        @TypeConverter
        @JvmStatic
        fun toEvent(event: String?): Event? =
            if (event == null) null else GSON.fromJson(
                event,
                Event::class.java
            )

        @TypeConverter
        @JvmStatic
        fun fromEvent(event: Event?): String? = if (event == null) null else GSON.toJson(event)

        @TypeConverter
        @JvmStatic
        fun toEventGroup(eventGroup: String?): EventGroup? {
            return if (eventGroup == null) null else GSON.fromJson(
                eventGroup,
                EventGroup::class.java
            )
        }

        @TypeConverter
        @JvmStatic
        fun fromEventGroup(eventGroup: EventGroup?): String? =
            if (eventGroup == null) null else GSON.toJson(eventGroup)

        /**
         * Stored as a full Gson JSON document, not through serializedName like the enum
         * converters.
         */
        @TypeConverter
        @JvmStatic
        fun toScanBehavior(scanBehavior: String?): ScanBehavior? = if (scanBehavior == null) null
        else GSON.fromJson(
            scanBehavior,
            ScanBehavior::class.java
        )

        @TypeConverter
        @JvmStatic
        fun fromScanBehavior(scanBehavior: ScanBehavior?): String? =
            if (scanBehavior == null) null else GSON.toJson(scanBehavior)

        /**
         * Never returns null: a null column and an unmatched string both end as OTHER. Example:
         * "abc" matches no constant, the message is passed to ELog.i, the inner block yields null,
         * and the outer elvis gives OTHER.
         */
        @TypeConverter
        @JvmStatic
        fun toBarcodeSyncStatus(value: String?) =
            value?.let { v ->
                enumValues<BarcodeSync.Status>().find { v == it.serializedName }
                    ?: enumValues<BarcodeSync.Status>().firstOrNull().let {
                        // The first constant is looked up only to put a class name in the message;
                        // with no constants that part would read null.
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }
                ?: BarcodeSync.Status.OTHER

        /**
         * Falls back to OTHER's name when the extension yields null, mirroring the reader's
         * default; the !! throws if OTHER itself has no serialized name.
         */
        @TypeConverter
        @JvmStatic
        fun fromBarcodeSyncStatus(barcodeSyncStatus: BarcodeSync.Status?) =
            barcodeSyncStatus.serializedName ?: BarcodeSync.Status.OTHER.serializedName!!

        @TypeConverter
        @JvmStatic
        fun toAttendeeSync(value: String?): AttendeeSync? {
            if (value == null) return null
            // The flag is read on every call, so switching it changes the path of the next
            // conversion without rebuilding anything.
            if (KotlinxSerializationFlag.enabled) {
                try {
                    kotlinxJson.serializersModule
                    // Decodes into the serializable mirror type first, then converts it to the
                    // model.
                    return kotlinxJson.decodeFromString(
                        AttendeeSyncSerializable.serializer(),
                        value
                    ).toAttendeeSync()
                } catch (e: Exception) {
                    // Any Exception, including a bad string or a failed lazy init, is passed to
                    // ELog.e and control falls through to Gson; a string Gson also cannot parse
                    // then throws from Gson.
                    ELog.e("kotlinx decode failed, falling back to Gson", e)
                }
            }
            return GSON.fromJson(value, AttendeeSync::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun fromAttendeeSync(attendeeSync: AttendeeSync?): String? {
            if (attendeeSync == null) return null
            // If kotlinx encoding fails the Gson text is written instead, so this column can hold
            // strings from either serializer; the reader above tries kotlinx first and Gson
            // second.
            if (KotlinxSerializationFlag.enabled) {
                try {
                    return kotlinxJson.encodeToString(
                        AttendeeSyncSerializable.serializer(),
                        attendeeSync.toSerializable()
                    )
                } catch (e: Exception) {
                    ELog.e("kotlinx encode failed, falling back to Gson", e)
                }
            }
            return GSON.toJson(attendeeSync)
        }

        /**
         * Same matching as the BarcodeSync reader, but null and unknown strings become SALE.
         */
        @TypeConverter
        @JvmStatic
        fun toSalesOnDeviceType(value: String?) =
            value?.let { v ->
                enumValues<SalesOnDevice.Type>().find { v == it.serializedName }
                    ?: enumValues<SalesOnDevice.Type>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }
                ?: SalesOnDevice.Type.SALE

        /**
         * Writes SALE's name when the extension yields null, matching the reader's default.
         */
        @TypeConverter
        @JvmStatic
        fun fromSalesOnDeviceType(type: SalesOnDevice.Type?) =
            type.serializedName ?: SalesOnDevice.Type.SALE.serializedName!!

        /**
         * Same matching again; null and unknown strings become OTHER.
         */
        @TypeConverter
        @JvmStatic
        fun toPaymentInstrumentType(value: String?) =
            value?.let { v ->
                enumValues<PaymentInstrument.Type>().find { v == it.serializedName }
                    ?: enumValues<PaymentInstrument.Type>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }
                ?: PaymentInstrument.Type.OTHER

        @TypeConverter
        @JvmStatic
        fun fromPaymentInstrumentType(type: PaymentInstrument.Type?) =
            type.serializedName ?: PaymentInstrument.Type.OTHER.serializedName!!

        /**
         * The anonymous TypeToken subclass keeps the List<Event> element type that erasure would
         * drop, so Gson treats each element as an Event; a null list stays SQL NULL.
         */
        @TypeConverter
        @JvmStatic
        fun fromEventList(list: List<Event?>?): String? =
            if (list == null) null else GSON.toJson(
                list,
                object : TypeToken<List<Event>>() {}.type
            )

        /**
         * Gson builds the list from the token's type; JSON null elements come back as null
         * entries, which the List<Event?> return type allows.
         */
        @TypeConverter
        @JvmStatic
        fun toEventList(value: String?): List<Event?>? =
            if (value == null) null else GSON.fromJson<List<Event?>?>(
                value,
                object : TypeToken<List<Event>>() {}.type
            )

        @TypeConverter
        @JvmStatic
        fun fromTicketClassList(list: List<TicketClass?>?): String? =
            if (list == null) null else GSON.toJson(
                list,
                object : TypeToken<List<TicketClass>>() {}.type
            )

        @TypeConverter
        @JvmStatic
        fun toTicketClassList(value: String?): List<TicketClass?>? =
            if (value == null) null else GSON.fromJson<List<TicketClass?>?>(
                value,
                object : TypeToken<List<TicketClass>>() {}.type
            )

        @TypeConverter
        @JvmStatic
        fun fromPaymentOptionsList(list: List<PaymentOptions?>?): String? =
            if (list == null) null else GSON.toJson(
                list,
                object : TypeToken<List<PaymentOptions>>() {}.type
            )

        @TypeConverter
        @JvmStatic
        fun toPaymentOptionsList(value: String?): List<PaymentOptions?>? =
            if (value == null) null else GSON.fromJson<List<PaymentOptions?>?>(
                value,
                object : TypeToken<List<PaymentOptions>>() {}.type
            )

        @TypeConverter
        @JvmStatic
        fun fromDeliveryMethodList(list: List<DeliveryMethod>?): String? =
            if (list == null) null else GSON.toJson(
                list,
                object : TypeToken<List<DeliveryMethod>>() {}.type
            )

        /**
         * Gson creates an ArrayList for a List type token, so the result can be used as a
         * MutableList even though the token says List.
         */
        @TypeConverter
        @JvmStatic
        fun toDeliveryMethodList(value: String?): MutableList<DeliveryMethod>? =
            if (value == null) null else GSON.fromJson<MutableList<DeliveryMethod>?>(
                value,
                object : TypeToken<List<DeliveryMethod>>() {}.type
            )

        /**
         * Unlike the three readers with defaults, this one returns null both for a null column and
         * for a string no constant matches, so the entity field must accept null.
         */
        @TypeConverter
        @JvmStatic
        fun toPermissionName(value: String?) =
            value?.let { v ->
                enumValues<PermissionName>().find { v == it.serializedName }
                    ?: enumValues<PermissionName>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }

        /**
         * Null or unmatched strings give null, with the message passed to ELog.i for the unmatched
         * case.
         */
        @TypeConverter
        @JvmStatic
        fun toActivityType(value: String?) =
            value?.let { v ->
                enumValues<ActivityType>().find { v == it.serializedName }
                    ?: enumValues<ActivityType>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }

        @TypeConverter
        @JvmStatic
        fun toActivityStatus(value: String?) =
            value?.let { v ->
                enumValues<ActivityStatus>().find { v == it.serializedName }
                    ?: enumValues<ActivityStatus>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }

        /**
         * Matches against the nested Association.Type constants; unknown strings give null.
         */
        @TypeConverter
        @JvmStatic
        fun toAssociationType(value: String?) =
            value?.let { v ->
                enumValues<Association.Type>().find { v == it.serializedName }
                    ?: enumValues<Association.Type>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }

        /**
         * Same pattern as the readers above: null stays null, and an unmatched string is reported
         * through ELog.i and gives null.
         */
        @TypeConverter
        @JvmStatic
        fun toCleanliness(value: String?) =
            value?.let { v ->
                enumValues<Cleanliness>().find { v == it.serializedName }
                    ?: enumValues<Cleanliness>().firstOrNull().let {
                        ELog.i("Failed to deserialize $v as instance of ${it?.let { it::class.java.name }}")
                        null
                    }
            }
    }
}
