/*
 * Picks the badge layout: Compact has no icon, while Large carries a drawable and compares by
 * instance, not by icon.
 */
package com.callevik.android.features.eventsignal.models

import androidx.annotation.DrawableRes

sealed class SignalType {
    object Compact : SignalType()
    class Large(@DrawableRes val icon: Int) : SignalType()
}
