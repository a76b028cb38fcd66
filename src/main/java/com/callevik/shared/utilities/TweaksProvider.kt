/*
 * Implemented by the application context to expose its Tweaks to Context.tweaks.
 */
package com.callevik.shared.utilities

import com.callevik.android.configuration.tweaks.Tweaks

interface TweaksProvider {
    val tweaks: Tweaks
}
