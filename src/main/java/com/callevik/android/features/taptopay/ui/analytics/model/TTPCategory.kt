package com.callevik.android.features.taptopay.ui.analytics.model

/**
 * [Category][com.callevik.android.analytics.Analytics.Category]s for
 * [Analytics][com.callevik.android.analytics.Analytics] events for Tap to Pay.
 */
object TTPCategory {
    /**
     * These strings are sent as the event category name, so renaming one changes what analytics
     * records.
     */
    const val TTP_VIEW_CATEGORY = "TTP View"
    const val TTP_ACTIVATION_CATEGORY = "TTP Activation"
    const val TTP_PAYMENT_CATEGORY = "TTP Payment"
}
