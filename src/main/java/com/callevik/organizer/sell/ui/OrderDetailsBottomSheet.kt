/*
 * Renders a modal bottom sheet with an order's price breakdown, driven entirely by the caller's
 * OrderDetailsState and an isVisible flag. OrderDetailsBottomSheet keeps the sheet's animated
 * state in step with that flag and picks loading, error or content rendering from the state.
 * OrderDetailsContent stacks a top bar, one row per ticket, an optional fees-and-taxes section and
 * a formatted total in one scrolling column. Fee switches keep no checked state of their own; each
 * change goes straight to content.onToggleFees, so the new value appears only once the caller
 * supplies a new state.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.callevik.android.features.taptopay.ui.presentation.ttperror.LoadingScreen
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.titleBackground
import com.callevik.android.theme.color.titleColor
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.color.ui300
import com.callevik.android.theme.color.ui600
import com.callevik.android.theme.color.ui800
import com.callevik.android.theme.color.ui900
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.ui.switch_.EBSwitch
import com.callevik.features.wiseposreader.ui.presentation.view.common.ErrorScreen
import com.callevik.legacy.models.common.Price
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderDetailsState
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderFeesTaxes
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderTickets
import com.callevik.shared.utilities.CurrencyUtils

import kotlinx.coroutines.launch

/**
 * The caller owns visibility: the sheet is composed only while isVisible is true, and onDismiss
 * fires on swipe-down or an outside tap without changing anything itself. onBackClicked defaults
 * to doing nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailsBottomSheet(
    state: OrderDetailsState,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onBackClicked: () -> Unit = {},
) {
    // Skipping the partially expanded stop makes expand() and hide() move straight between fully
    // open and hidden, with no half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on isVisible, so this runs only when the flag changes. Each branch also checks
    // sheetState.isVisible so an animation is not started toward the state the sheet is already
    // in.
    LaunchedEffect(isVisible) {
        if (isVisible && !sheetState.isVisible) {
            coroutineScope.launch { sheetState.expand() }
        }
        // Covers the flag turning false while the sheet is still shown, animating it away.
        if (!isVisible && sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        }
    }

    if (isVisible) {
        // Insets are the union of the default sheet insets and the tappable system areas, so
        // content stays clear of both, for example a gesture navigation bar.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = Spacing.normal,
                topEnd = Spacing.normal,
                bottomStart = 0.dp,
                bottomEnd = 0.dp,
            ),
            containerColor = EBTheme.colors.background,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            contentWindowInsets = { BottomSheetDefaults.windowInsets.union(WindowInsets.tappableElement) },
        ) {
            // Loading is matched by equality, Content and Error by type. Any other state leaves
            // the sheet open but empty.
            when (state) {
                is OrderDetailsState.Content -> OrderDetailsContent(state, onBackClicked)
                OrderDetailsState.Loading -> LoadingScreen()
                is OrderDetailsState.Error -> ErrorScreen(state.uiModel)
                else -> {}
            }
        }
    }
}

/**
 * Section order is fixed: top bar, tickets, fees and taxes only if any exist, then the total,
 * which CurrencyUtils formats from orderDetails.total.
 */
@Composable
private fun OrderDetailsContent(content: OrderDetailsState.Content, onBackClicked: () -> Unit) {
    // The whole column scrolls, so long ticket or fee lists stay reachable within the sheet's
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        OrderDetailsTopBar(content.orderDetails.paymentMethod, onBackClicked)

        // Tickets Section
        OrderDetailsHeader(stringResource(com.callevik.organizer.R.string.tickets))
        // One row per ticket in list order. An empty list still shows the Tickets header with no
        // rows beneath it.
        content.orderDetails.tickets.forEach { ticket ->
            TicketsDetailItem(ticket)
        }

        // Fees and Taxes Section
        if (content.orderDetails.fees.isNotEmpty()) {
            // The header sits inside the isNotEmpty check, so an empty fees list removes the whole
            // section rather than leaving a bare header.
            OrderDetailsHeader(stringResource(com.callevik.organizer.R.string.fees_and_taxes))
            // Every row gets the same onToggleFees callback, which receives the row's
            // OrderFeesTaxes item along with the new switch value.
            content.orderDetails.fees.forEach { fees ->
                FeesAndTaxesItem(fees, content.onToggleFees)
            }
        }

        // Total Section
        OrderDetailTotal(CurrencyUtils.formatPrice(content.orderDetails.total))
    }
}

/**
 * In a Box, the back button is pinned top-start while the title column is centered across the full
 * width. The title therefore stays centered whatever the button's width.
 */
@Composable
fun OrderDetailsTopBar(paymentMethod: PaymentMethod, onBackClicked: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.normal)
    ) {
        IconButton(
            onClick = onBackClicked,
            modifier = Modifier.align(Alignment.TopStart)
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = stringResource(id = com.callevik.organizer.R.string.go_back),
            )
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EBBodyLargeText(
                text = stringResource(com.callevik.organizer.R.string.price_fees_details),
                color = EBTheme.colors.titleColor
            )

            // The subtitle names the payment method through its own string resource id.
            EBBodySmallText(
                text = stringResource(paymentMethod.titleResId),
                color = EBTheme.colors.ui800
            )
        }
    }
}

/**
 * Draws a divider above a full-width tinted row, marking the start of a section.
 */
@Composable
fun OrderDetailsHeader(title: String) {
    HorizontalDivider(color = EBTheme.colors.ui200)

    Row(
        modifier = Modifier
            .background(EBTheme.colors.titleBackground)
            .fillMaxWidth()
            .padding(Spacing.normal),
        verticalAlignment = Alignment.Top
    ) {
        EBBodyMediumBoldText(
            text = title,
            color = EBTheme.colors.ui800
        )
    }
}

/**
 * Draws a divider, then a row with the label on the left. The weighted Spacer pushes the already
 * formatted total to the right edge.
 */
@Composable
fun OrderDetailTotal(total: String) {
    HorizontalDivider(color = EBTheme.colors.ui200)

    Row(
        modifier = Modifier
            .background(EBTheme.colors.ui100)
            .fillMaxWidth()
            .padding(Spacing.normal),
        verticalAlignment = Alignment.Top
    ) {
        EBBodyLargeText(
            stringResource(com.callevik.organizer.R.string.total_price),
            color = EBTheme.colors.titleColor
        )

        Spacer(modifier = Modifier.weight(1f))

        EBBodyLargeText(
            text = total,
            color = EBTheme.colors.titleColor
        )
    }
}

/**
 * The label joins count and name, so a count of 2 and the name VIP give "2x VIP". Its weight of 1f
 * lets it fill the free width, leaving the price column at the end.
 */
@Composable
private fun TicketsDetailItem(tickets: OrderTickets) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.normal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EBBodySmallBoldText(
            text = "${tickets.ticketCount}x ${tickets.ticketName}",
            color = EBTheme.colors.ui800,
            modifier = Modifier.weight(1f)
        )

        DisplayPrice(tickets.ticketPrice, tickets.ticketOriginalPrice)
    }
}

/**
 * Each row shows a label, an optional switch and the amount. Toggling only reports the new value
 * upward through onToggle.
 */
@Composable
private fun FeesAndTaxesItem(taxes: OrderFeesTaxes, onToggle: (OrderFeesTaxes, Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.normal),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the string resource name when present, otherwise groupName, and an empty label when
        // both are null.
        EBBodySmallText(
            text = taxes.name?.let { stringResource(id = it) } ?: taxes.groupName.orEmpty(),
            color = EBTheme.colors.ui800,
            modifier = Modifier.weight(1f)
        )

        // A null isEnabled hides the switch for this row. Checked and unchecked track colors are
        // both ui300.
        taxes.isEnabled?.let {
            EBSwitch(
                checked = taxes.isEnabled,
                onCheckedChange = { isEnabled ->
                    onToggle(taxes, isEnabled)
                },
                trackWidth = Spacing.xxLarge,
                trackHeight = Spacing.normal,
                thumbSize = Spacing.normalLarge,
                checkedTrackColor = EBTheme.colors.ui300,
                unCheckedTrackColor = EBTheme.colors.ui300,
                thumbColor = EBTheme.colors.ui900,
            )
        }

        // This Spacer and the label both have a weight of 1f, so they split the free width evenly.
        // The switch therefore starts near the middle of the row and the price stays right.
        Spacer(Modifier.weight(1f))

        DisplayPrice(price = taxes.value)
    }
}

/**
 * Shows the bold current price, right-aligned, with an optional struck-through original price
 * below it. Fee rows pass no original price, so they show a single line.
 */
@Composable
private fun DisplayPrice(price: Price, originalPrice: Price? = null) {
    Column(horizontalAlignment = Alignment.End) {
        EBBodySmallBoldText(
            text = CurrencyUtils.formatPrice(price),
            color = EBTheme.colors.ui800
        )

        if (originalPrice != null) {
            EBCaptionText(
                text = CurrencyUtils.formatPrice(originalPrice),
                color = EBTheme.colors.ui600,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}
