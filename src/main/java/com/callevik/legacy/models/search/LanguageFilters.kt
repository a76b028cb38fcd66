/*
 * Lists the language filter choices, pairing each wire code given by its SerializedName with a
 * string resource for its picker label.
 */
package com.callevik.legacy.models.search

import androidx.annotation.StringRes
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

/**
 * Adding a language needs both a new SerializedName code and a matching language_picker string.
 */
enum class LanguageFilters(@StringRes val titleRes: Int) {
    @SerializedName("en")
    EN(R.string.language_picker_en),
    @SerializedName("de")
    DE(R.string.language_picker_de),
    @SerializedName("es")
    ES(R.string.language_picker_es),
    @SerializedName("fr")
    FR(R.string.language_picker_fr),
    @SerializedName("it")
    IT(R.string.language_picker_it),
    @SerializedName("nl")
    NL(R.string.language_picker_nl),
    @SerializedName("pt")
    PT(R.string.language_picker_pt),
    @SerializedName("sv")
    SV(R.string.language_picker_sv)
}
