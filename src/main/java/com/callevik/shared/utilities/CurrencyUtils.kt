/*
 * Turns currency codes and BigDecimal amounts into display strings for the default locale.
 * formatCurrency is the core: it picks fraction digits from the currency, formats the absolute
 * amount, prepends the symbol from getCurrencySymbol, then adds a minus sign and optional zero
 * trimming. The editing variants produce plain numbers without symbol or grouping, rounded down to
 * the currency's digits.
 */
package com.callevik.shared.utilities

import android.text.TextUtils
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.common.Price
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

class CurrencyUtils {

    companion object {

        /**
         * Gets the locale aware decimal separator character for a currency amount. Example, in the
         * US, the period ("."), or for France, the comma (",").
         *
         * @return the decimal separator character used when formatting currency amounts
         */
        @JvmStatic
        val currencyDecimalSeperator: Char
            get() = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator

        /**
         * The single roundUp flag drives both rounding and trimming, so true gives a whole number
         * and false keeps the currency's usual decimals.
         */
        @JvmStatic
        @JvmOverloads
        fun formatPrice(
            price: Price,
            roundUp: Boolean = false,
        ): String {
            return formatCurrency(price.currency, price.value, roundUp, roundUp)
        }

        /**
         * An unrecognised currency code is logged and falls back to two fraction digits instead of
         * throwing.
         */
        @JvmStatic
        @JvmOverloads
        fun formatCurrency(
            currencyName: String,
            value: BigDecimal,
            roundUp: Boolean,
            trimTrailingZeros: Boolean,
            includeSymbol: Boolean = true,
        ): String {

            var value = value
            var defaultFractionDigits = 2

            if (roundUp) {
                // Ceiling rounding moves toward positive infinity, so 12.10 becomes 13 but -12.90
                // becomes -12.
                value = value.setScale(0, BigDecimal.ROUND_CEILING)
                defaultFractionDigits = 0
            } else {
                try {
                    val currency = Currency.getInstance(currencyName)
                    // The currency sets the precision, for example 2 for USD and 0 for JPY.
                    defaultFractionDigits = currency.defaultFractionDigits
                } catch (e: IllegalArgumentException) {
                    ELog.e("can't parse currency name $currencyName", e)
                } catch (e: NullPointerException) {
                    ELog.e("can't parse currency name $currencyName", e)
                }
            }

            val formatter = NumberFormat.getInstance(Locale.getDefault())
            formatter.maximumFractionDigits =
                if (trimTrailingZeros && roundUp) 0 else defaultFractionDigits
            formatter.minimumFractionDigits =
                if (trimTrailingZeros && roundUp) 0 else defaultFractionDigits

            // The absolute value is formatted so the sign can go in front of the symbol, giving
            // "-$5.00" for -5 USD in a US locale.
            var priceValue = formatter.format(
                value.abs()
            )

            if (includeSymbol) {
                priceValue = getCurrencySymbol(currencyName) + priceValue
            }

            // Add minus sign to negative value
            if (value.toDouble() < 0) {
                priceValue = "-$priceValue"
            }

            // The separator is quoted because "." is a regex metacharacter. Only a fully zero
            // fraction at the end is removed: "$12.00" becomes "$12", while "$12.50" stays as it
            // is.
            if (trimTrailingZeros && !roundUp) {
                priceValue = priceValue.replace(
                    (Pattern.quote(
                        DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString() + ""
                    ) + "0+$").toRegex(), ""
                )
            }

            return priceValue
        }

        /**
         * An unknown code is logged and its uppercased text is used as the symbol. Whitespace is
         * then stripped, and a symbol ending in a letter, digit or underscore gets a trailing
         * space: "CHF" becomes "CHF " and "$" stays "$".
         */
        @JvmStatic
        fun getCurrencySymbol(currencyName: String): String {
            val displayLocale = Locale.getDefault()
            var symbol: String

            try {
                val currency = Currency.getInstance(currencyName)
                symbol = currency.getSymbol(displayLocale)
                // If the locale only echoes the code back, the symbol for the default display
                // locale is tried instead.
                if (TextUtils.equals(symbol, currencyName)) {
                    symbol = currency.symbol
                }
            } catch (e: IllegalArgumentException) {
                ELog.e("can't parse currency name $currencyName", e)
                symbol = currencyName.uppercase(displayLocale)
            } catch (e: NullPointerException) {
                ELog.e("can't parse currency name $currencyName", e)
                symbol = currencyName.uppercase(displayLocale)
            }

            // Remove all whitespace/line breaks
            symbol = symbol.replace("\\s".toRegex(), "")

            // if last character is not a symbol, add space after it
            if (symbol.matches(".*\\w$".toRegex())) {
                symbol += " "
            }

            return symbol
        }

        /**
         * Produces a plain number for input fields, with no grouping and exactly the currency's
         * fraction digits. FLOOR rounds toward negative infinity, so 1234.567 USD gives "1234.56"
         * in a US locale and -1.235 gives "-1.24".
         */
        @JvmStatic
        fun formatCurrencyForEditing(currencyName: String, value: BigDecimal): String {
            var defaultFractionDigits = 2
            try {
                val currency = Currency.getInstance(currencyName)
                defaultFractionDigits = currency.defaultFractionDigits
            } catch (e: IllegalArgumentException) {
                ELog.e("can't parse currency name $currencyName", e)
            }

            val formatter = NumberFormat.getInstance()
            formatter.isGroupingUsed = false
            formatter.roundingMode = RoundingMode.FLOOR
            formatter.maximumFractionDigits = defaultFractionDigits
            formatter.minimumFractionDigits = defaultFractionDigits

            return formatter.format(value)
        }

        @JvmStatic
        fun formatPriceForEditing(price: Price): String {
            return formatCurrencyForEditing(price.currency, price.value)
        }

        @JvmStatic
        fun formatCurrencyName(currency: ParcelableCurrency?): String? {
            return if (currency == null) null else String.format(
                "%s %s",
                currency.name,
                currency.symbol
            )
        }
    }
}
