/*
 * Describes one pager page by its string and drawable resource ids, with an optional content
 * description that defaults to null.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReadyToUsePagerDataItem(
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    val contentDescription: String? = null
)
