/*
 * Models a nightlife banner as the deep link its call to action opens.
 */
package com.callevik.nightlifebanner.domain.model

data class NightlifeBanner(
    val callToActionUrl: NightlifeBannerDeepLink = nightlifeBannerDeepLink
)
