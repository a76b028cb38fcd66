/*
 * Converts a NotificationsDto page to and from JSON. The list adapter hands each array element to
 * the NotificationDto adapter that Moshi resolves, so one bad notification makes the whole page
 * fail. Unknown keys are skipped, a JSON null for either field throws unexpectedNull, and a
 * missing field throws missingProperty once the object has been read.
 */
package com.callevik.android.features.userprofile.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notifications",
        "pagination"
    )
    /**
     * The parameterized type List<NotificationDto> is needed because List::class alone loses the
     * element type, and Moshi would then not know which adapter to apply to each entry.
     */
    private val listOfNotificationDtoAdapter: JsonAdapter<List<NotificationDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NotificationDto::class.java
        ),
        emptySet(),
        "notifications"
    )
    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(
        Pagination::class.java,
        emptySet(),
        "pagination"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsDto)"

    override fun fromJson(reader: JsonReader): NotificationsDto {
        reader.beginObject()
        var notifications: List<NotificationDto>? = null
        var pagination: Pagination? = null
        while (reader.hasNext()) {
            // Index 0 is notifications and index 1 is pagination, matching the order in options;
            // -1 means the key is not known.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notifications =
                        listOfNotificationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "notifications",
                            "notifications",
                            reader
                        )
                }
                1 -> {
                    pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagination",
                        "pagination",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, a body with notifications:[] but no pagination key throws here, even though
        // the list itself decoded.
        return NotificationsDto(
            notifications = notifications ?: throw Util.missingProperty(
                "notifications",
                "notifications",
                reader
            ),
            pagination = pagination ?: throw Util.missingProperty(
                "pagination",
                "pagination",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("notifications")
        // Each notification is written back through the element adapter in list order.
        listOfNotificationDtoAdapter.toJson(writer, value_.notifications)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
