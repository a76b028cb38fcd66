package com.callevik.organizer.devices.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an UpdateDeviceBody, whose only key "device" is required.
 */
class UpdateDeviceBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDeviceBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device")

    private val deviceDtoAdapter: JsonAdapter<DeviceDto> = moshi.adapter(DeviceDto::class.java, emptySet(), "device")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UpdateDeviceBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateDeviceBody {
        var device: DeviceDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> device = deviceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateDeviceBody(
            device = device ?: throw Util.missingProperty("device", "device", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDeviceBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceDtoAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
