/*
 * Declares the development actions that the Braze integration reports through Develytics. Each one
 * is tagged with the push-notifications feature name and a fixed label.
 */
package com.callevik.android.integrations.braze.develytics

import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.feature.Feature

val BrazeSDKInitialized = DevelopmentAction(Feature.PushNotifications.name, "Braze SDK initialized")
val BrazeExternalIDAdded =
    DevelopmentAction(Feature.PushNotifications.name, "Braze ExternalID Added")
val BrazeExternalIDRemoved =
    DevelopmentAction(Feature.PushNotifications.name, "Braze ExternalID Removed")
val BrazeSetCartAbandoned =
    DevelopmentAction(Feature.PushNotifications.name, "Braze SetCartAbandoned")
val BrazeSetCartAbandonedException =
    DevelopmentAction(Feature.PushNotifications.name, "Braze SetCartAbandonedException")
val BrazeSetPurchaseCompleted =
    DevelopmentAction(Feature.PushNotifications.name, "Braze SetPurchaseCompleted")
/**
 * SetBrazePurchaseCompletedEvent logs this one action for JSON parse failures and for any other
 * exception alike, so the two cannot be told apart.
 */
val BrazeSetPurchaseCompletedException =
    DevelopmentAction(Feature.PushNotifications.name, "Braze SetPurchaseCompletedException")
