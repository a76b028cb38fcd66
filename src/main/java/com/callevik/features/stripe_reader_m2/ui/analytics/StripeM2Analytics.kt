/*
 * Builds a StripeM2AnalyticsEvent from a Stripe M2 action and hands it to the injected Analytics
 * tracker. Each method creates one event from an action plus a list of Param entries. A null
 * optional argument adds no param, so one method can serve screens that report different details.
 * The error-page methods always send code, title and message. The class holds no state, so calls
 * can come in any order.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import javax.inject.Inject

class StripeM2Analytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Passes only the action to the event constructor, with no params list.
     */
    fun trackEventAction(action: StripeM2AnalyticsAction) {
        analytics.trackEvent(StripeM2AnalyticsEvent(action))
    }

    /**
     * Lets callers that built their own event, with custom params, send it unchanged.
     */
    fun trackEvent(event: StripeM2AnalyticsEvent) {
        analytics.trackEvent(event)
    }

    /**
     * Params are added in the order source, toggle state, location. For example, source "settings"
     * with location and toggleState null gives one Source param.
     */
    fun trackEventForStripeM2View(
        action: StripeM2AnalyticsAction,
        source: String? = null,
        location: String? = null,
        toggleState: String? = null
    ) {
        analytics.trackEvent(
            StripeM2AnalyticsEvent(
                action = action,
                eventParams = buildList {
                    source?.let { add(Param(id = StripeM2ParamId.Source, value = it)) }
                    toggleState?.let { add(Param(id = StripeM2ParamId.toggleState, value = it)) }
                    location?.let { add(Param(id = StripeM2ParamId.LocationOnPage, value = it)) }
                }
            )
        )
    }

    /**
     * All three error fields are required, so this event always carries exactly three params:
     * ErrorCode, ERROR_TITLE and ERROR_MESSAGE.
     */
    fun trackErrorPageViewEvent(
        errorAction: StripeM2AnalyticsAction,
        errorCode: String,
        errorTitle: String,
        errorMsg: String
    ) {
        analytics.trackEvent(
            StripeM2AnalyticsEvent(
                action = errorAction,
                eventParams = buildList {
                    add(Param(id = StripeM2ParamId.ErrorCode, value = errorCode))
                    add(Param(id = StripeM2ParamId.ERROR_TITLE, value = errorTitle))
                    add(Param(id = StripeM2ParamId.ERROR_MESSAGE, value = errorMsg))
                }
            )
        )
    }

    /**
     * Sends the same three error params as the page-view method, plus CTA only when cta is
     * non-null, so the event has three or four params.
     */
    fun trackErrorPageClickEvent(
        errorAction: StripeM2AnalyticsAction,
        errorCode: String,
        errorTitle: String,
        errorMsg: String,
        cta: String?
    ) {
        analytics.trackEvent(
            StripeM2AnalyticsEvent(
                action = errorAction,
                eventParams = buildList {
                    add(Param(id = StripeM2ParamId.ErrorCode, value = errorCode))
                    add(Param(id = StripeM2ParamId.ERROR_TITLE, value = errorTitle))
                    add(Param(id = StripeM2ParamId.ERROR_MESSAGE, value = errorMsg))
                    cta?.let { add(Param(id = StripeM2ParamId.CTA, value = it)) }
                }
            )
        )
    }

    /**
     * Takes source as a StripeM2Source enum rather than a string. Of its six optional arguments,
     * only the non-null ones become params, in the order listed in the body.
     */
    fun trackEventForStripeM2Activation(
        action: StripeM2AnalyticsAction,
        source: StripeM2Source? = null,
        location: String? = null,
        errorCode: String? = null,
        ctaClickName: String? = null,
        selectedCountry: String? = null,
        toggleState: String? = null
    ) {
        analytics.trackEvent(
            StripeM2AnalyticsEvent(
                action = action,
                eventParams = buildList {
                    // Sends the enum constant's name, not any display text.
                    source?.let { add(Param(id = StripeM2ParamId.Source, value = it.name)) }
                    errorCode?.let { add(Param(id = StripeM2ParamId.ErrorCode, value = it)) }
                    location?.let { add(Param(id = StripeM2ParamId.LocationOnPage, value = it)) }
                    ctaClickName?.let { add(Param(id = StripeM2ParamId.CtaClickName, value = it)) }
                    // selectedCountry is reported under the region param id, the same id the
                    // payment method uses for its region argument.
                    selectedCountry?.let { add(Param(id = StripeM2ParamId.region, value = it)) }
                    toggleState?.let { add(Param(id = StripeM2ParamId.toggleState, value = it)) }
                }
            )
        )
    }

    /**
     * When only an action is passed, Kotlin picks this overload over the defaulted one below,
     * because it needs no default values. In that case both would send an event without params
     * anyway.
     */
    fun trackEventForStripeM2Payment(action: StripeM2AnalyticsAction) {
        analytics.trackEvent(StripeM2AnalyticsEvent(action))
    }

    /**
     * Adds ErrorCode, region and CtaClickName in that order, each only when non-null.
     */
    fun trackEventForStripeM2Payment(
        action: StripeM2AnalyticsAction,
        errorCode: String? = null,
        region: String? = null,
        ctaClickName: String? = null
    ) {
        analytics.trackEvent(
            StripeM2AnalyticsEvent(
                action = action,
                eventParams = buildList {
                    errorCode?.let { add(Param(id = StripeM2ParamId.ErrorCode, value = it)) }
                    region?.let { add(Param(id = StripeM2ParamId.region, value = it)) }
                    ctaClickName?.let { add(Param(id = StripeM2ParamId.CtaClickName, value = it)) }
                }
            )
        )
    }
}
