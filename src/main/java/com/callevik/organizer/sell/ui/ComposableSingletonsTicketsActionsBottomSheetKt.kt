/*
 * Keeps composable lambdas as fields of a singleton object, so each is built once and reused. One
 * draws a close icon tinted with the theme's onSurface color. The other renders
 * TicketsActionsBottomSheet with a fixed menu state, so its output never depends on data from a
 * caller.
 */
package com.callevik.organizer.sell.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionMenuItem
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionType
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionsMenuState

object `ComposableSingletons$TicketsActionsBottomSheetKt` {
    /**
     * Uses the plain close string as its description, so accessibility services announce it as
     * closing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.close),
            tint = EBTheme.colors.onSurface,
        )
    }

    /**
     * The state is hard-coded: it lists six action types, each passed true as its second argument,
     * and changing this list changes only this rendering, not any live menu.
     */
    internal val lambda_2: @Composable () -> Unit = {
        TicketsActionsBottomSheet(
            TicketsActionsMenuState(
                listOf(
                    TicketsActionMenuItem(TicketsActionType.VIEW_CART, true),
                    TicketsActionMenuItem(TicketsActionType.PICK_ON_MAP, true),
                    TicketsActionMenuItem(TicketsActionType.PROMO_CODE, true),
                    TicketsActionMenuItem(TicketsActionType.COMP_MODE, true),
                    TicketsActionMenuItem(TicketsActionType.ADD_CUSTOMER, true),
                    TicketsActionMenuItem(TicketsActionType.ADD_SHIPPING, true),
                )
            ),
        )
    }
}
