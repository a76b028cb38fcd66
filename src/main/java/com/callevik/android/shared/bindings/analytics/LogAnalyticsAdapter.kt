/*
 * Turns Analytics calls into Develytics UseCase events under Feature.Analytics. Session parameters
 * live in a synchronized map and are merged into each screen and event message; affiliate codes
 * are dropped, and campaigns log only the URL.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.analytics.analytics.ParamId
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.affiliatecode.domain.model.AffiliateCode
import java.util.Collections

class LogAnalyticsAdapter(private val develytics: Develytics) : Analytics {
    /**
     * Keyed by parameter id, so adding a parameter with an existing id replaces the earlier one.
     */
    private val sessionParams: MutableMap<ParamId, Param> =
        Collections.synchronizedMap(mutableMapOf())

    override fun trackScreen(screen: Analytics.Screen) {
        val paramsString = augmentWithSessionParams(screen.params()).toString()
        val message = "Analytics Screen: ${screen.id}. Params: $paramsString"
        develytics.trackEvent(Event.UseCase("trackScreen", Feature.Analytics, message))
    }

    override fun trackEvent(event: com.callevik.android.analytics.analytics.Event) {
        // Each merged parameter becomes "NAME value" and the resulting list is comma-joined into
        // the message below.
        val paramsString = augmentWithSessionParams(event.params()).map {
            "${it.id.name} ${it.value}"
        }
        val message = "Analytics Event--> " +
                "Category: ${event.category.name}, " +
                "Action: ${event.action.name}, " +
                "Label: ${event.label}, " +
                "Value: ${event.value}, " +
                "Dimensions: ${paramsString.joinToString()}"
        develytics.trackEvent(Event.UseCase("trackEvent", Feature.Analytics, message))
    }

    override fun trackCampaign(url: String, path: String?, referrer: String?) {
        // path and referrer are not included in the logged event.
        develytics.trackEvent(Event.UseCase("trackCampaign", Feature.Analytics, url))
    }

    override fun trackAffiliateCode(affiliateCode: AffiliateCode) {
        // Affiliate codes are not logged.
    }

    override fun addSessionParameter(param: Param) {
        sessionParams.put(param.id, param)
    }

    override fun removeSessionParameter(paramId: ParamId) {
        sessionParams.remove(paramId)
    }

    override fun addUserProperty(param: Param) {
        develytics.trackEvent(
            Event.UseCase(
                name = "addUserProperty",
                feature = Feature.Analytics,
                info = "${param.id}: ${param.value}"
            )
        )
    }

    private fun augmentWithSessionParams(params: List<Param>): Set<Param> {
        // Copying holds the map's own lock, since iterating a synchronized map needs explicit
        // synchronization against concurrent adds and removes.
        val sessionParams = synchronized(this.sessionParams) { this.sessionParams.toMap() }
        val currentParamsMap = params.associateBy { it.id }
        // The right-hand map wins on equal keys, so a session parameter overrides an event
        // parameter with the same id: event A=1 plus session A=2 yields A=2.
        return (currentParamsMap + sessionParams).values.toSet()
    }
}
