package com.callevik.models.common

import android.text.TextUtils
import com.callevik.common.utilities.NumberUtils
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.text.ParseException
import java.util.Currency
import java.util.Locale

/**
 * A type of money, having a [currency] and a [value].
 */
@ApiContract
data class Price(
  @SerializedName("currency")
  var internalCurrency: String? = null,

  @ApiContract
  @SerializedName("value")
  var internalValue: Int = 0
) {
  /**
   * Builds a price from a value expressed in currency units.
   */
  constructor(currency: String?, value: BigDecimal) : this(
    internalCurrency = currency,
    internalValue = calculateValue(currency, value)
  )

  /**
   * An ISO 4217 currency code.
   */
  var currency: String
    get() = internalCurrency ?: ""
    set(value) {
      internalCurrency = value
    }

  /**
   * Converts the stored minor-unit count back to currency units using the currency's default
   * fraction digits. For example "USD" with 525 gives 5.25, and a zero-digit currency keeps 525 as
   * 525.
   */
  val value: BigDecimal
    get() {
      val currency = internalCurrency
      // A price without a currency is only valid when it holds zero; any other amount cannot be
      // scaled and fails here.
      return if (currency == null) {
        if (internalValue != 0) {
          throw AssertionError("null currency and non-zero value")
        }
        BigDecimal.ZERO
      } else {
        val scale =
          Currency.getInstance(currency).defaultFractionDigits
        BigDecimal(internalValue).movePointLeft(scale)
      }
    }

  fun isZero() = internalValue == 0

  /**
   * Serializes as "CURRENCY,minorUnits", which fromApiFormat reads back. Locale.US keeps the
   * output from depending on the device locale.
   */
  fun toApiFormat() = String.format(Locale.US, "%s,%s", internalCurrency, internalValue)

  fun add(price: Price): Price {
    if (currency != price.currency) {
      // Amounts in different currencies cannot be summed, so a mismatch is rejected rather than
      // converted.
      throw IllegalArgumentException(String.format("currency mismatch ($internalCurrency vs ${price.internalCurrency})"))
    }
    return Price(currency, price.value.add(value))
  }

  override fun toString() = String.format("<%s %s>", javaClass.simpleName, toApiFormat())

  companion object {

    @Throws(ParseException::class)
    fun priceFromLocaleString(currency: String?, value: String?): Price {
      try {
        // A null input string is parsed as "0", which gives a zero price instead of an error.
        return Price(currency, NumberUtils.parseNumber(value ?: "0"))
      } catch (e: NumberFormatException) {
        throw ParseException(value, 0)
      }

    }

    fun fromApiFormat(format: String?): Price? {
      if (format == null) return null

      val parts = TextUtils.split(format, ",")
      // Anything other than exactly one comma gives null, while a non-numeric second part throws
      // NumberFormatException.
      return if (parts.size != 2) null else Price(parts[0], Integer.parseInt(parts[1]))
    }

    /**
     * Creates a Price with cents given the currency and value in BigDecimal. For example "USD" and
     * 5.25 would become 525 cents.
     *
     * @param currency the Currency for this price
     * @param value    the value for this price, in units of dollars (or other currency equivalent) ($5.25)
     */
    private fun calculateValue(currency: String?, value: BigDecimal): Int {
      if (currency == null) {
        if (value.signum() != 0) throw kotlin.NullPointerException("currency is null")
        return 0
      }

      // Digits beyond the currency's precision are dropped by toBigInteger, which truncates toward
      // zero. For example 5.257 USD gives 525.
      val scale = Currency.getInstance(currency).defaultFractionDigits
      return value.movePointRight(scale).toBigInteger().toString().toInt()
    }
  }
}
