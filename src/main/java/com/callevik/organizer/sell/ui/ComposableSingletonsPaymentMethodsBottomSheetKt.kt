/*
 * Keeps one composable lambda in a singleton object, so the back-arrow icon content is built once
 * and shared wherever it is passed.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R

object `ComposableSingletons$PaymentMethodsBottomSheetKt` {
    /**
     * The auto-mirrored arrow flips in right-to-left layouts; the description comes from the
     * back-navigation string, and the tint follows the theme's onSurface color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.nav_bar_back),
            tint = EBTheme.colors.onSurface,
        )
    }
}
