/*
 * Lazy list item that renders the order header from the content state, passing the guest order and
 * the print-enabled flag along with the invitation and print callbacks.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState

@Composable
internal fun LazyItemScope.GuestOrderHeaderItem(
    contentState: GuestOrderDetailState.Content,
    onSendInvitationClick: () -> Unit,
    onPrintOrderClick: () -> Unit,
) {
    GuestOrderHeader(
        contentState.guestOrder,
        contentState.isPrintEnabled,
        onSendInvitationClick,
        onPrintOrderClick,
    )
}
