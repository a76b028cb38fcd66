package com.callevik.android.features.taptopay.ui.analytics.model

/**
 * Acts as a [Param][com.callevik.android.analytics.analytics.Param]'s value for an
 * [Analytics][com.callevik.android.analytics.Analytics] event. This will be used
 * to identify where the action should be tracked.
 */
enum class TTPSource(val value: String) {
    /**
     * The lowercase value, not the enum name, is what gets sent as the parameter value.
     */
    BANNER("banner"),
    TOGGLE("toggle"),
    PAYMENT("payment")
}
