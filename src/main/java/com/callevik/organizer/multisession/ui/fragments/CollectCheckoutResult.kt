/*
 * Suspends while feeding each checkout result to a CheckoutResultCollector for the fragment.
 */
package com.callevik.organizer.multisession.ui.fragments

internal suspend fun collectCheckoutResult(fragment: MultiSessionAttendeesFragment) {
    fragment.checkinViewModel.checkoutResult.collect(CheckoutResultCollector(fragment))
}
