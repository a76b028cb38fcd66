/*
 * Converts PushTokenRegistration objects to and from a JSON object with snake_case keys using
 * Moshi. When reading, each key is matched by index against a fixed options table and its decoded
 * value goes into a local. The object is built only once the JSON object ends, so required
 * properties are checked for presence after the whole object has been read. Writing emits all
 * eleven keys in a fixed order. Nested values go through adapters taken from the Moshi instance at
 * construction: one for non-null strings, one for nullable strings and one for
 * PushNotificationTokens.
 */
package com.callevik.android.pushnotifications.data.datasource.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class PushTokenRegistrationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PushTokenRegistration>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; for example a "locale" key yields 3. Reordering or inserting
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_type", "device_token",
            "push_token", "locale", "timezone", "os_version", "build_number", "application",
            "eb_public_user_id", "push_notification_tokens", "status")

    /**
     * Shared by all ten non-null string properties in both directions; a JSON null read through it
     * yields null, which fromJson then turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceType")

    /**
     * Used only for eb_public_user_id, the one property allowed to be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ebPublicUserId")

    private val pushNotificationTokensAdapter: JsonAdapter<PushNotificationTokens> =
            moshi.adapter(PushNotificationTokens::class.java, emptySet(), "tokens")

    /**
     * Capacity 43 equals the length of the result: 21 characters for the prefix, 21 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PushTokenRegistration").append(')')
    }

    override fun fromJson(reader: JsonReader): PushTokenRegistration {
        var deviceType: String? = null
        var deviceToken: String? = null
        var pushToken: String? = null
        var locale: String? = null
        var timeZone: String? = null
        var osVersion: String? = null
        var buildNumber: String? = null
        var application: String? = null
        var ebPublicUserId: String? = null
        var tokens: PushNotificationTokens? = null
        var status: String? = null
        reader.beginObject()
        // Keys may arrive in any order; a repeated key overwrites the local set by its earlier
        // occurrence.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here through unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceType", "device_type", reader)
                1 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceToken", "device_token", reader)
                2 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pushToken", "push_token", reader)
                3 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locale", "locale", reader)
                4 -> timeZone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeZone", "timezone", reader)
                5 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "osVersion", "os_version", reader)
                6 -> buildNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buildNumber", "build_number", reader)
                7 -> application = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "application", "application", reader)
                // No null check: a JSON null leaves ebPublicUserId null, the same as when the key
                // is missing.
                8 -> ebPublicUserId = nullableStringAdapter.fromJson(reader)
                9 -> tokens = pushNotificationTokensAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tokens", "push_notification_tokens", reader)
                10 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared fail here through missingProperty, after the
        // whole object has been consumed; only ebPublicUserId may stay null.
        return PushTokenRegistration(
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "device_type",
                    reader),
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token",
                    reader),
            pushToken = pushToken ?: throw Util.missingProperty("pushToken", "push_token", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timezone", reader),
            osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
            buildNumber = buildNumber ?: throw Util.missingProperty("buildNumber", "build_number",
                    reader),
            application = application ?: throw Util.missingProperty("application", "application",
                    reader),
            ebPublicUserId = ebPublicUserId,
            tokens = tokens ?: throw Util.missingProperty("tokens", "push_notification_tokens",
                    reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushTokenRegistration?) {
        // Null is rejected rather than written as JSON null; callers that need null support wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("device_token")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("push_token")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timeZone)
        writer.name("os_version")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("build_number")
        stringAdapter.toJson(writer, value_.buildNumber)
        writer.name("application")
        stringAdapter.toJson(writer, value_.application)
        writer.name("eb_public_user_id")
        // With a null ebPublicUserId this writes a null value; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.ebPublicUserId)
        writer.name("push_notification_tokens")
        pushNotificationTokensAdapter.toJson(writer, value_.tokens)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
