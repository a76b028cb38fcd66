/*
 * Moshi adapter that reads and writes StripeStatus objects as JSON with the keys enabled, country
 * and reason. fromJson matches each key by its index in options and records in a bit mask which
 * optional fields appeared. It then uses either the plain constructor or the Kotlin
 * default-arguments constructor, so absent fields keep their declared defaults. The reflective
 * constructor is found once and cached in constructorRef.
 */
package com.callevik.organizer.merchant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StripeStatusJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StripeStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "country", "reason")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "country")

    /**
     * Volatile so a cached constructor is seen by every thread; a race can only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StripeStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StripeStatus)"

    override fun fromJson(reader: JsonReader): StripeStatus {
        var isEnabled: Boolean? = null
        var country: String? = null
        var reason: String? = null
        // All bits start set, and a cleared bit marks a field that was present: bit value 2 for
        // country, 4 for reason.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for enabled throws unexpectedNull, while an absent key is reported
                // later as missingProperty.
                0 ->
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                            "enabled", reader)
                1 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with the bits 2 and 4 cleared, meaning both optional fields were present.
        return if (mask0 == -7) {
            StripeStatus(
                    isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader),
                    country = country,
                    reason = reason
            )
        } else {
            // For example, with only enabled and country present, mask0 is -1 and not 2, which is
            // -3. Bit 4 stays set, so the defaults constructor uses reason's default of null.
            val localConstructor: Constructor<StripeStatus> = constructorRef ?:
            StripeStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader),
                    country,
                    reason,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StripeStatus?) {
        if (value_ == null) {
            // Null is rejected; nullSafe() is the way to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
