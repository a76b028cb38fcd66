/*
 * Wraps a plain screen name as an Analytics.Screen, using it unchanged as the id.
 */
package com.callevik.android.features.taptopay.ui.analytics.model

import com.callevik.android.analytics.Analytics

/**
 * A [Screen][com.callevik.android.analytics.Analytics.Screen] within TTP Analytics
 *
 */
class TapToPayScreen(
    screenName: String
) : Analytics.Screen {
    override val id: String = screenName
}
