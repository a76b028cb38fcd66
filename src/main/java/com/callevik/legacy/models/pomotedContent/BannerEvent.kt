/*
 * Two string constants: one names the banner event type and one names the banner strings.
 */
package com.callevik.legacy.models.pomotedContent

const val ANDROID_BANNER_EVENT_TYPE = "android_banner_event_type"
const val ANDROID_BANNER_STRINGS = "banner_strings"
