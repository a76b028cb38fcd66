/*
 * Converts a Costs object to and from a JSON object with twelve snake_case keys, handing each
 * value to a per-field Moshi adapter that is built once in the constructor. Reading matches each
 * key against a fixed option table by index, keeps the value in a local nullable slot and skips
 * keys it does not know. Costs is built only after the object closes, so a key that is absent or
 * null fails with an error naming both the Kotlin property and the JSON key. Writing emits all
 * twelve keys in one fixed order. The option table, the when branches in fromJson and the names in
 * toJson must stay in step.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CostsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Costs>() {
    /**
     * The key order here sets the indices that selectName returns: base_price is 0 and
     * tax_components is 11. Inserting or reordering a key means renumbering every branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_price", "display_fee",
            "display_price", "callevik_fee", "fee_components", "gross", "has_gts_tax",
            "payment_fee", "price_before_discount", "shipping_components", "tax",
            "tax_components")

    /**
     * The trailing string in each lookup labels this field in Moshi lookup errors, and the empty
     * set means no qualifier annotations apply.
     */
    private val basePriceAdapter: JsonAdapter<BasePrice> = moshi.adapter(BasePrice::class.java,
            emptySet(), "basePrice")

    private val displayFeeAdapter: JsonAdapter<DisplayFee> = moshi.adapter(DisplayFee::class.java,
            emptySet(), "displayFee")

    private val displayPriceAdapter: JsonAdapter<DisplayPrice> =
            moshi.adapter(DisplayPrice::class.java, emptySet(), "displayPrice")

    private val callevikFeeAdapter: JsonAdapter<CallevikFee> =
            moshi.adapter(CallevikFee::class.java, emptySet(), "callevikFee")

    /**
     * A parameterized type is needed because List::class.java alone loses the element type at
     * runtime, and the elements would then not be read as FeeComponent.
     */
    private val listOfFeeComponentAdapter: JsonAdapter<List<FeeComponent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeeComponent::class.java),
            emptySet(), "feeComponents")

    private val grossAdapter: JsonAdapter<Gross> = moshi.adapter(Gross::class.java, emptySet(),
            "gross")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasGtsTax")

    private val paymentFeeAdapter: JsonAdapter<PaymentFee> =
            moshi.adapter(PaymentFee::class.java, emptySet(), "paymentFee")

    private val priceBeforeDiscountAdapter: JsonAdapter<PriceBeforeDiscount> =
            moshi.adapter(PriceBeforeDiscount::class.java, emptySet(), "priceBeforeDiscount")

    /**
     * This adapter is shared by shipping_components and tax_components. With element type Any,
     * Moshi returns elements as plain maps, lists, strings, Doubles, booleans or nulls, not as
     * typed objects.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "shippingComponents")

    private val taxAdapter: JsonAdapter<Tax> = moshi.adapter(Tax::class.java, emptySet(), "tax")

    /**
     * Capacity 27 is the exact length of the result: 21 characters for the prefix, 5 for Costs and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Costs").append(')')
    }

    public override fun fromJson(reader: JsonReader): Costs {
        // Every slot starts as null, so a null left after the loop means the key never appeared,
        // and that is reported as a missing property.
        var basePrice: BasePrice? = null
        var displayFee: DisplayFee? = null
        var displayPrice: DisplayPrice? = null
        var callevikFee: CallevikFee? = null
        var feeComponents: List<FeeComponent>? = null
        var gross: Gross? = null
        var hasGtsTax: Boolean? = null
        var paymentFee: PaymentFee? = null
        var priceBeforeDiscount: PriceBeforeDiscount? = null
        var shippingComponents: List<Any>? = null
        var tax: Tax? = null
        var taxComponents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, it is read again and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                // If a field adapter yields null, as it does for a JSON null value, reading fails
                // at once with an unexpected-null error instead of at the final check.
                0 -> basePrice = basePriceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("basePrice", "base_price", reader)
                1 -> displayFee = displayFeeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayFee", "display_fee", reader)
                2 -> displayPrice = displayPriceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayPrice", "display_price", reader)
                3 -> callevikFee = callevikFeeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("callevikFee", "callevik_fee", reader)
                4 -> feeComponents = listOfFeeComponentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("feeComponents", "fee_components", reader)
                5 -> gross = grossAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gross",
                        "gross", reader)
                6 -> hasGtsTax = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasGtsTax", "has_gts_tax", reader)
                7 -> paymentFee = paymentFeeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentFee", "payment_fee", reader)
                8 -> priceBeforeDiscount = priceBeforeDiscountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceBeforeDiscount", "price_before_discount", reader)
                // For example, "shipping_components": [1, "a"] is read as a list holding 1.0 and
                // "a", because untyped numbers come back as Double.
                9 -> shippingComponents = listOfAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shippingComponents", "shipping_components", reader)
                10 -> tax = taxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax", "tax",
                        reader)
                11 -> taxComponents = listOfAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("taxComponents", "tax_components", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. Skipping only the name would leave the reader at the
                    // value, and the next selectName would then misread that value as a name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object consumes its closing brace, which leaves the reader positioned after
        // this object for the caller.
        reader.endObject()
        // Arguments are checked in the order written, so for an empty object {} the error reports
        // basePrice/base_price first, even though every field is missing.
        return Costs(
            basePrice = basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
            displayFee = displayFee ?: throw Util.missingProperty("displayFee", "display_fee",
                    reader),
            displayPrice = displayPrice ?: throw Util.missingProperty("displayPrice",
                    "display_price", reader),
            callevikFee = callevikFee ?: throw Util.missingProperty("callevikFee",
                    "callevik_fee", reader),
            feeComponents = feeComponents ?: throw Util.missingProperty("feeComponents",
                    "fee_components", reader),
            gross = gross ?: throw Util.missingProperty("gross", "gross", reader),
            hasGtsTax = hasGtsTax ?: throw Util.missingProperty("hasGtsTax", "has_gts_tax",
                    reader),
            paymentFee = paymentFee ?: throw Util.missingProperty("paymentFee", "payment_fee",
                    reader),
            priceBeforeDiscount = priceBeforeDiscount ?: throw
                    Util.missingProperty("priceBeforeDiscount", "price_before_discount", reader),
            shippingComponents = shippingComponents ?: throw
                    Util.missingProperty("shippingComponents", "shipping_components", reader),
            tax = tax ?: throw Util.missingProperty("tax", "tax", reader),
            taxComponents = taxComponents ?: throw
                    Util.missingProperty("taxComponents", "tax_components", reader)
        )
    }

    /**
     * A null Costs is rejected here. Callers that need to write null wrap this adapter with
     * nullSafe(), which writes JSON null without calling this method.
     */
    public override fun toJson(writer: JsonWriter, value_: Costs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all twelve keys in this fixed order, whatever order they were read in.
        // Both list fields go through listOfAnyAdapter.
        writer.beginObject()
        writer.name("base_price")
        basePriceAdapter.toJson(writer, value_.basePrice)
        writer.name("display_fee")
        displayFeeAdapter.toJson(writer, value_.displayFee)
        writer.name("display_price")
        displayPriceAdapter.toJson(writer, value_.displayPrice)
        writer.name("callevik_fee")
        callevikFeeAdapter.toJson(writer, value_.callevikFee)
        writer.name("fee_components")
        listOfFeeComponentAdapter.toJson(writer, value_.feeComponents)
        writer.name("gross")
        grossAdapter.toJson(writer, value_.gross)
        writer.name("has_gts_tax")
        booleanAdapter.toJson(writer, value_.hasGtsTax)
        writer.name("payment_fee")
        paymentFeeAdapter.toJson(writer, value_.paymentFee)
        writer.name("price_before_discount")
        priceBeforeDiscountAdapter.toJson(writer, value_.priceBeforeDiscount)
        writer.name("shipping_components")
        listOfAnyAdapter.toJson(writer, value_.shippingComponents)
        writer.name("tax")
        taxAdapter.toJson(writer, value_.tax)
        writer.name("tax_components")
        listOfAnyAdapter.toJson(writer, value_.taxComponents)
        writer.endObject()
    }
}
