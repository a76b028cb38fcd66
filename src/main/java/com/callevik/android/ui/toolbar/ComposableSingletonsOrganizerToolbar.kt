/*
 * Keeps three shared composable lambdas: a back-arrow icon tinted from the theme, and two
 * identical ones that render OrganizerToolbar titled from a string resource.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.app.ui.R

object ComposableSingletonsOrganizerToolbar {
    /**
     * The description is a localized string that accessibility services can read, and the tint
     * follows the current theme's colours.
     */
    @JvmField
    internal var lambda_1: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.nav_bar_back),
            tint = EBTheme.colors.backgroundWhiteAlpha
        )
    }

    /**
     * The title resolves during composition, so it follows the active locale.
     */
    @JvmField
    internal var lambda_2: @Composable (() -> Unit) = {
        OrganizerToolbar(
            title = stringResource(R.string.learn_more_button),
        )
    }

    @JvmField
    internal var lambda_3: @Composable (() -> Unit) = {
        OrganizerToolbar(
            title = stringResource(R.string.learn_more_button),
        )
    }
}
