/*
 * Converts NotificationDto to and from JSON by streaming through the object's keys. It uses
 * Moshi's own adapters for String, LocalDateTime and MessageStatusDto, which are looked up once
 * when the adapter is built. fromJson keeps each field in a nullable local and checks that the
 * required fields are present only after the whole object has been read. toJson writes every field
 * back under its snake_case key, in a fixed order.
 */
package com.callevik.android.features.userprofile.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NotificationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationDto>() {
    /**
     * The position of each key here is the index that selectName returns, and the when branches in
     * fromJson are matched on it; reordering this list without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message_id",
        "title",
        "body",
        "cta",
        "url",
        "created",
        "channel_id",
        "notification_id",
        "message_status"
    )
    /**
     * One instance decodes every required String field; the "messageId" label only names the
     * property in Moshi's lookup errors. A JSON null passes through as null and is then rejected
     * by the Elvis throw at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "messageId"
    )
    /**
     * This is the same String lookup, kept separate so the optional cta field is read without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cta"
    )
    /**
     * Decoding created depends on a LocalDateTime adapter being registered on the Moshi instance
     * passed in.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "created"
    )
    private val messageStatusDtoAdapter: JsonAdapter<MessageStatusDto> = moshi.adapter(
        MessageStatusDto::class.java,
        emptySet(),
        "messageStatus"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NotificationDto)"

    /**
     * Reads one JSON object in a single pass; if a key appears twice, the later value wins. For
     * example {"message_id":"a",...,"cta":null,"extra":1} gives cta = null and skips extra, while
     * a required key that is missing throws missingProperty once the object is closed.
     */
    override fun fromJson(reader: JsonReader): NotificationDto {
        reader.beginObject()
        var messageId: String? = null
        var title: String? = null
        var body: String? = null
        var cta: String? = null
        var url: String? = null
        var created: LocalDateTime? = null
        var channelId: String? = null
        var notificationId: String? = null
        var messageStatus: MessageStatusDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched selectName leaves the name unread, so both the name and its
                    // value must be skipped; otherwise the next read would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageId",
                        "message_id",
                        reader
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                2 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body",
                        "body",
                        reader
                    )
                }
                // Unlike the other branches, a JSON null is kept here, and a missing cta simply
                // leaves the local as null.
                3 -> cta = nullableStringAdapter.fromJson(reader)
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )
                }
                5 -> {
                    created = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "created",
                        "created",
                        reader
                    )
                }
                6 -> {
                    channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channelId",
                        "channel_id",
                        reader
                    )
                }
                7 -> {
                    notificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationId",
                        "notification_id",
                        reader
                    )
                }
                8 -> {
                    messageStatus = messageStatusDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "messageStatus",
                            "message_status",
                            reader
                        )
                }
            }
        }
        // Presence checks run after endObject, so a missing required key is reported only once the
        // reader has consumed the whole object, and explicit nulls have already failed inside the
        // loop.
        reader.endObject()
        return NotificationDto(
            messageId = messageId ?: throw Util.missingProperty(
                "messageId",
                "message_id",
                reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            body = body ?: throw Util.missingProperty(
                "body",
                "body",
                reader
            ),
            cta = cta,
            url = url ?: throw Util.missingProperty(
                "url",
                "url",
                reader
            ),
            created = created ?: throw Util.missingProperty(
                "created",
                "created",
                reader
            ),
            channelId = channelId ?: throw Util.missingProperty(
                "channelId",
                "channel_id",
                reader
            ),
            notificationId = notificationId ?: throw Util.missingProperty(
                "notificationId",
                "notification_id",
                reader
            ),
            messageStatus = messageStatus ?: throw Util.missingProperty(
                "messageStatus",
                "message_status",
                reader
            ),
        )
    }

    /**
     * A null value is refused outright, so callers that need to write a nullable NotificationDto
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NotificationDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cta")
        // A null cta goes through as a JSON null; whether the cta key then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("created")
        localDateTimeAdapter.toJson(writer, value_.created)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("notification_id")
        stringAdapter.toJson(writer, value_.notificationId)
        writer.name("message_status")
        messageStatusDtoAdapter.toJson(writer, value_.messageStatus)
        writer.endObject()
    }
}
