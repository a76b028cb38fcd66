/*
 * Sends the app's analytics calls to Heap through HeapWrapper, turning screens, events, campaigns
 * and parameters into Heap events and properties. Recording starts as soon as an instance is
 * built, before any track call can run. Login state, the current screen and session parameters are
 * set as Heap event properties, while campaign data and user parameters go to Heap user
 * properties. Param lists become string maps keyed by ParamId name before each track call.
 */
package com.callevik.android.integrations.heap

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.analytics.analytics.ParamId
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.affiliatecode.domain.model.AffiliateCode

class HeapAnalytics(
    private val heapWrapper: HeapWrapper,
    private val develytics: Develytics,
    heapEnvironmentId: String,
) : Analytics {

    /**
     * Each instance starts recording with its own environment id at construction.
     */
    init {
        heapWrapper.init(heapEnvironmentId)
    }

    /**
     * A null id resets the Heap identity, and Logged In becomes "false"; any non-null id gives
     * "true".
     */
    fun setUserId(id: String?) {
        heapWrapper.identify(id)
        heapWrapper.addEventProperty(
            HeapAnalyticsParamId.propertyLoggedIn.name,
            (id != null).toString(),
        )
    }

    override fun trackScreen(screen: Analytics.Screen) {
        // Set before tracking, so the view event and the events after it carry the current screen
        // id.
        heapWrapper.addEventProperty(HeapAnalyticsParamId.propertyScreen.name, screen.id)
        // The event name joins the prefix and the id, so a screen id Home gives "ScreenView Home".
        heapWrapper.track(
            event = "${HeapAnalyticsParamId.eventScreenView.name} ${screen.id}",
            properties = screen.heapProperties(),
        )
    }

    override fun trackEvent(event: Event) {
        heapWrapper.track(
            event = event.action.name,
            properties = event.heapProperties(),
        )
    }

    /**
     * A failed UTM parse is only reported to Develytics, and nothing is sent to Heap.
     */
    override fun trackCampaign(url: String, path: String?, referrer: String?) {
        url
            .extractUtmPropertiesFromUrl(Feature.Analytics)
            .fold(
                { failure ->
                    develytics.trackError(failure)
                },
                { utm ->
                    val pathTriple = path?.let { mapOf("path" to it) }
                    // With path "/offer", the session properties are the UTM map plus path=/offer;
                    // a null path adds nothing.
                    val sessionProperties = utm + (pathTriple ?: emptyMap())
                    heapWrapper.addSessionProperty(properties = sessionProperties)
                    // Entries on the right of + win on key clashes, and a null referrer is sent as
                    // an empty string.
                    val eventProperties = utm + mapOf(
                        HeapAnalyticsParamId.propertyReferrer.name to (referrer ?: ""),
                        HeapAnalyticsParamId.propertyIncludingSharingUserId.name to url.includesSharingUserIdParam().toString(),
                    )
                    heapWrapper.track(
                        event = HeapAnalyticsParamId.eventCampaign.name,
                        properties = eventProperties,
                    )
                },
            )
    }

    override fun trackAffiliateCode(affiliateCode: AffiliateCode) {
        heapWrapper.addEventProperty(CustomHeapEvent.AFFILIATE_CODE.propertyKey, affiliateCode.affiliateCode)
    }

    override fun addUserProperty(param: Param) {
        // Stored as a Heap user property through addSessionProperty.
        heapWrapper.addSessionProperty(param.id.name, param.value)
    }

    override fun addSessionParameter(param: Param) {
        // Stored as a Heap event property, which removeSessionParameter drops again by the same
        // name.
        heapWrapper.addEventProperty(param.id.name, param.value)
    }

    override fun removeSessionParameter(paramId: ParamId) {
        heapWrapper.removeEventProperty(paramId.name)
    }

    private fun Analytics.Screen.heapProperties() = params().asHeapProperties()

    private fun Event.heapProperties(): Map<String, String> {
        val metaParams = mutableMapOf<String, String>().apply {
            put(HeapAnalyticsParamId.propertyCategory.name, category.name)
            label?.let { put(HeapAnalyticsParamId.propertyLabel.name, it) }
            value?.let {
                put(HeapAnalyticsParamId.propertyNumberValue.name, it.toString())
            }
        }
        // Meta entries sit on the right of +, so Category, Label and Number Value override any
        // param with the same name; a null label or value is left out.
        return params().asHeapProperties() + metaParams
    }

    /**
     * If two params share an id name, associate keeps the last value.
     */
    private fun List<Param>.asHeapProperties() = associate {
        it.id.name to it.value
    }

    fun getHeapSessionId(): String? = heapWrapper.getHeapSessionId()

    fun getHeapUserId(): String? = heapWrapper.getHeapUserId()
}
