/*
 * Draws a full-width top app bar with no elevation. It shows a centred title and a back-arrow
 * button, both tinted backgroundWhiteAlpha over the theme's toolbar background.
 */
package com.callevik.organizer.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.toolbarBackground
import com.callevik.organizer.R

import com.callevik.android.theme.typography.EBHeadingXSmallText

/**
 * Every parameter has a default, so a bare call shows an empty title and a back button whose click
 * does nothing.
 */
@Composable
fun OrganizerNavBar(
    modifier: Modifier = Modifier,
    title: String = "",
    navigationListener: () -> Unit = {},
) {
    // fillMaxWidth is appended to the caller's modifier rather than replacing it, so modifiers the
    // caller set still apply.
    TopAppBar(
        title = {
            EBHeadingXSmallText(
                text = title,
                color = EBTheme.colors.backgroundWhiteAlpha,
                textAlign = TextAlign.Center,
            )
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(
                onClick = navigationListener,
            ) {
                // The content description comes from a string resource, so accessibility services
                // read the back action from the app's localized strings.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(id = R.string.nav_bar_back),
                    tint = EBTheme.colors.backgroundWhiteAlpha,
                )
            }
        },
        backgroundColor = EBTheme.colors.toolbarBackground,
        elevation = 0.dp,
    )
}
