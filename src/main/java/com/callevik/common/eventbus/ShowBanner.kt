/*
 * Event bus payload requesting a banner; type falls back to DEFAULT when omitted.
 */
package com.callevik.common.eventbus

data class ShowBanner(val message: String, val type: BannerType = BannerType.DEFAULT)
