/*
 * Lists the currencies offered as search filters, each tied to a string resource for its label.
 * Gson converts each entry to and from the three-letter code in its @SerializedName.
 */
package com.callevik.legacy.models.search

import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

/**
 * When reading JSON, Gson's enum handling yields null for a code not listed here, so a field of
 * this type that is read from JSON can be null.
 */
enum class CurrencyFilters(val titleRes: Int) {
    /**
     * Each slug equals its constant name, but the annotation fixes the JSON value, so renaming a
     * constant does not change what is sent or accepted.
     */
    @SerializedName("USD")
    USD(R.string.currency_picker_usd),
    @SerializedName("CAD")
    CAD(R.string.currency_picker_cad),
    @SerializedName("EUR")
    EUR(R.string.currency_picker_eur),
    @SerializedName("GBP")
    GBP(R.string.currency_picker_gbp),
    @SerializedName("JPY")
    JPY(R.string.currency_picker_jpy),
    @SerializedName("AUD")
    AUD(R.string.currency_picker_aud),
    @SerializedName("NZD")
    NZD(R.string.currency_picker_nzd),
    @SerializedName("CHF")
    CHF(R.string.currency_picker_chf),
    @SerializedName("HKD")
    HKD(R.string.currency_picker_hkd),
    @SerializedName("SGD")
    SGD(R.string.currency_picker_sgd),
    @SerializedName("SEK")
    SEK(R.string.currency_picker_sek),
    @SerializedName("DKK")
    DKK(R.string.currency_picker_dkk),
    @SerializedName("PLN")
    PLN(R.string.currency_picker_pln),
    @SerializedName("NOK")
    NOK(R.string.currency_picker_nok),
    @SerializedName("HUF")
    HUF(R.string.currency_picker_huf),
    @SerializedName("CZK")
    CZK(R.string.currency_picker_czk),
    @SerializedName("MXN")
    MXN(R.string.currency_picker_mxn),
    @SerializedName("ILS")
    ILS(R.string.currency_picker_ils),
    @SerializedName("ARS")
    ARS(R.string.currency_picker_ars),
    @SerializedName("BRL")
    BRL(R.string.currency_picker_brl),
    @SerializedName("CLP")
    CLP(R.string.currency_picker_clp),
    @SerializedName("MYR")
    MYR(R.string.currency_picker_myr),
    @SerializedName("TWD")
    TWD(R.string.currency_picker_twd),
    @SerializedName("PHP")
    PHP(R.string.currency_picker_php),
    @SerializedName("THB")
    THB(R.string.currency_picker_thb),
    @SerializedName("TRY")
    TRY(R.string.currency_picker_try),
    ;

}
