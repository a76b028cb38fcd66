/*
 * Parses and writes Pagination JSON through Moshi. fromJson matches each key against an option
 * list whose indices pick the when branch, reads values through shared primitive adapters, and
 * clears one mask bit for each defaulted field it finds. If all five defaulted fields were found,
 * it calls the plain constructor. Otherwise it looks up the defaults constructor once, caches it,
 * and passes the mask so that absent fields take their defaults.
 */
package com.callevik.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Pagination]. When some of the defaulted fields are missing, the object is built
 * through the synthetic defaults constructor so the default values are applied.
 */
class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    /**
     * Each key's position here is the index selectName returns, so reordering this list means
     * reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        OBJECT_COUNT, PAGE_SIZE, PAGE_NUMBER,
        PAGE_COUNT, CONTINUATION, HAS_MORE_ITEMS
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "numOfElements")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "continuationToken")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(), "internalHasMoreItems"
        )

    @Volatile
    private var constructorRef: Constructor<Pagination>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Pagination")
            .append(')').toString()
    }

    @Suppress("MaxLineLength")
    override fun fromJson(reader: JsonReader): Pagination? {
        // Every bit starts set. Reading a defaulted field clears its bit, and bits still set tell
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        // Seeded with 0 rather than null, so the !! in the plain-constructor path cannot fail.
        var numOfElements: Int? = 0
        var maxCapacity: Int? = 0
        var currentPage: Int? = 0
        var totalPages: Int? = 0
        var continuationToken: String? = null
        var internalHasMoreItems: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default; only a
                    // missing key gets the default.
                    numOfElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numOfElements",
                        OBJECT_COUNT,
                        reader
                    )
                    // Clears bit 0; the following branches clear bits 1 to 4 in constructor
                    // parameter order.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    maxCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxCapacity",
                        PAGE_SIZE,
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentPage",
                        PAGE_NUMBER,
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalPages",
                        PAGE_COUNT,
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit null is accepted here and still clears bit 4, so the value stays
                    // null.
                    continuationToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // No bit is cleared because this parameter has no default; an absent key
                    // leaves it null.
                    internalHasMoreItems = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: when all five defaulted keys are present, bits 0 to 4 of -1 are cleared, giving
        // 0xffffffe0 and the plain constructor. A missing page_size leaves bit 1 set and takes the
        // reflective path.
        return if (mask0 == 0xffffffe0.toInt()) {
            Pagination(
                numOfElements = numOfElements!!,
                maxCapacity = maxCapacity!!,
                currentPage = currentPage!!,
                totalPages = totalPages!!,
                continuationToken = continuationToken,
                internalHasMoreItems = internalHasMoreItems
            )
        } else {
            // The six parameter types follow Pagination's constructor, then come the Int mask and
            // the marker type that the Kotlin defaults constructor adds.
            val localConstructor: Constructor<Pagination> =
                this.constructorRef
                    ?: Pagination::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                numOfElements,
                maxCapacity,
                currentPage,
                totalPages,
                continuationToken,
                internalHasMoreItems,
                mask0,
                null
            )
        }
    }

    @Suppress("MaxLineLength")
    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name(OBJECT_COUNT)
        intAdapter.toJson(writer, value.numOfElements)
        writer.name(PAGE_SIZE)
        intAdapter.toJson(writer, value.maxCapacity)
        writer.name(PAGE_NUMBER)
        intAdapter.toJson(writer, value.currentPage)
        writer.name(PAGE_COUNT)
        intAdapter.toJson(writer, value.totalPages)
        writer.name(CONTINUATION)
        nullableStringAdapter.toJson(writer, value.continuationToken)
        writer.name(HAS_MORE_ITEMS)
        nullableBooleanAdapter.toJson(writer, value.internalHasMoreItems)
        writer.endObject()
    }
}

private const val OBJECT_COUNT = "object_count"
private const val PAGE_SIZE = "page_size"
private const val PAGE_COUNT = "page_count"
private const val PAGE_NUMBER = "page_number"
private const val CONTINUATION = "continuation"
private const val HAS_MORE_ITEMS = "has_more_items"
