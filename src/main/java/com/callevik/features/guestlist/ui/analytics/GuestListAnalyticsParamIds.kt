package com.callevik.features.guestlist.ui.analytics

import com.callevik.android.analytics.analytics.ParamId

/**
 * Parameter keys attached to guest list analytics events.
 */
public object GuestListAnalyticsParamIds {
    public val SOURCE: ParamId = ParamId(value = "source")
    public val TYPE: ParamId = ParamId(value = "type")
    public val STATUS: ParamId = ParamId(value = "status")
}
