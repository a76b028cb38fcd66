/*
 * Wraps a java.util.Currency so it can be parceled through GsonParcelable, and reads its display
 * name and symbol in the device's default locale.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Currency
import java.util.Locale

data class ParcelableCurrency(@SerializedName("currency") internal var internalCurrency: Currency) : GsonParcelable() {
    val name: String
        get() = internalCurrency.getDisplayName(Locale.getDefault())

    /**
     * Falls back to the ISO code when the symbol lookup yields null.
     */
    val symbol: String
        get() = internalCurrency.getSymbol(Locale.getDefault()) ?: code

    val code: String
        get() = internalCurrency.currencyCode

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(ParcelableCurrency::class.java)

        fun allCurrencies(): List<ParcelableCurrency> {
            val availableCurrencies = Currency.getAvailableCurrencies()
            return availableCurrencies.map { ParcelableCurrency(it) }
        }

        /**
         * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
         * 4217 code.
         */
        fun getCurrency(code: String): ParcelableCurrency {
            val currency = Currency.getInstance(code)
            return ParcelableCurrency(currency)
        }
    }

}
