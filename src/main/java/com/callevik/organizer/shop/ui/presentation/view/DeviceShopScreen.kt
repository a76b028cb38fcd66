/*
 * Draws a device shop screen entirely from a DeviceShopState and a rent flag that the caller owns,
 * keeping no state of its own. DeviceShopScreen puts a toolbar above either a loading spinner or
 * DeviceShopContent, depending on the state's subtype. DeviceShopContent shows a caption, a
 * Buy/Rent switch and a lazy list of DeviceCard rows. User actions leave only through callbacks:
 * back and item clicks go to lambdas held by the state, and the mode switch goes to
 * onToggleRentMode. The caller must then pass a new isRentEnabled for the highlight to move.
 */
package com.callevik.organizer.shop.ui.presentation.view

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.disabledText
import com.callevik.android.theme.color.titleText
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.organizer.R
import com.callevik.organizer.shop.data.ShopUrlContent
import com.callevik.organizer.shop.ui.contract.DeviceShopState
import com.callevik.organizer.shop.ui.contract.DeviceShopUiModel

/**
 * Reads onBackClick from the base state before branching, so the toolbar's back action works in
 * every state, loading included.
 */
@Composable
@Suppress("LongMethod")
fun DeviceShopScreen(
    state: DeviceShopState,
    isRentEnabled: Boolean,
    onToggleRentMode: () -> Unit
) {
    // The scaffold's inner padding goes through SafePaddingValues before use, so the toolbar and
    // body sit inside it.
    Scaffold { paddingValues ->
        Column(modifier = Modifier.padding(SafePaddingValues(paddingValues))) {
            OrganizerToolbar(
                title = stringResource(id = R.string.shop_onsite_hardware),
                onBackPressed = state.onBackClick
            )
            // Only Loading and Content draw a body; any other state leaves just the toolbar under
            // the scaffold.
            when (state) {
                is DeviceShopState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is DeviceShopState.Content -> {
                    // The rent flag and toggle are passed down unchanged, since the content state
                    // itself holds no buy or rent mode.
                    DeviceShopContent(
                        content = state,
                        isRentEnabled = isRentEnabled,
                        onToggleRentMode = onToggleRentMode
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Lays out the caption, the mode switch and the list in one column with 16dp padding on every
 * side.
 */
@Composable
private fun DeviceShopContent(
    content: DeviceShopState.Content,
    isRentEnabled: Boolean,
    onToggleRentMode: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        EBCaptionText(
            text = stringResource(id = R.string.hardware_compatibility),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(Spacing.large))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // Both labels call the same toggle, each only when the other side is active, so tapping
            // the label of the mode already selected leaves it selected.
            EBHeadingSmallText(
                text = "Buy",
                modifier = Modifier
                    .weight(0.5f)
                    .clickable { if (isRentEnabled) onToggleRentMode() },
                color = if (!isRentEnabled) EBTheme.colors.titleText else EBTheme.colors.disabledText,
                textAlign = TextAlign.Center
            )

            // Its colours are the Buy label's swapped, so exactly one label shows the title colour
            // and the other the disabled colour. With isRentEnabled false, Buy is highlighted and
            // Rent is greyed out.
            EBHeadingSmallText(
                text = "Rent",
                modifier = Modifier
                    .weight(0.5f)
                    .clickable { if (!isRentEnabled) onToggleRentMode() },
                color = if (!isRentEnabled) EBTheme.colors.disabledText else EBTheme.colors.titleText,
                textAlign = TextAlign.Center
            )
        }
        // Gives the same large gap below the switch as the one above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.large)
        )
        val uiModel = content.uiModel
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(Spacing.normal)
        ) {
            // Builds rows by index over the list, so an empty uiModel list shows no cards and no
            // placeholder. Every card gets the same onItemClick, which receives the tapped card's
            // model.
            items(uiModel.size) { index ->
                DeviceCard(
                    model = uiModel[index],
                    onItemClick = content.onItemClick
                )
            }
        }
    }
}

/**
 * Draws a tappable rounded bar holding the device name and an arrow, with the description as a
 * caption outside and below the bar.
 */
@Composable
private fun DeviceCard(
    model: DeviceShopUiModel,
    onItemClick: (DeviceShopUiModel) -> Unit
) {
    Column {
        // Modifier order matters here: clip comes before background and clickable, so the fill and
        // the touch ripple follow the 16dp corners. Padding comes after clickable, so the whole
        // bar, padding included, takes taps. The fixed 48dp height minus 14dp of padding top and
        // bottom leaves 20dp for the text row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(color = EBTheme.colors.surface)
                .clickable { onItemClick(model) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the name all the width the arrow does not use, and a long name
                // is cut to one line with an ellipsis.
                Column(modifier = Modifier.weight(1f)) {
                    EBBodyMediumText(
                        text = model.deviceName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The arrow has no content description, so screen readers skip it.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        // Sits outside the clickable box, so tapping the description does not fire onItemClick.
        EBCaptionText(
            text = model.deviceDescription,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        )
    }
}

/**
 * Previews buy mode with one card, using the Content state and empty lambdas.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
fun DeviceShopScreenPreview() {
    EBTheme(false) {
        DeviceShopScreen(
            state = DeviceShopState.Content(
                onBackClick = { },
                onItemClick = {},
                uiModel = listOf(
                    DeviceShopUiModel(
                        deviceName = "Tap To Pay",
                        deviceDescription = "Tap To Pay Description",
                        shopUrlEnum = ShopUrlContent.STRIPE_M2
                    )
                )
            ),
            isRentEnabled = false,
            onToggleRentMode = {}
        )
    }
}
