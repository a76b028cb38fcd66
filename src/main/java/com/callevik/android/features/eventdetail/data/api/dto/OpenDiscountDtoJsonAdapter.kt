/*
 * Reads and writes OpenDiscountDto JSON with Moshi. fromJson collects the eight keys into locals
 * and records in a bitmask which of the defaulted properties were present. If all of them were
 * present, it calls the normal constructor. Otherwise it uses Kotlin's default-argument
 * constructor through reflection and passes the mask, so missing properties take their defaults.
 * That constructor is cached in constructorRef, and toJson writes every property in a fixed order.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenDiscountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenDiscountDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "percent_off", "amount_off", "quantity_available",
        "quantity_sold", "start_date", "end_date"
    )

    /**
     * One String adapter serves all six string properties, even though it is requested under the
     * first property's name. The Int adapter likewise serves both quantities.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "destinationId"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "quantityAvailable"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads racing
     * on first use may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OpenDiscountDto>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OpenDiscountDto").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenDiscountDto {
        // Starts with every bit set. Bits 1 to 7 stand for code through endDate, and each branch
        // below clears its own bit. Bit 0 (destinationId) is never cleared because that property
        // has no default.
        var mask0 = -1
        var destinationId: String? = null
        var code: String? = null
        var percentOff: String? = null
        var amountOff: String? = null
        var quantityAvailable: Int? = null
        var quantitySold: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destinationId = nullableStringAdapter.fromJson(reader)

                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // This value differs from all ones only in bit 1, so code is marked as
                    // supplied even when its JSON value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    percentOff = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    amountOff = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    quantityAvailable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    quantitySold = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 is the mask with bits 1-7 cleared. For example, a body holding only "id" and
        // "code" leaves 0xfffffffd, so the else branch runs and the six missing properties take
        // their defaults.
        return if (mask0 == 0xffffff01.toInt()) {
            OpenDiscountDto(
                destinationId,
                code,
                percentOff,
                amountOff,
                quantityAvailable,
                quantitySold,
                startDate,
                endDate
            )
        } else {
            // The parameters are the eight property types, then the primitive Int mask and the
            // marker type. This list and the newInstance arguments must change together with the
            // DTO.
            val localConstructor: Constructor<OpenDiscountDto> = this.constructorRef ?: OpenDiscountDto::class.java.getDeclaredConstructor(
                String::class.java , String::class.java , String::class.java,
                String::class.java , Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java , String::class.java , Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                destinationId,
                code,
                percentOff,
                amountOff,
                quantityAvailable,
                quantitySold,
                startDate,
                endDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OpenDiscountDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; Moshi's JsonWriter drops null entries
        // unless serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.destinationId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("percent_off")
        nullableStringAdapter.toJson(writer, value_.percentOff)
        writer.name("amount_off")
        nullableStringAdapter.toJson(writer, value_.amountOff)
        writer.name("quantity_available")
        nullableIntAdapter.toJson(writer, value_.quantityAvailable)
        writer.name("quantity_sold")
        nullableIntAdapter.toJson(writer, value_.quantitySold)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
