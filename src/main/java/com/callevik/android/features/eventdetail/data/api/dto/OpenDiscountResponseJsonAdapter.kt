/*
 * Reads and writes OpenDiscountResponse JSON with Moshi, following the same pattern as the
 * OpenDiscountDto adapter but with only one defaulted property. fromJson records in mask0 whether
 * "code" was seen, and toJson writes all four keys in order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenDiscountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenDiscountResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "percentOff", "amountOff", "currency"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "code"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "percentOff"
    )

    @Volatile
    private var constructorRef: Constructor<OpenDiscountResponse>? =
        null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OpenDiscountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenDiscountResponse {
        // Only bit 0, for code, is ever cleared. The other three properties have no default, so a
        // missing key simply passes null.
        var mask0 = -1
        var code: String? = null
        var percentOff: Int? = null
        var amountOff: Int? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> percentOff = nullableIntAdapter.fromJson(reader)
                2 -> amountOff = nullableIntAdapter.fromJson(reader)
                3 -> currency = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "code" was present, the mask is 0xfffffffe and the plain constructor runs. If it was
        // absent, the mask stays -1, and bit 0 tells the default-argument constructor to use
        // code's default.
        return if (mask0 == 0xfffffffe.toInt()) {
            OpenDiscountResponse(
                code, percentOff,
                amountOff, currency
            )
        } else {
            // Looked up only on the first parse that lacks "code", then reused. The parameters are
            // the four property types, the Int mask, and then the marker type.
            val localConstructor: Constructor<OpenDiscountResponse> = this.constructorRef ?: OpenDiscountResponse::class.java.getDeclaredConstructor(
                String::class.java , Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java , Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, and mask0 decides which arguments are
            // replaced by defaults.
            localConstructor.newInstance(
                code,
                percentOff,
                amountOff,
                currency,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OpenDiscountResponse?
    ) {
        // Null is rejected rather than written, so callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("percentOff")
        nullableIntAdapter.toJson(writer, value_.percentOff)
        writer.name("amountOff")
        nullableIntAdapter.toJson(writer, value_.amountOff)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
