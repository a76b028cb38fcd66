/*
 * Maps strings onto Feature values and into key form. feature() compares its receiver, exactly and
 * case-sensitively, with each known Feature's name in the listed order and returns the first
 * match. Any other string is wrapped in Feature.Unclaimed, so a lookup never fails. getFeatureKey
 * is separate from that lookup and turns a display name into a lowercase, underscore-joined key,
 * using Locale.ROOT so the result does not change with the device language.
 */
package com.callevik.android.language.core.feature

import java.util.Locale

// Resolves a feature by its display name; unknown names become Unclaimed.
fun String.feature(): Feature = when (this) {
    // Each branch reads the name property when the code runs rather than using a fixed string, so
    // the Feature's own name decides what matches. If two features shared a name, the earlier
    // branch would win.
    Feature.Analytics.name -> Feature.Analytics
    Feature.Authentication.name -> Feature.Authentication
    Feature.CertificateTransparency.name -> Feature.CertificateTransparency
    Feature.CheckIn.name -> Feature.CheckIn
    Feature.Checkout.name -> Feature.Checkout
    Feature.CheckoutPreload.name -> Feature.CheckoutPreload
    Feature.Date.name -> Feature.Date
    Feature.Deeplink.name -> Feature.Deeplink
    Feature.DesignSystem.name -> Feature.DesignSystem
    Feature.Develytics.name -> Feature.Develytics
    Feature.DeviceCheck.name -> Feature.DeviceCheck
    Feature.Experiments.name -> Feature.Experiments
    Feature.UiEventCard.name -> Feature.UiEventCard
    Feature.FeatureFlags.name -> Feature.FeatureFlags
    Feature.Feed.name -> Feature.Feed
    Feature.Guides.name -> Feature.Guides
    Feature.Legacy.name -> Feature.Legacy
    Feature.Listings.name -> Feature.Listings
    Feature.Location.name -> Feature.Location
    Feature.MyTickets.name -> Feature.MyTickets
    Feature.Networking.name -> Feature.Networking
    Feature.NoInteraction.name -> Feature.NoInteraction
    Feature.NoS.name -> Feature.NoS
    Feature.Onboarding.name -> Feature.Onboarding
    Feature.OrderChanges.name -> Feature.OrderChanges
    Feature.Organizer.name -> Feature.Organizer
    Feature.OrganizerAttendeeProfile.name -> Feature.OrganizerAttendeeProfile
    Feature.Payment.name -> Feature.Payment
    Feature.Permissions.name -> Feature.Permissions
    Feature.Profile.name -> Feature.Profile
    Feature.PushNotifications.name -> Feature.PushNotifications
    Feature.Rebranding.name -> Feature.Rebranding
    Feature.Saved.name -> Feature.Saved
    Feature.Search.name -> Feature.Search
    Feature.SeasonalBanner.name -> Feature.SeasonalBanner
    Feature.SellTicket.name -> Feature.SellTicket
    Feature.SocialGraph.name -> Feature.SocialGraph
    Feature.TapToPay.name -> Feature.TapToPay
    Feature.ThirdPartyLibs.name -> Feature.ThirdPartyLibs
    Feature.TimeTracker.name -> Feature.TimeTracker
    Feature.TimedEntry.name -> Feature.TimedEntry
    Feature.WisePOS.name -> Feature.WisePOS
    // From here on the entries are not alphabetical. Order only matters if two names collide.
    Feature.LoginSignup.name -> Feature.LoginSignup
    Feature.InternalDeeplink.name -> Feature.InternalDeeplink
    Feature.ExternalDeeplink.name -> Feature.ExternalDeeplink
    Feature.AppCompliance.name -> Feature.AppCompliance
    Feature.AppRating.name -> Feature.AppRating
    Feature.Bookmarks.name -> Feature.Bookmarks
    Feature.RemoteConfig.name -> Feature.RemoteConfig
    Feature.UiFullEventCard.name -> Feature.UiFullEventCard
    Feature.Startup.name -> Feature.Startup
    Feature.AbandonCart.name -> Feature.AbandonCart
    Feature.GuestList.name -> Feature.GuestList
    Feature.CollectionDetails.name -> Feature.CollectionDetails
    Feature.AgeSignals.name -> Feature.AgeSignals
    // A new Feature also needs a branch here. Without one, its name falls through to Unclaimed.
    Feature.RatingsAndReviews.name -> Feature.RatingsAndReviews
    else -> Feature.Unclaimed(this)
}

// Lowercases the name and replaces spaces with underscores.
fun getFeatureKey(name: String) = name.lowercase(Locale.ROOT).replace(" ", "_")
