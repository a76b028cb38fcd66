/*
 * Builds the effect that starts the email confirmation flow. When invoked, it copies the captured
 * guest's email address and order id into that effect.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private class SendEmailConfirmationFlowEffect(
    private val guest: EventGuest
) : () -> GuestOrderDetailEffect.SendEmailConfirmationFlow {
    override fun invoke(): GuestOrderDetailEffect.SendEmailConfirmationFlow {
        return GuestOrderDetailEffect.SendEmailConfirmationFlow(
            email = guest.emailAddress,
            orderId = guest.orderId,
        )
    }
}
