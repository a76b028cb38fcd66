/*
 * Moshi adapter for RefundPolicyDto, whose single refund_policy field holds a RefundTypeDto.
 * fromJson scans the keys and hands the matching value to the RefundTypeDto adapter obtained from
 * Moshi. It then requires that the result exists and is non-null, and ignores any other keys.
 * toJson writes the field back inside a one-key object.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundPolicyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefundPolicyDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refund_policy")
    /**
     * "refundPolicy" is the Kotlin property name, used only in error messages. The JSON key itself
     * is refund_policy.
     */
    private val refundTypeDtoAdapter: JsonAdapter<RefundTypeDto> =
        moshi.adapter(RefundTypeDto::class.java, emptySet(), "refundPolicy")

    override fun toString(): String = "GeneratedJsonAdapter(RefundPolicyDto)"

    override fun fromJson(reader: JsonReader): RefundPolicyDto {
        reader.beginObject()
        var refundPolicy: RefundTypeDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refundPolicy = refundTypeDtoAdapter.fromJson(reader)
                    // A JSON null fails at once with unexpectedNull. If the key never appears,
                    // missingProperty is thrown after endObject instead.
                    if (refundPolicy == null) {
                        throw Util.unexpectedNull("refundPolicy", "refund_policy", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value keeps the reader in step, so unknown
                    // keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (refundPolicy == null) {
            throw Util.missingProperty("refundPolicy", "refund_policy", reader)
        }
        return RefundPolicyDto(refundPolicy)
    }

    override fun toJson(writer: JsonWriter, value_: RefundPolicyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refund_policy")
        refundTypeDtoAdapter.toJson(writer, value_.refundPolicy)
        writer.endObject()
    }
}
