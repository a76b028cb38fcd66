package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrganizerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrganizerDto>() {
    /**
     * The index of each name here is the branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "summary",
        "image",
        "followers",
        "events",
        "tenureInDays",
        "verified",
        "badgeType",
        "following",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableImageAdapter: JsonAdapter<ImageResourceDto?> =
        moshi.adapter<ImageResourceDto?>(ImageResourceDto::class.java, emptySet(), "image")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "followers")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "tenureInDays")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "verified")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "following")

    override fun fromJson(reader: JsonReader): OrganizerDto {
        var id: String? = null
        var name: String? = null
        var summary: String? = null
        var image: ImageResourceDto? = null
        var followers: Int? = null
        var events: Int? = null
        var tenureInDays: Long? = null
        var verified: Boolean? = null
        var badgeType: String? = null
        var following: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Required fields throw at once on a JSON null, naming the field and the path.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> summary = this.nullableStringAdapter.fromJson(reader)
                3 -> image = this.nullableImageAdapter.fromJson(reader)
                4 -> followers = this.nullableIntAdapter.fromJson(reader)
                5 -> events = this.nullableIntAdapter.fromJson(reader)
                6 -> tenureInDays = this.nullableLongAdapter.fromJson(reader)
                7 -> verified = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", "verified", reader)
                8 -> badgeType = this.nullableStringAdapter.fromJson(reader)
                9 -> following = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrganizerDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            summary = summary,
            image = image,
            followers = followers,
            events = events,
            tenureInDays = tenureInDays,
            verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
            badgeType = badgeType,
            following = following,
        )
    }

    /**
     * Writes the wire fields in declaration order; the derived tenure is not written.
     */
    override fun toJson(writer: JsonWriter, value_: OrganizerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("summary")
        this.nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("image")
        this.nullableImageAdapter.toJson(writer, value_.image)
        writer.name("followers")
        this.nullableIntAdapter.toJson(writer, value_.followers)
        writer.name("events")
        this.nullableIntAdapter.toJson(writer, value_.events)
        writer.name("tenureInDays")
        this.nullableLongAdapter.toJson(writer, value_.tenureInDays)
        writer.name("verified")
        this.booleanAdapter.toJson(writer, value_.verified)
        writer.name("badgeType")
        this.nullableStringAdapter.toJson(writer, value_.badgeType)
        writer.name("following")
        this.nullableBooleanAdapter.toJson(writer, value_.following)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("OrganizerDto").append(')') }
    }
}
