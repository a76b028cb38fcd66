/*
 * Maps a JSON object with the keys refund_policy, validity_days and refund_policy_description to a
 * RefundPolicyAllDto in which every field is optional. fromJson stores whichever of the three keys
 * appear, leaves the rest null and skips unknown keys. It has no null or presence checks of its
 * own, and the policy string passes through Moshi's enum handling for RefundPolicyDto. toJson
 * writes all three names in the same order as the options.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RefundPolicyAllDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefundPolicyAllDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "refund_policy",
            "validity_days",
            "refund_policy_description",
        )

    private val nullableRefundPolicyDtoAdapter: JsonAdapter<RefundPolicyDto?> =
        moshi.adapter(
            RefundPolicyDto::class.java,
            emptySet(),
            "refundPolicy",
        )
    /**
     * javaObjectType requests the boxed Integer adapter, which turns JSON null into null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "validityDays",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "refundPolicyDescription",
        )

    override fun fromJson(reader: JsonReader): RefundPolicyAllDto {
        var refundPolicy: RefundPolicyDto? = null
        var validityDays: Int? = null
        var refundPolicyDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With no null checks, a key sent as null and a key left out both leave the field
                // null, and a repeated key keeps its last value.
                0 -> refundPolicy = nullableRefundPolicyDtoAdapter.fromJson(reader)
                1 -> validityDays = nullableIntAdapter.fromJson(reader)
                2 -> refundPolicyDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefundPolicyAllDto(
            refundPolicy = refundPolicy,
            validityDays = validityDays,
            refundPolicyDescription = refundPolicyDescription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefundPolicyAllDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refund_policy")
        // A null field still has its name written first; whether the key then appears as null or
        // is dropped depends on the writer's serializeNulls setting.
        nullableRefundPolicyDtoAdapter.toJson(writer, value_.refundPolicy)
        writer.name("validity_days")
        nullableIntAdapter.toJson(writer, value_.validityDays)
        writer.name("refund_policy_description")
        nullableStringAdapter.toJson(writer, value_.refundPolicyDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RefundPolicyAllDto)"
}
