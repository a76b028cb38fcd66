/*
 * Card readers the listing can show, each pairing a string key with name and image resources.
 * WisePOS is the only one.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.organizer.R

enum class CardReaderType(
    val key: String,
    @StringRes val cardReaderName: Int,
    @DrawableRes val cardReaderImage: Int
) {
    WisePOSCardReader(
        key = "wisepos",
        cardReaderName = R.string.wisepos_card_reader_name,
        cardReaderImage = R.drawable.wisepos_card_reader
    )
}
