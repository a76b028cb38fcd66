/*
 * Holds fixed composable lambdas that render error-state content with sample text and empty click
 * handlers. Three of them only draw the rounded warning icon, two draw error layouts, and one
 * supplies a 48dp alert icon. That icon lambda is handed to a later layout lambda, so the
 * top-level values depend on being initialized in declaration order.
 */
package com.callevik.android.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.icons.RoundedWarningIcon
import com.callevik.android.ui.icons.SimpleIcon
import com.callevik.icons.R

@Suppress("ktlint")
@JvmField
internal val lambda1: @Composable () -> Unit = @Composable {
    RoundedWarningIcon()
}

@Suppress("ktlint")
@JvmField
internal val lambda2: @Composable () -> Unit = @Composable {
    RoundedWarningIcon()
}

@Suppress("ktlint")
@JvmField
internal val lambda3: @Composable () -> Unit = @Composable {
    // The close button's onClick is empty, so tapping it does nothing here.
    FullScreenErrorStateWithButton(
        modifier = Modifier.background(EBTheme.colors.background),
        errorMessage = "The two weeks period to rate the experience has " +
            "expired and is no longer available.",
        ctaText = "Close",
        onClick = {}
    )
}

@Suppress("ktlint")
@JvmField
internal val lambda4: @Composable () -> Unit = @Composable {
    CompactErrorStateWithLink(
        modifier = Modifier
            .background(EBTheme.colors.background)
            .padding(Spacing.normal),
        errorMessage = "Sorry, something went wrong and we can’t show rating details right now.",
        ctaText = "Try again",
        onClick = {}
    )
}

@Suppress("ktlint")
@JvmField
internal val lambda5: @Composable () -> Unit = @Composable {
    SimpleIcon(iconId = R.drawable.ic_alert_chunky_48dp)
}

/**
 * Passes lambda5 as icon, so this preview also shows the link with the 48dp alert icon
 * beside it.
 */
@Suppress("ktlint")
@JvmField
internal val lambda6: @Composable () -> Unit = @Composable {
    // Top-level properties initialize in file order, so lambda5 must stay declared above this one.
    CompactErrorStateWithLink(
        titleMessage = "The new Title",
        errorMessage = "Oops! Something went wrong",
        ctaText = "Retry",
        onClick = {},
        icon = lambda5
    )
}

@Suppress("ktlint")
@JvmField
internal val lambda7: @Composable () -> Unit = @Composable {
    // Draws the same rounded warning icon as lambda1 and lambda2, as a separate value.
    RoundedWarningIcon()
}
