/*
 * Draws the settings top bar from a NavBarState: the title on the left, a round back button that
 * calls onBack, and a round reset button that calls onReset. The bar is transparent and has no
 * elevation, so whatever the enclosing screen paints behind it shows through. Each button carries
 * its own circular fill in the theme background color. Both button icons take their accessibility
 * text from the settings module's string resources.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.callevik.android.features.settings.presentation.models.NavBarState
import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.secondaryBrandAndInverse
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBHeadingXSmallText

/**
 * A back arrow tinted with the brand color, whose content description is the description of
 * Preference.Loading.
 */
private val lambda1: @Composable () -> Unit =
    { Icon(Icons.Filled.ArrowBack, Preference.Loading.description, tint = EBTheme.colors.secondaryBrandAndInverse) }

/**
 * A refresh icon in the same tint, with a fixed English content description.
 */
private val lambda2: @Composable () -> Unit =
    { Icon(Icons.Filled.Refresh, "Reset All Tweaks", tint = EBTheme.colors.secondaryBrandAndInverse) }

/**
 * This is passed to size, which sets both width and height, so each button is drawn as a 40 dp
 * circle.
 */
private const val NAV_BAR_BUTTON_RADIUS = 40

@Composable
fun NavBar(
    modifier: Modifier = Modifier,
    state: NavBarState
) {
    // The caller's modifier goes to the title text and, with horizontal padding added, to the bar
    // itself.
    TopAppBar(
        title = {
            EBHeadingXSmallText(
                state.title,
                modifier = modifier,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis
            )
        },
        modifier = modifier
            .padding(horizontal = Spacing.intermediate),
        navigationIcon = {
            IconButton(
                onClick = state.onBack,
                modifier = Modifier
                    .background(
                        color = EBTheme.colors.background,
                        shape = CircleShape
                    )
                    .size(NAV_BAR_BUTTON_RADIUS.dp)
            ) {
                // Back is drawn as a left chevron and labelled from a string resource, so the
                // description can be localized.
                Icon(
                    imageVector = Icons.Filled.ChevronLeft,
                    contentDescription = stringResource(
                        id = com.callevik.android.features.settings.R.string.settings_back_button_content_description
                    )
                )
            }
        },
        actions = {
            IconButton(
                onClick = state.onReset,
                modifier = Modifier
                    .background(
                        color = EBTheme.colors.background,
                        shape = CircleShape
                    )
                    .size(NAV_BAR_BUTTON_RADIUS.dp)
            ) {
                // Reset uses the refresh icon and is labelled from its own string resource in the
                // settings module.
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = stringResource(
                        id = com.callevik.android.features.settings.R.string.settings_reset_button_content_description
                    )
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}
