/*
 * Renders the card-reader selection step of onboarding. It shows a fixed progress bar, titles and
 * bullet points, then one row per discovered reader with a Pair button, followed by a link that
 * opens a serial-number bottom sheet. DiscoveredReaderList owns the only local state, a flag for
 * whether the sheet is visible. The link sets that flag to true and the sheet's onDismiss sets it
 * back to false. Each ReaderItem hands its own reader to the caller's onReaderClick when its Pair
 * box is tapped, so what pairing does is left to the caller.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.inversePrimaryBrand
import com.callevik.android.theme.color.linkText
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBCaptionClickableText
import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding.BulletPointList
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding.DeterminateProgress
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.SerialNumberBottomSheet
import com.callevik.features.stripe_reader_m2.ui.presentation.theme.StripeM2Variables
import com.callevik.features.stripereaderm2.ui.R

@Composable
internal fun DiscoveredReaderList(
    readers: List<StripeReader>,
    onReaderClick: (StripeReader) -> Unit,
) {
    // The flag is held with remember, so it survives recomposition but resets when this composable
    // leaves composition; it is the only state shared between the link and the sheet.
    var showSerialNumberBottomSheet by remember { mutableStateOf(false) }
    // The Box lets the bottom sheet stack over the Column instead of being laid out after it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The background is applied after the padding, so it tints only the inner area and leaves
        // the padded margin untinted.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(Spacing.normal)
                    .background(EBTheme.colors.background),
        ) {
            // This screen always shows the same progress step, whatever readers are found.
            DeterminateProgress(progress = StripeM2Variables.IntroPageProgressStep3)
            Spacer(modifier = Modifier.height(Spacing.normal))

            EBBodyMediumText(stringResource(R.string.intro_page1_title))
            EBBodyLargeText(stringResource(R.string.choose_a_card_reader))
            Spacer(modifier = Modifier.height(Spacing.normal))
            BulletPointList(
                bulletPoints =
                    listOf(
                        R.string.discover_bullet_point1,
                        R.string.discover_bullet_point2,
                    ),
            )

            Spacer(
                modifier = Modifier.height(Spacing.normal).fillMaxWidth(),
            )
            // This divider sits above the first row, and the loop adds one below each row. Every
            // reader therefore sits between two dividers, and an empty list leaves this single
            // divider with no rows.
            Divider()

            // Rows appear in the order of the readers list, with no sorting or de-duplication, so
            // a reader listed twice shows up twice.
            for (reader in readers) {
                ReaderItem(reader = reader, onReaderClick = onReaderClick)
                Divider()
            }
            val charSequence = stringResource(R.string.how_to_find_the_serial_number)
            val linkColor = EBTheme.colors.linkText
            // Keying remember on both the text and the color rebuilds the annotated string only
            // when the localized text or the theme's link color changes.
            val linkText =
                remember(charSequence, linkColor) {
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = linkColor,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ) {
                            // The whole sentence gets the underlined link style, so the entire
                            // caption reads as one link.
                            append(charSequence)
                        }
                    }
                }
            Spacer(modifier = Modifier.height(Spacing.normal).fillMaxWidth())
            // A tap only sets the flag; the next recomposition passes true to the sheet.
            EBCaptionClickableText(
                text = linkText,
                modifier = Modifier.padding(Spacing.normal).fillMaxWidth(),
                textAlign = TextAlign.Center,
                onClick = {
                    // Show the serial number bottom sheet
                    showSerialNumberBottomSheet = true
                },
            )
        }

        // The sheet is always composed and its visibility comes from isVisible. onDismiss clears
        // the flag so that a later tap on the link can open it again.
        SerialNumberBottomSheet(
            isVisible = showSerialNumberBottomSheet,
            onDismiss = { showSerialNumberBottomSheet = false },
        )
    }
}

/**
 * Draws one reader row: a fixed reader icon, a name and serial column that takes the leftover
 * width, and a 62 by 32 dp Pair box that passes this row's reader to onReaderClick.
 */
@Composable
private fun ReaderItem(
    reader: StripeReader,
    onReaderClick: (StripeReader) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(top = Spacing.normal, bottom = Spacing.normal)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_stripe_m2_reader),
            contentDescription = stringResource(R.string.tutorial_device_description),
            modifier = Modifier.size(40.dp),
        )
        Column(
            modifier =
                Modifier
                    .padding(start = Spacing.normal)
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // M2 readers show the localized product title. Any other device type falls back to the
            // enum constant's declared name, which is not localized.
            EBBodyMediumText(
                if (reader.deviceType == StripeDeviceType.STRIPE_M2) {
                    stringResource(R.string.intro_page1_title)
                } else {
                    reader.deviceType.name
                },
            )
            EBBodySmallText(
                reader.serialNumber,
                modifier = Modifier.fillMaxWidth().padding(end = Spacing.normal),
            )
        }
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            // clickable comes before background and nothing clips to the shape. Taps therefore
            // register across the whole 62 by 32 dp rectangle, including the square corners
            // outside the rounded fill.
            Box(
                modifier =
                    Modifier
                        .width(62.dp)
                        .height(32.dp)
                        .clickable { onReaderClick(reader) }
                        .background(
                            color = EBTheme.colors.primaryBrand,
                            shape = RoundedCornerShape(Spacing.normal),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                EBBodySmallText(
                    stringResource(R.string.pair),
                    color = EBTheme.colors.inversePrimaryBrand,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
