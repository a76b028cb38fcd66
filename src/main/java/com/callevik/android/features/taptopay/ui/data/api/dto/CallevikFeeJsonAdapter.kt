/*
 * Converts CallevikFee to and from a JSON object for Moshi. fromJson walks the object key by key,
 * matches each name against options, and keeps values in local nullables. It builds the fee only
 * after endObject, so an absent key is reported once the whole object has been read. toJson writes
 * all four keys in one fixed order. Both delegate adapters are taken from the Moshi instance once,
 * at construction, and stringAdapter serves all three text fields.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallevikFeeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallevikFee>() {

    /**
     * The index order here must match the when branches in fromJson: currency is 0, display 1,
     * major_value 2 and value 3. Reordering one side without the other puts values into the wrong
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currency",
            "display",
            "major_value",
            "value"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "value"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CallevikFee)"
    }

    /**
     * A key given twice keeps the last value read. Unknown keys come back as -1 and are skipped
     * along with their values. For example, {"currency":"EUR","value":250,"x":1} skips x and then
     * fails at missingProperty for display.
     */
    override fun fromJson(reader: JsonReader): CallevikFee {
        var currency: String? = null
        var display: String? = null
        var majorValue: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a present key throws here, separately from the missing-key
                // error raised after endObject.
                0 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> display = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> majorValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("majorValue", "major_value", reader)
                3 -> value = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CallevikFee(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            majorValue = majorValue ?: throw Util
                .missingProperty("majorValue", "major_value", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallevikFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("major_value")
        stringAdapter.toJson(writer, value_.majorValue)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
