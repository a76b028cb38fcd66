/*
 * Converts GetRegisteredCardReadersDto to and from JSON with Moshi and hands the readers array to
 * a nullable list adapter built for List<RegisteredCardReadersDto>. While reading, a bit mask
 * records whether readers was present. When it was absent, a cached reflective constructor applies
 * the Kotlin default.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetRegisteredCardReadersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetRegisteredCardReadersDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("readers")

    private val nullableListOfRegisteredCardReadersDtoAdapter: JsonAdapter<List<RegisteredCardReadersDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RegisteredCardReadersDto::class.java),
            emptySet(), "readers")

    @Volatile
    private var constructorRef: Constructor<GetRegisteredCardReadersDto>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetRegisteredCardReadersDto").append(')')
    }

    override fun fromJson(reader: JsonReader): GetRegisteredCardReadersDto {
        var readers: List<RegisteredCardReadersDto>? = null
        // Bit 0 set means readers was not seen and still needs its default; the other bits stay
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    readers = nullableListOfRegisteredCardReadersDtoAdapter.fromJson(reader)

                    // Clearing bit 0 marks readers as supplied even when its JSON value was null,
                    // so the parsed value is passed as is.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"readers":[]} the mask ends as 0xfffffffe and the primary constructor is called
        // directly. For {} it stays -1, and the defaults constructor receives that mask, so
        // readers takes its default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetRegisteredCardReadersDto(
                    readers = readers
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetRegisteredCardReadersDto> = this.constructorRef ?:
                GetRegisteredCardReadersDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    readers,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetRegisteredCardReadersDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("readers")
        nullableListOfRegisteredCardReadersDtoAdapter.toJson(writer, value_.readers)
        writer.endObject()
    }
}
