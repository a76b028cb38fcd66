/*
 * Converts a camelCase refund policy JSON object to and from RefundPolicyResponse. fromJson reads
 * each matched key through a Moshi adapter into a nullable local variable and skips unknown keys.
 * After the closing brace it requires policyType, isRefundAllowed and refundRequestOrganizer to
 * have been present and non-null, while validDays may stay null. toJson writes the four keys in
 * declaration order and rejects a null value, and a single Boolean adapter serves both flag
 * fields.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundPolicyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefundPolicyResponse>() {
    /**
     * Indexes 0 to 3 here correspond to the when branches in fromJson, so adding or reordering a
     * key needs both changed together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "policyType",
            "isRefundAllowed",
            "validDays",
            "refundRequestOrganizer",
        )

    private val refundPolicyDtoAdapter: JsonAdapter<RefundPolicyDto> =
        moshi.adapter(
            RefundPolicyDto::class.java,
            emptySet(),
            "policyType",
        )
    /**
     * The primitive Boolean type is requested because both flags are non-nullable, and this one
     * instance is reused for refundRequestOrganizer even though it was looked up under the
     * isRefundAllowed name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isRefundAllowed",
        )
    /**
     * The boxed Integer type lets validDays accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "validDays",
        )

    override fun fromJson(reader: JsonReader): RefundPolicyResponse {
        var policyType: RefundPolicyDto? = null
        var isRefundAllowed: Boolean? = null
        var validDays: Int? = null
        var refundRequestOrganizer: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull immediately, while an absent key is
                // detected by missingProperty only once the object ends.
                0 ->
                    policyType =
                        refundPolicyDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "policyType",
                                "policyType",
                                reader,
                            )

                1 ->
                    isRefundAllowed =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isRefundAllowed",
                                "isRefundAllowed",
                                reader,
                            )

                // With no null check, validDays stays null both when the key is absent and when it
                // is null.
                2 -> validDays = nullableIntAdapter.fromJson(reader)
                3 ->
                    refundRequestOrganizer =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refundRequestOrganizer",
                                "refundRequestOrganizer",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example,
        // {"policyType":"strict","isRefundAllowed":true,"refundRequestOrganizer":false} gives
        // STRICT, true, a null validDays and false; removing isRefundAllowed throws
        // missingProperty, which names both the property and the JSON key.
        return RefundPolicyResponse(
            policyType = policyType ?: throw Util.missingProperty("policyType", "policyType", reader),
            isRefundAllowed = isRefundAllowed ?: throw Util.missingProperty("isRefundAllowed", "isRefundAllowed", reader),
            validDays = validDays,
            refundRequestOrganizer =
                refundRequestOrganizer ?: throw Util.missingProperty(
                    "refundRequestOrganizer",
                    "refundRequestOrganizer",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefundPolicyResponse?,
    ) {
        // Null values must be handled by wrapping this adapter in nullSafe(), because this adapter
        // writes only non-null objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policyType")
        refundPolicyDtoAdapter.toJson(writer, value_.policyType)
        writer.name("isRefundAllowed")
        booleanAdapter.toJson(writer, value_.isRefundAllowed)
        writer.name("validDays")
        nullableIntAdapter.toJson(writer, value_.validDays)
        writer.name("refundRequestOrganizer")
        booleanAdapter.toJson(writer, value_.refundRequestOrganizer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RefundPolicyResponse)"
}
