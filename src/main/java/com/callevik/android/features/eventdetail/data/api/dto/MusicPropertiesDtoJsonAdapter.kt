/*
 * Converts between a MusicPropertiesDto and a JSON object with the keys "presented_by" and
 * "age_restriction", using Moshi. fromJson reads the object one key at a time and hands each value
 * to a nested adapter taken from the Moshi instance at construction. toJson writes both fields
 * back under the same keys. Neither field has a default, so the plain constructor is always
 * enough.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MusicPropertiesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MusicPropertiesDto>() {

    /**
     * A name's position here is the index that selectName returns: 0 for "presented_by" and 1 for
     * "age_restriction". It must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "presented_by", "age_restriction"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "presentedBy"
    )

    private val nullableAgeRestrictionDtoAdapter =
        moshi.adapter<AgeRestrictionDto?>(
            AgeRestrictionDto::class.java, emptySet(), "ageRestriction"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MusicPropertiesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MusicPropertiesDto {
        var presentedBy: String? = null
        var ageRestriction: AgeRestrictionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, and a repeated key overwrites the earlier
            // value. -1 means the name is not in options, so both the name and its value are
            // skipped.
            when (reader.selectName(options)) {
                0 -> presentedBy = nullableStringAdapter.fromJson(reader)
                1 -> ageRestriction = nullableAgeRestrictionDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MusicPropertiesDto(
            presentedBy = presentedBy,
            ageRestriction = ageRestriction
        )
    }

    override fun toJson(writer: JsonWriter, value_: MusicPropertiesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presented_by")
        nullableStringAdapter.toJson(writer, value_.presentedBy)
        writer.name("age_restriction")
        nullableAgeRestrictionDtoAdapter.toJson(writer, value_.ageRestriction)
        writer.endObject()
    }
}
