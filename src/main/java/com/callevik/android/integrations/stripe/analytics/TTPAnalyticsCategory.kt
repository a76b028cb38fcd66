package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.Analytics

/*
* Category names should be capital case
* */
object TTPAnalyticsCategory : Analytics.Category {
    /**
     * Display name of the category; per the note above, category names use capital case.
     */
    override val name: String = "TTP Activation"
}
