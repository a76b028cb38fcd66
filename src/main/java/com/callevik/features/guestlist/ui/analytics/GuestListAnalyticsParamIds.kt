/*
 * Analytics parameter identifiers named source, type and status, created once as properties of the
 * object.
 */
package com.callevik.features.guestlist.ui.analytics

import com.callevik.android.analytics.analytics.ParamId

public object GuestListAnalyticsParamIds {
    public val SOURCE: ParamId = ParamId(name = "source")
    public val TYPE: ParamId = ParamId(name = "type")
    public val STATUS: ParamId = ParamId(name = "status")
}
