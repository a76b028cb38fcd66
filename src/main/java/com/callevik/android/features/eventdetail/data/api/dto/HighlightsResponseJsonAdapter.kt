/*
 * Converts the highlights JSON object to a HighlightsResponse and back, using one Moshi adapter
 * per field type, each fetched once at construction. fromJson gathers values into locals while
 * scanning keys, requires only locationType, then calls the constructor. toJson writes all six
 * keys in a fixed order. The derived doors, nextSession and duration values are not handled here;
 * the response class computes them from the constructor values.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightsResponse>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson rely on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ageRestriction",
        "parking",
        "doorOpen",
        "locationType",
        "durationInMinutes",
        "nextAvailableSession",
    )

    private val ageRestrictionAdapter: JsonAdapter<AgeRestrictionDto?> =
        moshi.adapter<AgeRestrictionDto?>(
            AgeRestrictionDto::class.java,
            emptySet(),
            "ageRestriction"
        )

    private val parkingAdapter: JsonAdapter<ParkingResponse?> = moshi.adapter<ParkingResponse?>(
        ParkingResponse::class.java, emptySet(),
        "parking"
    )

    /**
     * Serves both doorOpen and nextAvailableSession despite its label.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "doorOpen"
    )

    private val locationTypeAdapter: JsonAdapter<LocationTypeResponse> =
        moshi.adapter<LocationTypeResponse>(
            LocationTypeResponse::class.java,
            emptySet(), "locationType"
        )

    /**
     * The boxed Long type lets a JSON null come back as null instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(), "durationInMinutes"
    )

    override fun fromJson(reader: JsonReader): HighlightsResponse {
        var ageRestriction: AgeRestrictionDto? = null
        var parking: ParkingResponse? = null
        var doorOpen: String? = null
        var locationType: LocationTypeResponse? = null
        var durationInMinutes: Long? = null
        var nextAvailableSession: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; an absent or null optional field stays
            // null.
            when (reader.selectName(this.options)) {
                0 -> ageRestriction = this.ageRestrictionAdapter.fromJson(reader)

                1 -> parking = this.parkingAdapter.fromJson(reader)

                2 -> doorOpen = this.stringAdapter.fromJson(reader)

                // An explicit null fails here, whereas a missing key fails only after the loop, so
                // the two cases raise different errors.
                3 -> {
                    locationType = this.locationTypeAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("locationType", "locationType", reader)
                    }
                }

                4 -> durationInMinutes = this.longAdapter.fromJson(reader)

                5 -> nextAvailableSession = this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys give -1; skipping both name and value keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighlightsResponse(
            ageRestriction = ageRestriction,
            parking = parking,
            doorOpen = doorOpen,
            locationType = locationType ?: run {
                throw Util.missingProperty("locationType", "locationType", reader)
            },
            durationInMinutes = durationInMinutes,
            nextAvailableSession = nextAvailableSession,
        )
    }

    /**
     * Every key is written even when its value is null; whether those nulls appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HighlightsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ageRestriction")
        this.ageRestrictionAdapter.toJson(writer, value_.ageRestriction)
        writer.name("parking")
        this.parkingAdapter.toJson(writer, value_.parking)
        writer.name("doorOpen")
        this.stringAdapter.toJson(writer, value_.doorOpen)
        writer.name("locationType")
        this.locationTypeAdapter.toJson(writer, value_.locationType)
        writer.name("durationInMinutes")
        this.longAdapter.toJson(writer, value_.durationInMinutes)
        writer.name("nextAvailableSession")
        this.stringAdapter.toJson(writer, value_.nextAvailableSession)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the label length: 21 for the prefix, 18 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(").append("HighlightsResponse").append(')') }
    }
}
