/*
 * Converts a MerchantPaymentDto to and from a JSON object whose one required key, payoutSettings,
 * holds an array of MerchantPaymentInfoDto. The list is read and written by a nested adapter that
 * Moshi builds for the parameterized List type, so the parsing of each element is delegated there.
 */
package com.callevik.android.integrations.stripe.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MerchantPaymentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantPaymentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payoutSettings")

    /**
     * newParameterizedType keeps the element type, which a raw List class would lose to erasure.
     */
    private val listOfMerchantPaymentInfoDtoAdapter: JsonAdapter<List<MerchantPaymentInfoDto>> =
            moshi.adapter<List<MerchantPaymentInfoDto>>(Types.newParameterizedType(List::class.java,
            MerchantPaymentInfoDto::class.java), emptySet(), "payoutSettings")

    override fun toString(): String = "GeneratedJsonAdapter(MerchantPaymentDto)"

    override fun fromJson(reader: JsonReader): MerchantPaymentDto {
        var payoutSettings: List<MerchantPaymentInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array fails here; an empty array is accepted and yields an
                // empty list.
                0 -> payoutSettings = listOfMerchantPaymentInfoDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("payoutSettings", "payoutSettings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantPaymentDto(
            payoutSettings = payoutSettings ?: throw
                    Util.missingProperty("payoutSettings", "payoutSettings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantPaymentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payoutSettings")
        listOfMerchantPaymentInfoDtoAdapter.toJson(writer, value_.payoutSettings)
        writer.endObject()
    }
}
