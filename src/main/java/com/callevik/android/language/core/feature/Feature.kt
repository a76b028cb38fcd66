/*
 * Catalogues the app's features as a closed set of instances, each pairing a name with an owning
 * Team and a Target. The base class computes key once at construction by passing name to
 * getFeatureKey, so each instance carries its key alongside the values it was built from. Every
 * entry except Unclaimed is a data object with fixed arguments. Unclaimed is a data class whose
 * name comes from the caller. Because the class is sealed, a when over Feature that lists every
 * subtype is exhaustive, and adding an entry forces such expressions to be updated.
 */
package com.callevik.android.language.core.feature

/**
 * Each subtype fixes its own constructor arguments. A data object is a singleton, so references to
 * it compare equal, while Unclaimed instances compare by their unknownName.
 */
sealed class Feature(
    val name: String,
    val team: Team,
    val target: Target,
) {

    /**
     * Evaluated in the base constructor from the name argument, once per instance. Editing a name
     * string below therefore changes what getFeatureKey receives and so the key; for example,
     * Networking passes "Network".
     */
    val key: String = getFeatureKey(name)

    // Platform

    data object AppCompliance : Feature(
        name = "App Compliance",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Analytics : Feature(
        name = "Analytics",
        team = Team.Platform,
        target = Target.Both,
    )

    /**
     * Written without a space, unlike the spaced multi-word names nearby. Names reach
     * getFeatureKey verbatim, so spelling, spacing and case all matter.
     */
    data object AppRating : Feature(
        name = "AppRating",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Authentication : Feature(
        name = "Authentication",
        team = Team.Platform,
        target = Target.Both,
    )

    data object Bookmarks : Feature(
        name = "Bookmarks",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Date : Feature(
        name = "Date",
        team = Team.Platform,
        target = Target.Both,
    )

    data object Deeplink : Feature(
        name = "Deeplink",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object DeviceCheck : Feature(
        name = "Device Check",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object DesignSystem : Feature(
        name = "Design System",
        team = Team.Platform,
        target = Target.Both,
    )

    data object Develytics : Feature(
        name = "Develytics",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Experiments : Feature(
        name = "Experiments",
        team = Team.Platform,
        target = Target.Both,
    )

    /**
     * The name "ExternalDeeplinkHandler" differs from the object name. The generated toString of a
     * data object returns ExternalDeeplink, so code that needs the feature name should read name,
     * not toString().
     */
    data object ExternalDeeplink : Feature(
        name = "ExternalDeeplinkHandler",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object FeatureFlags : Feature(
        name = "Feature Flags",
        team = Team.Platform,
        target = Target.Both,
    )

    data object InternalDeeplink : Feature(
        name = "InternalDeeplinkHandler",
        team = Team.Platform,
        target = Target.Attendee,
    )

    /**
     * The name string is "User Location", not the object name Location.
     */
    data object Location : Feature(
        name = "User Location",
        team = Team.Platform,
        target = Target.Both,
    )

    data object Networking : Feature(
        name = "Network",
        team = Team.Platform,
        target = Target.Both,
    )

    data object NoInteraction : Feature(
        name = "NoInteraction",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Onboarding : Feature(
        name = "Onboarding",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Permissions : Feature(
        name = "Permissions",
        team = Team.Platform,
        target = Target.Both,
    )

    data object Profile : Feature(
        name = "Profile",
        team = Team.Platform,
        target = Target.Both,
    )

    data object PushNotifications : Feature(
        name = "Push Notifications",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object AgeSignals : Feature(
        name = "Age Signals",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object RatingsAndReviews : Feature(
        name = "Ratings and Reviews",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object RemoteConfig : Feature(
        name = "Remote Config",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object SeasonalBanner : Feature(
        name = "Seasonal Banner",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object TimeTracker : Feature(
        name = "Time Tracker",
        team = Team.Platform,
        target = Target.Both,
    )

    data object CertificateTransparency : Feature(
        name = "Certificate Transparency",
        team = Team.Platform,
        target = Target.Both,
    )

    data object ThirdPartyLibs : Feature(
        name = "Third Party Libs",
        team = Team.Platform,
        target = Target.Both,
    )

    /**
     * This is the only entry that is not a singleton: each construction makes a new instance, and
     * two instances are equal only when their unknownName matches. With no argument the name is
     * "Unclaimed", and any supplied string is passed on as the name and so into key. Team and
     * target stay Platform and Attendee whatever name is given.
     */
    data class Unclaimed(val unknownName: String = "Unclaimed") : Feature(
        name = unknownName,
        team = Team.Platform,
        target = Target.Attendee,
    )

    /**
     * This is the only fully lower-case name here, and it is handed to getFeatureKey exactly as
     * written.
     */
    data object Rebranding : Feature(
        name = "rebranding",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object LoginSignup : Feature(
        name = "LoginSignup",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object MyTickets : Feature(
        name = "MyTickets",
        team = Team.Platform,
        target = Target.Attendee,
    )

    data object Legacy : Feature(
        name = "Legacy",
        team = Team.Platform,
        target = Target.Both,
    )

    /**
     * The name is "EventCard", while UiEventCard below uses "ListEventCardView". The two entries
     * are told apart by these strings, not by their object names.
     */
    data object UiFullEventCard : Feature(
        name = "EventCard",
        team = Team.Platform,
        target = Target.Both,
    )

    data object UiEventCard : Feature(
        name = "ListEventCardView",
        team = Team.Platform,
        target = Target.Both,
    )

    data object Startup : Feature(
        name = "Startup",
        team = Team.Platform,
        target = Target.Both,
    )

    // Community & Connect

    data object OrganizerAttendeeProfile : Feature(
        name = "Organizer Profile",
        team = Team.CommunityAndConnect,
        target = Target.Attendee,
    )

    // Checkout

    data object CheckoutPreload : Feature(
        name = "CheckoutPreload",
        team = Team.Checkout,
        target = Target.Attendee,
    )

    data object Checkout : Feature(
        name = "Checkout",
        team = Team.Checkout,
        target = Target.Attendee,
    )

    /**
     * Sits among the checkout entries but passes Team.Platform, because team comes only from this
     * argument, not from the grouping.
     */
    data object AbandonCart : Feature(
        name = "Abandon Cart",
        team = Team.Platform,
        target = Target.Attendee,
    )

    // Order Changes

    data object OrderChanges : Feature(
        name = "Ticket Changes",
        team = Team.OrderChanges,
        target = Target.Attendee,
    )

    // Listings

    data object Listings : Feature(
        name = "Listings",
        team = Team.Listings,
        target = Target.Attendee,
    )

    // Organizer

    data object CheckIn : Feature(
        name = "CheckIn",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    data object GuestList : Feature(
        name = "Guest List",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    /**
     * Owned by Team.Organizer yet targets Target.Attendee, as does TapToPay below. Team and target
     * are chosen independently in each entry.
     */
    data object NoS : Feature(
        name = "NOS",
        team = Team.Organizer,
        target = Target.Attendee,
    )

    data object Organizer : Feature(
        name = "Organizer",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    data object Payment : Feature(
        name = "Payment",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    data object SellTicket : Feature(
        name = "SellTicket",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    data object TapToPay : Feature(
        name = "Tap to Pay",
        team = Team.Organizer,
        target = Target.Attendee,
    )

    data object TimedEntry : Feature(
        name = "Timed Entry",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    data object WisePOS: Feature(
        name = "WisePOS",
        team = Team.Organizer,
        target = Target.Organizer,
    )

    // Guides

    data object Guides : Feature(
        name = "Guides",
        team = Team.Guides,
        target = Target.Attendee,
    )

    /**
     * Uses Team.Guides like Guides above. In the entries after it, the team is likewise set in
     * each constructor call, not by the headings: Collection Details passes
     * Team.CommunityAndConnect and Feed passes Team.Personalization.
     */
    data object Saved : Feature(
        name = "Saved",
        team = Team.Guides,
        target = Target.Attendee,
    )

    // Collection Details

    data object CollectionDetails : Feature(
        name = "Collection Details",
        team = Team.CommunityAndConnect,
        target = Target.Attendee,
    )

    // Search

    data object Search : Feature(
        name = "Search",
        team = Team.Search,
        target = Target.Attendee,
    )

    // Feed

    data object Feed : Feature(
        name = "Feed",
        team = Team.Personalization,
        target = Target.Attendee,
    )

    // Social Graph

    data object SocialGraph : Feature(
        name = "SocialGraph",
        team = Team.SocialGraph,
        target = Target.Attendee,
    )
}
