/*
 * Holds a price as an integer count of a currency's minor units plus an ISO currency code. It
 * converts to and from BigDecimal using the currency's default fraction digits. JSON maps to the
 * primary constructor. The secondary constructor turns a BigDecimal into minor units, and getValue
 * turns them back, so the two round-trip except for extra decimals that get truncated.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

@JsonClass(generateAdapter = true)
data class PriceDto(
  @Json(name = "currency")
  var internalCurrency: String? = null,

  @Json(name = "value")
  var internalValue: Int = 0,
) {

  /**
   * Starts as the constructor's currency, or an empty string when that is null; its setter keeps
   * internalCurrency in step.
   */
  var actualCurrency: String = internalCurrency ?: ""
    set(value) {
      field = value
      internalCurrency = value
    }

  constructor(
    currency: String?,
    value: BigDecimal,
  ) : this(currency, calculateValue(currency, value))

  fun getValue(): BigDecimal = when {
    internalCurrency == null ->
      if (internalValue == 0) BigDecimal.ZERO
      else throw AssertionError("null currency and non-zero value")

    else -> BigDecimal(internalValue).movePointLeft(
        Currency.getInstance(actualCurrency).defaultFractionDigits
    )
  }

  fun isZero(): Boolean = internalValue == 0

  /**
   * Produces "code,minorUnits", for example "EUR,1234"; a null currency prints as "null".
   */
  fun toApiFormat(): String =
      String.format(Locale.US, "%s,%s", internalCurrency, internalValue)

  fun add(price: PriceDto): PriceDto {
    if (actualCurrency != price.actualCurrency) {
      throw IllegalArgumentException(String.format("currency mismatch (" +
          "$internalCurrency vs ${price.internalCurrency}" +
          ")"))
    }
    // Sums the two decimal values and converts the total back to minor units through the secondary
    // constructor.
    return PriceDto(
        actualCurrency,
        price.getValue().add(getValue())
    )
  }

  override fun toString(): String =
      String.format("<%s %s>", javaClass.simpleName, toApiFormat())

  companion object {
    private fun calculateValue(
      currency: String?,
      value: BigDecimal,
    ): Int {
      if (currency == null && value == BigDecimal.ZERO) {
        throw NullPointerException("currency is null")
      }

      // For EUR, which has 2 fraction digits, 12.345 becomes 1234.5, and toBigInteger truncates
      // that to 1234.
      return value
          .movePointRight(
              Currency.getInstance(currency).defaultFractionDigits
          )
          .toBigInteger()
          .toString()
          .toInt()
    }
  }
}
