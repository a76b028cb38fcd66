/*
 * Lists two pill sizes, with SMALL declared first, so its ordinal is 0.
 */
package com.callevik.android.ui.locationPill

internal enum class LocationPillSizeEnum {
    SMALL,
    MEDIUM,
}
