/*
 * Two card payment methods, each with a title string resource, which Gson reads and writes by
 * their exact uppercase names.
 */
package com.callevik.organizer.common.model

import com.callevik.organizer.R
import com.google.gson.annotations.SerializedName

enum class CreditCardMethod(val titleResId: Int) {
    @SerializedName("CALLEVIK")
    CALLEVIK(R.string.settings_organizer_payment_methods_card_reader_title),
    @SerializedName("MANUAL")
    MANUAL(R.string.settings_organizer_payment_methods_manual_title)
}
