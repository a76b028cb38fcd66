/*
 * Converts between JSON objects and EngagementRequestBody.RetrievalContext with Moshi, where every
 * property is nullable and every property has a default. fromJson matches each name to its
 * position in options, reads the value through a shared adapter and clears one bit of mask0 per
 * property seen. If all seven appeared, it calls the constructor directly; otherwise it calls the
 * synthetic defaults constructor, cached in constructorRef after its first reflective lookup.
 * toJson writes all seven properties back under their JSON names.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EngagementRequestBody_RetrievalContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementRequestBody.RetrievalContext>() {
    /**
     * Indices here drive the when branches in fromJson. "query_terms" feeds the queryText
     * property, not a property of the same name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date_filter",
        "place_id",
        "query_terms",
        "is_online",
        "latitude",
        "longitude",
        "tags"
    )

    /**
     * Types.newParameterizedType builds List<String>, shared by date_filter and tags.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "dateFilter"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "placeId"
    )

    /**
     * Boxed Boolean type, so is_online can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isOnline"
    )

    @Volatile
    private var constructorRef: Constructor<EngagementRequestBody.RetrievalContext>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("EngagementRequestBody.RetrievalContext").append(')')
    }

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): EngagementRequestBody.RetrievalContext {
        var dateFilter: List<String>? = null
        var placeId: String? = null
        var queryTerms: String? = null
        var isOnline: Boolean? = null
        var latitude: String? = null
        var longitude: String? = null
        var tags: List<String>? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored and still clears the bit, so the default is used
                    // only when the key is missing.
                    dateFilter = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    queryTerms = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isOnline = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0x1 through 0x40 (sum 127) cleared, meaning all seven keys were
        // present. If only "tags" is missing, mask0 is -64 and the else branch lets the
        // constructor's default fill tags.
        if (mask0 == -128) {
            // All parameters with defaults are set, invoke the constructor directly.
            return EngagementRequestBody.RetrievalContext(
                dateFilter = dateFilter,
                placeId = placeId,
                queryText = queryTerms,
                isOnline = isOnline,
                latitude = latitude,
                longitude = longitude,
                tags = tags
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing parameters.
            val localConstructor: Constructor<EngagementRequestBody.RetrievalContext> =
                this.constructorRef ?: EngagementRequestBody.RetrievalContext::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow constructor order, then mask0, whose set bits select defaults, then
            // null for the marker. No property is required, so an empty object {} leaves mask0 at
            // -1 and every property takes its default.
            return localConstructor.newInstance(
                dateFilter,
                placeId,
                queryTerms,
                isOnline,
                latitude,
                longitude,
                tags,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected; callers need the nullSafe wrapper for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: EngagementRequestBody.RetrievalContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_filter")
        nullableListOfStringAdapter.toJson(writer, value_.dateFilter)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("query_terms")
        // queryText is written under "query_terms", mirroring the mapping in fromJson.
        nullableStringAdapter.toJson(writer, value_.queryText)
        writer.name("is_online")
        nullableBooleanAdapter.toJson(writer, value_.isOnline)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
