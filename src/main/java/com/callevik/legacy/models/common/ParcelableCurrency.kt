/*
 * Wraps a java.util.Currency for parcelling, exposing its ISO code and its display name and symbol
 * in the default locale.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Currency
import java.util.Locale

data class ParcelableCurrency(@SerializedName("currency") internal var internalCurrency: Currency) : GsonParcelable() {

    val name: String get() = internalCurrency.getDisplayName(Locale.getDefault())

    /**
     * Falls back to the currency code when no symbol is returned.
     */
    val symbol: String get() = internalCurrency.getSymbol(Locale.getDefault()) ?: code

    val code: String get() = internalCurrency.currencyCode

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(ParcelableCurrency::class.java)

        fun allCurrencies(): List<ParcelableCurrency> = Currency.getAvailableCurrencies().map { ParcelableCurrency(it) }

        /**
         * Currency.getInstance throws IllegalArgumentException for an unknown code.
         */
        fun getCurrency(code: String) = ParcelableCurrency(Currency.getInstance(code))
    }
}
