/*
 * Holds composable lambdas as fields of a singleton object, so each instance is built once and
 * reused rather than recreated on every recomposition: one draws nothing, the other draws a close
 * icon.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.titleColor
import com.callevik.organizer.R

object `ComposableSingletons$OrderDetailsBottomSheetKt` {
    /**
     * Empty content for slots that must be filled but should show nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * The close drawable is given the back-navigation string as its description, so accessibility
     * services announce it as going back; its tint follows the theme's title color.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.nav_bar_back),
            tint = EBTheme.colors.titleColor,
        )
    }
}
