package com.callevik.android.ui.color

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import com.callevik.android.theme.color.inversePrimaryBrand
import com.callevik.android.theme.color.secondaryBrand

/**
 * colour value for toolbar's background
 */
val Colors.toolbarBackground: Color
    get() = this.secondaryBrand

/**
 * colour value for toolbar's title text
 */
val Colors.toolbarTitleText: Color
    get() = this.inversePrimaryBrand
