/*
 * Converts FeeComponent objects to and from JSON objects for Moshi, mapping snake_case keys such
 * as group_name and internal_name onto the Kotlin properties. The constructor resolves one child
 * adapter per value type from the given Moshi instance, and every fromJson and toJson call reuses
 * them. Reading collects each key into a nullable local and builds the FeeComponent only after the
 * whole object is consumed. Writing emits all eleven keys in a fixed order, using the same key
 * strings the reader matches.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<FeeComponent>() {

    /**
     * selectName returns a key's position in this list, so this order must match the indexes 0 to
     * 10 in fromJson's when; a new key needs an entry here and a branch with its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "base", "bucket", "discount", "group_name", "intermediate", "internal_name",
        "name", "payer", "recipient", "rule", "value",
    )

    /**
     * One String adapter, looked up under the first text field's name, is shared by all eight
     * String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "base",
    )
    /**
     * discount is typed Any?, so its JSON value is read as whatever generic value Moshi's Any
     * adapter produces, with no fixed shape.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "discount",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "intermediate",
    )
    private val ruleAdapter: JsonAdapter<Rule> = moshi.adapter(
        Rule::class.java,
        emptySet(),
        "rule",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "value",
    )

    /**
     * The capacity 34 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 12 for "FeeComponent" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeeComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): FeeComponent {
        // Every local starts as null, so after the loop a null still means the key never appeared;
        // a repeated key simply overwrites the earlier value.
        var base: String? = null
        var bucket: String? = null
        var discount: Any? = null
        var groupName: String? = null
        var intermediate: Boolean? = null
        var internalName: String? = null
        var name: String? = null
        var payer: String? = null
        var recipient: String? = null
        var rule: Rule? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, a JSON null that is present throws through
                // Util.unexpectedNull, naming both the Kotlin property and the JSON key.
                0 -> base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "base",
                    "base",
                    reader,
                )

                1 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bucket",
                    "bucket",
                    reader,
                )

                // discount is the only field without a null check here or after the loop, so a
                // null, an absent key or any JSON value all pass.
                2 -> discount = nullableAnyAdapter.fromJson(reader)
                3 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "groupName",
                    "group_name",
                    reader,
                )

                4 -> intermediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "intermediate",
                    "intermediate",
                    reader,
                )

                5 -> internalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "internalName",
                    "internal_name",
                    reader,
                )

                6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )

                7 -> payer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payer",
                    "payer",
                    reader,
                )

                8 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipient",
                    "recipient",
                    reader,
                )

                9 -> rule = ruleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rule",
                    "rule",
                    reader,
                )

                10 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside options are discarded together with their whole value, nested
                    // objects included, so extra keys in the payload do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared, and
        // Util.missingProperty is thrown; for example {"base":"x"} alone fails at bucket, the
        // first missing one in argument order.
        return FeeComponent(
            base = base ?: throw Util.missingProperty("base", "base", reader),
            bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
            discount = discount,
            groupName = groupName
                ?: throw Util.missingProperty("groupName", "group_name", reader),
            intermediate = intermediate
                ?: throw Util.missingProperty("intermediate", "intermediate", reader),
            internalName = internalName
                ?: throw Util.missingProperty("internalName", "internal_name", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            payer = payer ?: throw Util.missingProperty("payer", "payer", reader),
            recipient = recipient
                ?: throw Util.missingProperty("recipient", "recipient", reader),
            rule = rule ?: throw Util.missingProperty("rule", "rule", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * A null FeeComponent is refused outright; callers that need to write null must use the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: FeeComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including discount when it is null, and the key names match the
        // options list, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("base")
        stringAdapter.toJson(writer, value.base)
        writer.name("bucket")
        stringAdapter.toJson(writer, value.bucket)
        writer.name("discount")
        nullableAnyAdapter.toJson(writer, value.discount)
        writer.name("group_name")
        stringAdapter.toJson(writer, value.groupName)
        writer.name("intermediate")
        booleanAdapter.toJson(writer, value.intermediate)
        writer.name("internal_name")
        stringAdapter.toJson(writer, value.internalName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("payer")
        stringAdapter.toJson(writer, value.payer)
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.name("rule")
        ruleAdapter.toJson(writer, value.rule)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
