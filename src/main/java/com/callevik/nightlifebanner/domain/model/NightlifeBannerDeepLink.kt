/*
 * Defines the closed set of deep links a nightlife banner can open, plus one shared default.
 */
package com.callevik.nightlifebanner.domain.model

sealed class NightlifeBannerDeepLink(val link: String) {
    data object NightlifeLink : NightlifeBannerDeepLink("nightlife-dev")
}

val nightlifeBannerDeepLink = NightlifeBannerDeepLink.NightlifeLink
