/*
 * Renders the order details bottom sheet in Compose previews, once with a light theme and once
 * with a dark theme, from one shared sample order. Each preview function wraps the sheet in
 * EBTheme and builds a Content state around the same OrderDetailsUiModel. The sheet is marked
 * visible, so its contents appear without any open action. The class annotation excludes these
 * previews from the coverage report.
 */
package com.callevik.organizer.sell.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.legacy.models.common.Price
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderDetailsState
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderDetailsUiModel
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderFeesTaxes
import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderTickets

@ExcludeFromJacocoGeneratedReport
class OrderDetailsBottomSheetPreview {
    /**
     * Sample order shared by both previews: one ticket with an original price and one without,
     * plus fees with and without a string resource and with and without a switch, so every row
     * variant renders.
     */
    private val state = OrderDetailsUiModel(
        paymentMethod = PaymentMethod.CASH,
        tickets = listOf(
            OrderTickets(
                ticketName = "General Admission",
                ticketCount = 1,
                ticketPrice = Price("GBP", 160),
                ticketOriginalPrice = Price("GBP", 200)
            ),
            OrderTickets(
                ticketName = "Very Expensive Ticket",
                ticketCount = 1,
                ticketPrice = Price("GBP", 10160),
                ticketOriginalPrice = null
            )
        ),
        fees = listOf(
            OrderFeesTaxes(
                name = R.string.fee_breakdown_organizer_share,
                isEnabled = true,
                value = Price("GBP", 0),

            ),
            OrderFeesTaxes(
                name = R.string.fee_breakdown_service_fee,
                value = Price("GBP", 20),
            ),
            OrderFeesTaxes(
                groupName = "Royalties",
                name = null,
                value = Price("GBP", 100),
            ),
        ),
        total = Price("GBP", 10440),
    )

    /**
     * The preview renders at API level 26, and the theme is fixed to light by passing nightMode =
     * false directly rather than reading the preview's uiMode.
     */
    @Preview("Order Item Preview", apiLevel = 26)
    @Composable
    fun OrderDetailsBottomSheetItemPreview() {
        // The light and dark previews differ only in the theme flag and preview configuration, so
        // any change to the sheet's parameters has to be made in both.
        EBTheme(nightMode = false) {
            // The click callback ignores both arguments and onDismiss does nothing, since a
            // preview has no interaction to handle.
            OrderDetailsBottomSheet(
                state = OrderDetailsState.Content(state, { _, _ -> }),
                isVisible = true,
                onDismiss = { },
            )
        }
    }

    /**
     * The uiMode flag changes only the preview's configuration, while EBTheme is still told
     * nightMode = true directly, so the two must agree for a consistent dark render.
     */
    @Preview("Order Item Preview (Dark Mode)", apiLevel = 26, uiMode = UI_MODE_NIGHT_YES)
    @Composable
    fun OrderDetailsBottomSheetDarkModePreview() {
        EBTheme(nightMode = true) {
            // This passes the same shared sample, the same no-op click callback and the same empty
            // onDismiss as the light preview.
            OrderDetailsBottomSheet(
                state = OrderDetailsState.Content(state, { _, _ -> }),
                isVisible = true,
                onDismiss = { },
            )
        }
    }
}
