/*
 * Converts FacebookAttendingDto to and from JSON, mapping eight snake_case keys onto its
 * properties, all of which are required. fromJson reads keys in any order into nullable locals and
 * skips unknown keys. Only after the closing brace does it build the DTO, so a single pass can
 * tell a key sent as null from a key never sent. The four counts share one Int adapter and the two
 * flags share one Boolean adapter; toJson writes all eight keys in a fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacebookAttendingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookAttendingDto>() {
    /**
     * Key order sets the indexes selectName returns, from facebook_event_id at 0 to top_friends at
     * 7; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook_event_id",
            "total_interested", "total_attending", "you_are_interested", "you_are_attending",
            "friends_interested", "friends_attending", "top_friends")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "facebookEventId")

    /**
     * Uses the primitive int type, so a JSON null for a count fails the read rather than becoming
     * 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalInterested")

    /**
     * Shared by both you_are_* flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "youAreInterested")

    /**
     * Builds the List<FriendDto> type with Types.newParameterizedType, since List::class.java
     * alone would not tell Moshi the element type.
     */
    private val listOfFriendDtoAdapter: JsonAdapter<List<FriendDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FriendDto::class.java),
            emptySet(), "topFriends")

    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("FacebookAttendingDto").append(')')
        return sb.toString()
    }

    /**
     * Locals start null so that, after the loop, null means the key never appeared; a repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FacebookAttendingDto {
        var facebookEventId: String? = null
        var totalInterested: Int? = null
        var totalAttending: Int? = null
        var youAreInterested: Boolean? = null
        var youAreAttending: Boolean? = null
        var friendsInterested: Int? = null
        var friendsAttending: Int? = null
        var topFriends: List<FriendDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"total_attending":4,"extra":1} stores 4 through index 2 and skips
            // "extra", then fails below because facebook_event_id is missing.
            when (reader.selectName(options)) {
                // A key sent with JSON null is rejected at once with unexpectedNull, which names
                // both the property and the JSON key.
                0 -> facebookEventId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("facebookEventId", "facebook_event_id", reader)
                1 -> totalInterested = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalInterested", "total_interested", reader)
                2 -> totalAttending = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalAttending", "total_attending", reader)
                3 -> youAreInterested = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("youAreInterested", "you_are_interested", reader)
                4 -> youAreAttending = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("youAreAttending", "you_are_attending", reader)
                5 -> friendsInterested = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("friendsInterested", "friends_interested", reader)
                6 -> friendsAttending = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("friendsAttending", "friends_attending", reader)
                // An empty list [] is accepted; only null or an absent key fails.
                7 -> topFriends = listOfFriendDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("topFriends", "top_friends", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so the first absent key in this list is the
        // one reported.
        return FacebookAttendingDto(
                facebookEventId = facebookEventId ?: throw
                        Util.missingProperty("facebookEventId", "facebook_event_id", reader),
                totalInterested = totalInterested ?: throw
                        Util.missingProperty("totalInterested", "total_interested",
                        reader),
                totalAttending = totalAttending ?: throw
                        Util.missingProperty("totalAttending", "total_attending",
                        reader),
                youAreInterested = youAreInterested ?: throw
                        Util.missingProperty("youAreInterested", "you_are_interested",
                        reader),
                youAreAttending = youAreAttending ?: throw
                        Util.missingProperty("youAreAttending", "you_are_attending",
                        reader),
                friendsInterested = friendsInterested ?: throw
                        Util.missingProperty("friendsInterested", "friends_interested",
                        reader),
                friendsAttending = friendsAttending ?: throw
                        Util.missingProperty("friendsAttending", "friends_attending",
                        reader),
        topFriends = topFriends ?: throw Util.missingProperty("topFriends", "top_friends", reader)
        )
    }

    /**
     * Rejects a null DTO; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: FacebookAttendingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook_event_id")
        stringAdapter.toJson(writer, value.facebookEventId)
        writer.name("total_interested")
        intAdapter.toJson(writer, value.totalInterested)
        writer.name("total_attending")
        intAdapter.toJson(writer, value.totalAttending)
        writer.name("you_are_interested")
        booleanAdapter.toJson(writer, value.youAreInterested)
        writer.name("you_are_attending")
        booleanAdapter.toJson(writer, value.youAreAttending)
        writer.name("friends_interested")
        intAdapter.toJson(writer, value.friendsInterested)
        writer.name("friends_attending")
        intAdapter.toJson(writer, value.friendsAttending)
        writer.name("top_friends")
        listOfFriendDtoAdapter.toJson(writer, value.topFriends)
        writer.endObject()
    }
}
