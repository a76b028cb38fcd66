/*
 * Moshi adapter that reads and writes DeliveryMethodsDto as a JSON object with pagination and
 * delivery_methods keys, handing each value to an adapter fetched from the Moshi instance. Reading
 * matches key names against a fixed option table, skips unknown keys, and fails on null values or
 * missing keys.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeliveryMethodsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryMethodsDto>() {
    /**
     * Index 0 matches pagination and index 1 matches delivery_methods; selectName returns -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "delivery_methods")

    /**
     * The trailing string is the property name that Moshi puts into error messages from this
     * adapter.
     */
    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(),
            "pagination")

    private val listOfEventDeliveryMethodDtoAdapter: JsonAdapter<List<EventDeliveryMethodDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventDeliveryMethodDto::class.java),
            emptySet(), "deliveryMethods")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("DeliveryMethodsDto").append(')') }

    override fun fromJson(reader: JsonReader): DeliveryMethodsDto {
        var pagination: Pagination? = null
        var deliveryMethods: List<EventDeliveryMethodDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit null for either key
            // throws at once.
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pagination", "pagination", reader)
                1 -> deliveryMethods = listOfEventDeliveryMethodDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deliveryMethods", "delivery_methods", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once the object is closed, an absent key throws missingProperty, so
        // {"delivery_methods":[]} fails for lacking pagination, while an empty list on its own is
        // accepted.
        reader.endObject()
        return DeliveryMethodsDto(
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                deliveryMethods = deliveryMethods ?: throw Util.missingProperty("deliveryMethods",
                "delivery_methods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryMethodsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, with pagination first.
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("delivery_methods")
        listOfEventDeliveryMethodDtoAdapter.toJson(writer, value.deliveryMethods)
        writer.endObject()
    }
}
