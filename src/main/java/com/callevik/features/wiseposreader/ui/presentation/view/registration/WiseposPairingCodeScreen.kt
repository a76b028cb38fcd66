/*
 * Shows a screen where the user types a pairing code for a Wisepos reader, under a device image
 * and a heading. The code's state lives in a saveable holder, so the typed text survives
 * recreation. Two paths submit the code: the callback given to RegistrationCode and the bottom
 * primary button. Both pass the text to onPairClick only when the state reports it valid;
 * otherwise they turn on error display. A link button asks the caller to open a help sheet through
 * showOrHideSheet(true). Both callbacks default to no-ops.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.registerReader.ReaderRegistrationCodeState
import com.callevik.features.wiseposreader.ui.contract.registerReader.TextFieldState
import com.callevik.features.wiseposreader.ui.contract.registerReader.readerRegistrationCodeStateStateSaver
import com.callevik.features.wiseposreader.ui.presentation.theme.Dimensions

@Composable
public fun WiseposPairingCodeScreen(
    showOrHideSheet: (Boolean) -> Unit = {},
    onPairClick: (String) -> Unit = {},
) {
    // Saved with readerRegistrationCodeStateStateSaver so the code is restored after recreation.
    // The holder is typed as TextFieldState, so the checks below rely only on isValid, text and
    // enableShowErrors.
    val readerRegistrationCodeState = rememberSaveable(
        stateSaver = readerRegistrationCodeStateStateSaver
    ) {
        // Starts with empty text, so the primary button begins disabled by the length rule below.
        mutableStateOf<TextFieldState>(ReaderRegistrationCodeState(""))
    }

    Column(
        modifier = Modifier
            .padding(Spacing.normal)
            .fillMaxSize()
            .background(EBTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(Spacing.normal),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes the image decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.wisepos_device),
            modifier = Modifier
                .padding(top = Spacing.normalLarge)
                .size(Dimensions.imageSize, Dimensions.imageSize),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
        EBHeadingXSmallText(
            text = stringResource(id = R.string.enter_pairing_code),
            modifier = Modifier.padding(top = Spacing.small),
            textAlign = TextAlign.Center,
        )

        // This callback repeats the primary button's logic: an invalid code shows errors instead
        // of calling onPairClick.
        RegistrationCode(state = readerRegistrationCodeState.value) {
            if (readerRegistrationCodeState.value.isValid()) {
                onPairClick(readerRegistrationCodeState.value.text)
            } else {
                // Changes the current state object in place rather than replacing the held value.
                readerRegistrationCodeState.value.enableShowErrors()
            }
        }

        EBButtonLink(
            text = stringResource(id = R.string.how_do_i_get_this),
            onClick = { showOrHideSheet(true) },
            modifier = Modifier.fillMaxWidth(),
        )

        // Fills the remaining height and arranges to the bottom, which pins the pair button near
        // the screen's lower edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Spacing.normalLarge),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            EBButtonPrimary(
                text = stringResource(id = R.string.pair_label),
                onClick = {
                    if (readerRegistrationCodeState.value.isValid()) {
                        onPairClick(readerRegistrationCodeState.value.text)
                    } else {
                        readerRegistrationCodeState.value.enableShowErrors()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimensions.buttonMinHeight),
                enabled = readerRegistrationCodeState.value.text.length >= 5,
            )
        }
    }
}
