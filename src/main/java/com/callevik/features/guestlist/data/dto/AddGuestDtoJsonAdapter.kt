/*
 * Converts AddGuestDto to and from JSON with Moshi's streaming reader and writer. Reading puts
 * each known key into a nullable local and skips unknown keys. It builds the DTO only after the
 * object closes, so a key with a null value and a key that is absent fail with different errors.
 * Writing always emits all six keys in a fixed order. The delegate adapters are resolved from the
 * Moshi instance once, at construction, and reused on every call.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddGuestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddGuestDto>() {
  /**
   * Positions here must match the when branches in fromJson: selectName returns 0 for "email"
   * through 5 for "arrival_notification_enabled", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "first_name",
      "last_name", "guestlist_id", "invited_by", "arrival_notification_enabled")

  /**
   * All five text fields share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isArrivalNotificationEnabled")

  override fun fromJson(reader: JsonReader): AddGuestDto {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var guestListId: String? = null
    var invitedBy: String? = null
    var isArrivalNotificationEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one. An explicit JSON null
      // throws at once instead of being stored.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName", "first_name", reader)
        2 -> lastName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastName", "last_name", reader)
        3 -> guestListId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("guestListId", "guestlist_id", reader)
        4 -> invitedBy = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("invitedBy", "invited_by", reader)
        5 -> isArrivalNotificationEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isArrivalNotificationEnabled",
                "arrival_notification_enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null here never appeared in the object. For example, a body without
    // "invited_by" throws missingProperty for invitedBy.
    return AddGuestDto(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        guestListId = guestListId ?: throw Util.missingProperty("guestListId", "guestlist_id",
            reader),
        invitedBy = invitedBy ?: throw Util.missingProperty("invitedBy", "invited_by", reader),
        isArrivalNotificationEnabled = isArrivalNotificationEnabled ?: throw Util.missingProperty("isArrivalNotificationEnabled", "arrival_notification_enabled", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so nullable use needs the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: AddGuestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("guestlist_id")
    stringAdapter.toJson(writer, value_.guestListId)
    writer.name("invited_by")
    stringAdapter.toJson(writer, value_.invitedBy)
    writer.name("arrival_notification_enabled")
    booleanAdapter.toJson(writer, value_.isArrivalNotificationEnabled)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "AddGuestDto"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddGuestDto").append(')')
    }
}
