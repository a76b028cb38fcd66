/*
 * Holds a money amount as an integer count of minor units plus a currency code, converting to and
 * from major-unit BigDecimal values through the currency's default fraction digits. Arithmetic
 * checks that currencies match and rebuilds a Price from the major-unit result. The API string
 * form is the currency and the value joined by a comma.
 */
package com.callevik.legacy.models.common

import android.text.TextUtils
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.ParseException
import java.util.Currency
import java.util.Locale

@ApiContract
data class Price(
    @SerializedName("currency") var internalCurrency: String? = null,
    @ApiContract @SerializedName("value") var internalValue: Int = 0
) {

    /**
     * Converts a major-unit amount to minor units, e.g. USD 12.34 with two fraction digits becomes
     * 1234.
     */
    constructor(currency: String?, value: BigDecimal) : this(
        currency,
        calculateValue(currency, value)
    )

    /**
     * Reads a null currency as the empty string.
     */
    var currency: String
        get() = internalCurrency ?: ""
        set(value) {
            internalCurrency = value
        }

    /**
     * Value in major currency units, derived from the currency's default fraction digits.
     */
    val value: BigDecimal
        get() {
            // A Price without a currency is valid only with a zero value, which is returned as
            // zero.
            if (null == internalCurrency) {
                if (0 != internalValue) {
                    throw AssertionError("null currency and non-zero value")
                }
                return BigDecimal.ZERO
            }
            val digits = Currency.getInstance(currency)
                .defaultFractionDigits
            // For example, 1234 in USD, with two fraction digits, gives 12.34.
            return BigDecimal(internalValue).movePointLeft(digits)
        }

    val isZero get() = internalValue == 0

    /**
     * Produces e.g. USD,1234; a null currency prints as null.
     */
    fun toApiFormat(): String =
        String.format(Locale.US, "%s,%s", internalCurrency, internalValue)

    fun add(price: Price): Price {
        if (currency != price.currency) {
            throw IllegalArgumentException(
                    String.format("currency mismatch ($internalCurrency vs ${price.internalCurrency})"))
        }
        // When both currencies are null, both values are zero, so the sum is built directly
        // without a currency lookup.
        if (null == internalCurrency && null == price.internalCurrency) {
            return Price(null, price.value.add(value).toInt())
        }
        return Price(currency, price.value.add(value))
    }

    operator fun minus(price: Price): Price {
        if (currency != price.currency) {
            throw IllegalArgumentException(
                    String.format("currency mismatch ($internalCurrency vs ${price.internalCurrency})"))
        }
        if (null == internalCurrency && null == price.internalCurrency) {
            return Price(null, value.subtract(price.value).toInt())
        }
        return Price(currency, value.subtract(price.value))
    }

    override fun toString(): String {
        return String.format("<%s %s>", javaClass.simpleName, toApiFormat())
    }

    /**
     * Compares the raw currency and the minor-unit value, the same fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Price) return false

        if (internalCurrency != other.internalCurrency) return false
        return internalValue == other.internalValue
    }

    override fun hashCode(): Int {
        var result = internalCurrency?.hashCode() ?: 0
        result = 31 * result + internalValue
        return result
    }
    companion object {
        @Throws(ParseException::class)
        fun priceFromLocaleString(currency: String?, value: String?): Price {
            // A NumberFormatException from parsing is rethrown as a ParseException with error
            // offset 0.
            try {
                return Price(currency, NumberUtils.parseNumber(value ?: "0"))
            } catch (e: NumberFormatException) {
                throw ParseException(value, 0)
            }
        }

        /**
         * Reverses toApiFormat, returning null for null input or for anything not split into
         * exactly two parts. A non-integer value part throws NumberFormatException.
         */
        fun fromApiFormat(format: String?): Price? {
            if (null == format) {
                return null
            }
            val split = TextUtils.split(format, ",")
            if (2 != split.size) {
                return null
            }
            return Price(split[0], split[1].toInt())
        }

        /**
         * toBigInteger drops digits beyond the fraction precision, so USD 12.345 becomes 1234. The
         * string-to-Int step throws when the result exceeds the Int range.
         */
        private fun calculateValue(currency: String?, value: BigDecimal): Int {
            if (null == currency && value == BigDecimal.ZERO) {
                throw NullPointerException("currency is null")
            }
            val defaultFractionDigits = Currency.getInstance(currency).defaultFractionDigits
            return value
                .movePointRight(defaultFractionDigits)
                .toBigInteger()
                .toString()
                .toInt()
        }
    }
}
