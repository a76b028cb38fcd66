/*
 * Fans each Analytics call out to a fixed list of delegates, calling them one by one in list order
 * with the same arguments.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.analytics.analytics.ParamId
import com.callevik.platform.affiliatecode.domain.model.AffiliateCode

/**
 * Holds no state of its own; an exception thrown by one delegate propagates and skips the
 * delegates after it in the list, and an empty list makes every call a no-op.
 */
class AnalyticsMulticastDelegate(
    private val delegates: List<Analytics>
) : Analytics {
    override fun trackScreen(screen: Analytics.Screen) =
        delegates.forEach { it.trackScreen(screen) }
    override fun trackEvent(event: Event) = delegates.forEach { it.trackEvent(event) }
    override fun trackAffiliateCode(affiliateCode: AffiliateCode) =
        delegates.forEach { it.trackAffiliateCode(affiliateCode) }
    override fun addSessionParameter(param: Param) = delegates.forEach { it.addSessionParameter(param) }
    override fun removeSessionParameter(paramId: ParamId) =
        delegates.forEach { it.removeSessionParameter(paramId) }
    override fun addUserProperty(param: Param) = delegates.forEach { it.addUserProperty(param) }
    override fun trackCampaign(url: String, path: String?, referrer: String?) =
        delegates.forEach { it.trackCampaign(url, path, referrer) }
}
