/*
 * Converts between JSON objects with highlights, refundPolicy and faqs keys and
 * GoodToKnowResponse. Nested values go through three adapters taken from the supplied Moshi at
 * construction: one for the highlights object, one for the refund policy object and one for a List
 * of FaqResponse. fromJson takes the keys in any order and skips unknown ones. Only highlights is
 * required and non-null. toJson names all three keys in a fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoodToKnowResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoodToKnowResponse>() {
    /**
     * The index order here, 0 to 2, must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlights", "refundPolicy", "faqs")
    private val highlightsResponseAdapter: JsonAdapter<HighlightsResponse> =
        moshi.adapter(HighlightsResponse::class.java, emptySet(), "highlights")
    private val nullableRefundPolicyResponseAdapter: JsonAdapter<RefundPolicyResponse?> =
        moshi.adapter(RefundPolicyResponse::class.java, emptySet(), "refundPolicy")
    private val nullableListOfFaqResponseAdapter: JsonAdapter<List<FaqResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FaqResponse::class.java),
            emptySet(), "faqs"
        )

    override fun fromJson(reader: JsonReader): GoodToKnowResponse {
        reader.beginObject()
        var highlights: HighlightsResponse? = null
        var refundPolicy: RefundPolicyResponse? = null
        var faqs: List<FaqResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> highlights = highlightsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("highlights", "highlights", reader)
                // Unlike highlights, a JSON null or a missing key leaves refundPolicy null without
                // an error, and the same holds for faqs.
                1 -> refundPolicy = nullableRefundPolicyResponseAdapter.fromJson(reader)
                2 -> faqs = nullableListOfFaqResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"highlights":{}} alone, if the highlights adapter accepts it, gives
        // refundPolicy and faqs both null. {"faqs":[]} without highlights fails with the
        // missingProperty exception.
        return GoodToKnowResponse(
            highlights = highlights ?: throw Util.missingProperty("highlights", "highlights", reader),
            refundPolicy = refundPolicy,
            faqs = faqs
        )
    }

    override fun toJson(writer: JsonWriter, value: GoodToKnowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlights")
        highlightsResponseAdapter.toJson(writer, value.highlights)
        writer.name("refundPolicy")
        nullableRefundPolicyResponseAdapter.toJson(writer, value.refundPolicy)
        writer.name("faqs")
        nullableListOfFaqResponseAdapter.toJson(writer, value.faqs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoodToKnowResponse)"
}
