/*
 * Renders a ticket-actions bottom sheet from a TicketsActionsMenuState: a header with a close
 * button and a centered title, then one tappable row per visible menu item. The state supplies
 * both the item list and the two callbacks, so the sheet keeps nothing of its own beyond scroll
 * position. Tapping close calls onDismiss, and tapping a row passes that row's item to
 * onMenuItemClicked. TicketsActionsBottomSheet builds the header and hands the list to
 * TicketsActionsContent, which draws each entry through TicketsActionMenuItemUI using the icon and
 * title resources taken from the item's action.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.color.ui800
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.organizer.R
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionMenuItem
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionType
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionsMenuState

@Composable
fun TicketsActionsBottomSheet(state: TicketsActionsMenuState) {
    // The two-argument RoundedCornerShape sets only the top-start and top-end radii, so just the
    // upper corners are rounded. Vertical scrolling keeps lower rows reachable when the sheet's
    // height is limited.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                EBTheme.colors.background,
                RoundedCornerShape(Spacing.normal, Spacing.normal),
            )
            .verticalScroll(rememberScrollState()),
    ) {
        // A Box lets the close button and the title overlap. The button is aligned to the start
        // and the title is centered across the full width, so the title stays centered whatever
        // the button's width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.normal),
        ) {
            // onDismiss is passed straight through as the click handler, so nothing else runs when
            // the sheet is closed from here.
            IconButton(
                onClick = state.onDismiss,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart),
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = null,
                    tint = EBTheme.colors.onSurface,
                )
            }
            EBBodyLargeText(
                text = stringResource(R.string.manage_order_title),
                modifier = Modifier.align(Alignment.Center),
                color = EBTheme.colors.onSurface,
            )
        }

        // Only the item list and click callback are passed down; the content section never sees
        // onDismiss.
        TicketsActionsContent(state.menuItems, state.onMenuItemClicked)
    }
}

@Composable
private fun TicketsActionsContent(
    menuItems: List<TicketsActionMenuItem>,
    onMenuItemClicked: (TicketsActionMenuItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Items whose isVisible is false are dropped before rendering, so they get neither a row
        // nor a divider. If every item is hidden, only the header is shown.
        menuItems
            .filter { it.isVisible }
            .forEach { item ->
                HorizontalDivider(color = EBTheme.colors.ui200)
                // The divider is drawn above each row. The first row is therefore separated from
                // the header, and nothing is drawn below the last row. The lambda captures this
                // specific item, so the callback receives the exact instance that was tapped.
                TicketsActionMenuItemUI(
                    item = item,
                    onClick = { onMenuItemClicked(item) },
                )
            }
    }
}

@Composable
private fun TicketsActionMenuItemUI(
    item: TicketsActionMenuItem,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the padded area around the content also responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .clickable(onClick = onClick)
            .padding(vertical = Spacing.large, horizontal = Spacing.normal),
        horizontalArrangement = Arrangement.spacedBy(Spacing.normal),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The action's title string is also used as the icon's content description, alongside the
        // visible text that shows the same title.
        Image(
            painter = painterResource(item.action.icon),
            contentDescription = stringResource(item.action.title),
            modifier = Modifier.size(Spacing.large),
            colorFilter = ColorFilter.tint(EBTheme.colors.onSurface),
        )
        // weight(1f) gives the title all leftover width, which pushes the chevron to the end edge
        // whatever the title's length.
        EBBodySmallText(
            text = stringResource(item.action.title),
            color = EBTheme.colors.ui800,
            modifier = Modifier.weight(1f),
        )
        // The auto-mirrored arrow flips direction in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(Spacing.normal),
            tint = EBTheme.colors.onSurface,
        )
    }
}

/**
 * Preview-only composable showing two visible items with no-op callbacks.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(group = "Tickets action menu bottom sheet")
@Composable
private fun TicketsActionsBottomSheetPreview() {
    // nightMode follows the device's dark-theme setting, so the preview renders in whichever mode
    // the system is in.
    EBTheme(nightMode = isSystemInDarkTheme()) {
        TicketsActionsBottomSheet(
            state = TicketsActionsMenuState(
                onMenuItemClicked = {},
                onDismiss = {},
                menuItems = listOf(
                    TicketsActionMenuItem(TicketsActionType.VIEW_CART, true),
                    TicketsActionMenuItem(TicketsActionType.PROMO_CODE, true),
                ),
            ),
        )
    }
}
