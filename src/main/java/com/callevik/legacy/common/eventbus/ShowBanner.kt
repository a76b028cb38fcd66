/*
 * Pairs a message with a banner type, which is DEFAULT when the caller omits it.
 */
package com.callevik.legacy.common.eventbus

data class ShowBanner(
    val message: String,
    val type: BannerType = BannerType.DEFAULT
)
