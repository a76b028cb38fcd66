/*
 * Defines two top-level string constants shared within the banner model package.
 */
package com.callevik.models.pomotedContent

const val ANDROID_BANNER_STRINGS = "banner_strings"
const val ANDROID_BANNER_EVENT_TYPE = "android_banner_event_type"
