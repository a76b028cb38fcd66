/*
 * Reads and writes UrgencySignalsDto as a JSON object with two list keys, using a Moshi delegate
 * adapter for each enum list. fromJson records in a bit mask which keys it saw. When both keys are
 * present it calls the constructor directly. Otherwise it calls the Kotlin default-argument
 * constructor through reflection, so absent lists take their declared empty defaults. toJson
 * always writes both lists.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UrgencySignalsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrgencySignalsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "categories",
        "messages",
    )

    private val listOfUrgencySignalCategoryDtoAdapter:
        JsonAdapter<List<UrgencySignalCategoryDto>> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UrgencySignalCategoryDto::class.java
            ),
            emptySet(),
            "categories"
        )

    private val listOfUrgencySignalMessageDtoAdapter:
        JsonAdapter<List<UrgencySignalMessageDto>> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UrgencySignalMessageDto::class.java
            ),
            emptySet(),
            "messages"
        )

    /**
     * Caches the reflected default-argument constructor, which is looked up the first time it is
     * needed. The lookup always returns the same constructor, so a race between threads only
     * repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<UrgencySignalsDto>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UrgencySignalsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UrgencySignalsDto {
        var categories: List<UrgencySignalCategoryDto>? = null
        var messages: List<UrgencySignalMessageDto>? = null
        // Starts with every bit set. Bit 0 is cleared when categories is read and bit 1 when
        // messages is read, and any bit still set tells the default constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here because the list properties are
                    // non-nullable, whereas an absent key falls back to the default.
                    categories = listOfUrgencySignalCategoryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categories",
                            "categories",
                            reader
                        )
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    messages = listOfUrgencySignalMessageDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "messages",
                            "messages",
                            reader
                        )
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both lists were read and no default is
        // needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return UrgencySignalsDto(categories!!, messages!!)
        }
        // For {"messages":["goingFast"]} the mask ends as -1 with bit 1 cleared, which is
        // 0xfffffffd. Bit 0 stays set, so categories becomes emptyList().
        val localConstructor: Constructor<UrgencySignalsDto> =
            this.constructorRef ?: UrgencySignalsDto::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            categories,
            messages,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrgencySignalsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfUrgencySignalCategoryDtoAdapter.toJson(writer, value_.categories)
        writer.name("messages")
        listOfUrgencySignalMessageDtoAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
