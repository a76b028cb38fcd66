package com.callevik.abandoncart.di

import com.callevik.abandoncart.model.AbandonCartInfo

/**
 * Looks up the cart saved for an event; bound by the app to the cart feature's store. Answers a
 * default (empty) [AbandonCartInfo] when no cart is stored for the event.
 */
interface GetAbandonCartInfoFromDestinationEventId {
    operator fun invoke(destinationEventId: String): AbandonCartInfo
}
