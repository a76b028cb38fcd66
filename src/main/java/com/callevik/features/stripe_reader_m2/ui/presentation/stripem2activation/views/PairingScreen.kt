/*
 * Draws the screen shown while a card reader pairs or installs a firmware update, and all of it
 * comes from one PairingScreenUiModel. The function keeps no state of its own. The
 * shouldShowUpdateProgressBar flag swaps the heading and adds the percentage, notes and linear
 * bar. The updateAvailable flag adds the update notice and two buttons, and their clicks call
 * uiModel.updateReader and uiModel.continueToPay. A cancel link at the bottom calls
 * uiModel.onCancel, so every user action goes back through the model.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.PairingScreenUiModel
import com.callevik.features.stripereaderm2.ui.R

@Composable
internal fun PairingScreen(uiModel: PairingScreenUiModel) {
    // Padding comes before background, so the background colour fills only the padded inner area
    // and the outer Spacing.normal margin keeps the parent's colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.normal)
            .background(EBTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Spacing.xxxLarge))
        CircularProgressIndicator(
            modifier = Modifier.size(70.dp),
            color = EBTheme.colors.progress
        )
        // The heading shows the updating text while the update bar is visible and the pairing text
        // at all other times.
        EBBodyLargeText(
            text = if (uiModel.shouldShowUpdateProgressBar) {
                stringResource(id = R.string.updating_reader)
            } else {
                stringResource(id = R.string.pairing_with)
            },
            modifier = Modifier.padding(Spacing.normal)
        )

        if (uiModel.shouldShowUpdateProgressBar) {
            // The fraction becomes a whole percent by truncation, not rounding: a progress of
            // 0.457 gives 45.7, and toInt makes it "45 %".
            EBBodyMediumBoldText(text = "${(uiModel.progress * 100).toInt()} %")
            // When durationEstimate is null, nothing is drawn here and no space is kept for it.
            uiModel.durationEstimate?.let { EBBodySmallText(text = it) }
            EBBodySmallText(text = stringResource(R.string.keep_reader_charged))
            Spacer(modifier = Modifier.height(16.dp))
            // The same progress value drives this bar, so it should be a fraction from 0 to 1 for
            // the bar and the percent text to agree. The 3dp corner radius is half the 6dp height,
            // which gives the bar fully rounded ends.
            LinearProgressIndicator(
                progress = uiModel.progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp)),
                color = EBTheme.colors.secondary,
                backgroundColor = EBTheme.colors.surface
            )
        }
        Spacer(modifier = Modifier.height(Spacing.large))
        // This grey panel groups the reader image with its serial number.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EBTheme.colors.ui100)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_stripe_m2_reader),
                contentDescription = stringResource(R.string.stripe_reader_pairing_image),
                modifier = Modifier.padding(bottom = 16.dp),
            )
            EBBodySmallText(text = stringResource(id = R.string.tutorial_title))
            // The serial number is added straight after the prefix string with no separator, so
            // any space must already be in the prefix resource.
            EBBodyMediumText(
                text = stringResource(id = R.string.serial_number_prefix) + uiModel.reader.serialNumber,
                textAlign = TextAlign.Center
            )
        }
        EBBodySmallText(
            stringResource(id = R.string.stripe_m2_instruction),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.normal)
        )
        // This block depends only on updateAvailable. It is checked apart from
        // shouldShowUpdateProgressBar, so either block can show alone or both can show together.
        if (uiModel.updateAvailable) {
            val updateLabel = stringResource(R.string.update_reader)
            // Size is set before padding, so the top padding is taken out of the 48dp box and the
            // icon is drawn smaller than 48dp.
            Image(
                painter = painterResource(R.drawable.ic_update_available),
                contentDescription = updateLabel,
                modifier = Modifier
                    .size(48.dp)
                    .padding(top = Spacing.normal)
            )
            EBBodyMediumText(
                text = stringResource(id = R.string.card_reader_update_available),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.normal)
            )
            uiModel.durationEstimate?.let { EBBodySmallText(text = it) }
            // Both buttons share one row, and each one's Spacing.normal padding sets the gap
            // between them.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                EBButtonSecondary(
                    text = stringResource(id = R.string.update_now),
                    onClick = { uiModel.updateReader() },
                    modifier = Modifier.padding(Spacing.normal),
                )
                EBButtonPrimary(
                    text = stringResource(id = R.string.continue_to_pay),
                    onClick = { uiModel.continueToPay() },
                    modifier = Modifier.padding(Spacing.normal)
                )
            }
        }

        // A non-weighted child of a Column is measured against the height left over, so
        // fillMaxSize takes the leftover space and Arrangement.Bottom pins the cancel link to the
        // bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Spacing.xxLarge),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // onCancel is passed as the click handler itself, while the buttons above wrap their
            // model calls in new lambdas.
            EBButtonLink(
                text = stringResource(id = R.string.cancel),
                onClick = uiModel.onCancel
            )
        }
    }
}
