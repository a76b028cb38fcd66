/*
 * Draws the Material close glyph, tinted with the theme's titleText color and labelled with the
 * tutorial_close string.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.titleText
import com.callevik.features.stripereaderm2.ui.R

@Composable
internal fun SerialNumberBottomSheetCloseIcon() {
    // Reuses the tutorial_close label, so this icon announces the same text as the other two sheet
    // close icons.
    Icon(imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.tutorial_close),
        tint = EBTheme.colors.titleText)
}
