/*
 * Lists the three styles a ShowBanner can request, with DEFAULT as the fallback.
 */
package com.callevik.common.eventbus

enum class BannerType {
    DEFAULT,
    SUCCESS,
    ERROR
}
