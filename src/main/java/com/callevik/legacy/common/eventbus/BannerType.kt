/*
 * Defines three banner types; ShowBanner falls back to DEFAULT when none is given.
 */
package com.callevik.legacy.common.eventbus

enum class BannerType {
    DEFAULT,
    SUCCESS,
    ERROR
}
