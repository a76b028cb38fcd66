/*
 * Reads and writes LocalizedDisplayNameDto from a JSON object with an optional "display_name"
 * string. fromJson records in a bit mask whether the key was seen. If it was, fromJson calls the
 * constructor directly; if not, it calls the Kotlin default-arguments constructor through
 * reflection so the declared default applies. That constructor is looked up once and cached for
 * later calls.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalizedDisplayNameDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalizedDisplayNameDto>() {
    @Suppress("ImplicitNullableNothingType")
    private val options = JsonReader.Options.of(
        "display_name",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "displayName",
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads may
     * both look it up before either stores it, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocalizedDisplayNameDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LocalizedDisplayNameDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalizedDisplayNameDto {
        var displayName: String? = null
        // A set bit 0 means displayName takes its default; -1 sets every bit, so no argument
        // counts as supplied yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is -2 as an Int, with only bit 0 cleared, which marks displayName
                    // as supplied even when the JSON value was null.
                    mask0 = 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            LocalizedDisplayNameDto(
                displayName = displayName,
            )
        } else {
            // The parameter types match the synthetic constructor: the String argument, the Int
            // mask and the marker type. Passing mask -1 with a null displayName makes the
            // constructor use the declared default.
            val localConstructor: Constructor<LocalizedDisplayNameDto> = this.constructorRef ?: LocalizedDisplayNameDto::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                displayName,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedDisplayNameDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
