/*
 * Renders a full-screen tap-to-pay error page with an error image, a title passed as text, a
 * message looked up from a string resource, one action button and a back arrow. The button's look
 * follows the ButtonState subtype, and when a button is shown its tap goes to onClick; the back
 * arrow goes to onBackClick. The screen holds no state, so the caller decides what each callback
 * does and which state to show.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp.ButtonState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.errorTextHover
import com.callevik.android.theme.color.secondaryBrandAndInverse
import com.callevik.android.theme.dimension.Spacing

import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText

/**
 * errorTitle is shown as given, while errorMessage must be a string resource id, which is resolved
 * during composition.
 */
@Composable
internal fun CommonErrorScreen(
    errorTitle: String,
    @StringRes errorMessage: Int,
    buttonState: ButtonState,
    onClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The Box stacks its children, so the back button is drawn over the centered content in the
    // top-start corner instead of taking a place in the column.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EBTheme.colors.surface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Purely decorative: a null content description lets accessibility services skip the
            // image.
            Image(
                painterResource(id = R.drawable.ic_ttp_error),
                modifier = Modifier,
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
            EBBodyLargeText(
                text = errorTitle,
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.xLarge
                    )
                    .padding(vertical = Spacing.normal),
                color = EBTheme.colors.errorTextHover,
                textAlign = TextAlign.Center
            )
            EBBodyMediumText(
                text = stringResource(errorMessage),
                modifier = Modifier
                    .padding(bottom = Spacing.normal)
                    .padding(horizontal = Spacing.xLarge),
                textAlign = TextAlign.Center
            )
            // Both branches share onClick and padding and differ only in button style; because
            // this when is a statement, a state matching neither branch shows no button at all.
            when (buttonState) {
                is ButtonState.PrimaryButtonState -> {
                    EBButtonPrimary(
                        text = stringResource(buttonState.buttonText),
                        onClick = onClick,
                        modifier = Modifier
                            .padding(horizontal = Spacing.xLarge)
                            .padding(vertical = Spacing.normal)
                    )
                }

                is ButtonState.SecondaryButtonState -> {
                    EBButtonSecondary(
                        text = stringResource(buttonState.buttonText),
                        onClick = onClick,
                        modifier = Modifier
                            .padding(horizontal = Spacing.xLarge)
                            .padding(vertical = Spacing.normal)
                    )
                }
            }
        }
        // Declared after the Column so it sits on top of it; the padding keeps it off the screen
        // corner.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(start = Spacing.normal, top = Spacing.normalLarge)
        ) {
            // The description from a string resource gives screen readers a label for the back
            // action.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.nav_bar_back),
                tint = EBTheme.colors.secondaryBrandAndInverse
            )
        }
    }
}
