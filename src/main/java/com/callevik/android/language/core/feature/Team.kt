/*
 * A closed set of teams, each holding a display name. Since these are data objects, toString gives
 * the object name, such as AdsExperience, not "Ads Experience".
 */
package com.callevik.android.language.core.feature

sealed class Team(val name: String) {
    data object Checkout : Team("Checkout")
    data object AdsExperience : Team("Ads Experience")
    data object CommunityAndConnect : Team("Community and Connect")
    data object Guides : Team("Guides")
    data object Listings : Team("Listings")
    data object OrderChanges : Team("Order Changes")
    data object Platform : Team("Platform")
    data object Personalization : Team("Personalization")
    /**
     * Unlike the other multi-word names, this one has no space, so getFeatureKey turns it into
     * "socialgraph".
     */
    data object SocialGraph : Team("SocialGraph")
    data object Organizer : Team("Organizer")
    data object Search : Team("Search")
}
