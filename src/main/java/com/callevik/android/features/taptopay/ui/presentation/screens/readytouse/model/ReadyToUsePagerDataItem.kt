package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A model that represents the content of a pager item in the Ready To Use Pager
 */
data class ReadyToUsePagerDataItem(
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    val contentDescription: String? = null,
)
