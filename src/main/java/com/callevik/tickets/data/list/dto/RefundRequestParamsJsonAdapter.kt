/*
 * Converts RefundRequestParams to and from a JSON object whose keys differ from the property
 * names, such as from_name for name and refund_method for method. Each property is read and
 * written through a per-type adapter taken from the Moshi instance at construction. fromJson
 * collects values into local nullables while scanning keys in any order, and builds the object
 * only after the closing brace. toJson writes all six keys in a fixed order, and every property is
 * required and non-null in both directions.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefundRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundRequestParams>() {
    /**
     * Each key's position here is its branch number in fromJson's when (for example "reason" is
     * index 3), so reordering or inserting a key must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from_name", "from_email",
            "message", "reason", "refund_method", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val reasonAdapter: JsonAdapter<Reason> = moshi.adapter<Reason>(Reason::class.java,
            emptySet(), "reason")

    private val refundMethodAdapter: JsonAdapter<RefundMethod> =
            moshi.adapter<RefundMethod>(RefundMethod::class.java, emptySet(), "method")

    private val listOfRefundItemAdapter: JsonAdapter<List<RefundItem>> =
            moshi.adapter<List<RefundItem>>(Types.newParameterizedType(List::class.java,
            RefundItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): RefundRequestParams {
        var name: String? = null
        var email: String? = null
        var message: String? = null
        var reason: Reason? = null
        var method: RefundMethod? = null
        var items: List<RefundItem>? = null
        reader.beginObject()
        // Keys may arrive in any order, and a key repeated in the input overwrites the earlier
        // value because each branch just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here through unexpectedNull,
                // which is separate from the key being absent entirely.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "from_name", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "from_email", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                3 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                        "reason", reader)
                4 -> method = refundMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                        "refund_method", reader)
                5 -> items = listOfRefundItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
            }
        }
        reader.endObject()
        // This point is reached only after the whole object is consumed. A key never seen leaves
        // its local null, and missingProperty reports the JSON key, so a body without items fails
        // naming items.
        return RefundRequestParams(
                name = name ?: throw Util.missingProperty("name", "from_name", reader),
                email = email ?: throw Util.missingProperty("email", "from_email", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                method = method ?: throw Util.missingProperty("method", "refund_method", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefundRequestParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("from_email")
        stringAdapter.toJson(writer, value.email)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.name("refund_method")
        refundMethodAdapter.toJson(writer, value.method)
        writer.name("items")
        listOfRefundItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals the exact result length: 21 for the prefix, 19 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RefundRequestParams").append(')')
    }
}
