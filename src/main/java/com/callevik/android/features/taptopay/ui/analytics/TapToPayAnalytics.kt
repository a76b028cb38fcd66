/*
 * Turns tap-to-pay UI moments into calls on the injected Analytics instance. Three track methods
 * each file their event under a fixed category (TTP View, TTP Activation or TTP Payment) and turn
 * only their non-null optional arguments into parameters; logEvent instead takes its category as a
 * string, and logScreen records a screen view. Every method builds its parameter list fresh for
 * each call and sends it at once, so no state is kept between calls and the methods may be called
 * in any order.
 */
package com.callevik.android.features.taptopay.ui.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.analytics.model.TapToPayAnalyticsEvent
import com.callevik.android.features.taptopay.ui.analytics.model.TapToPayScreen
import javax.inject.Inject

class TapToPayAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Adds params in the order source, toggle state, location, country; with every optional
     * argument null the event goes out with an empty list. For example, TAP_TO_PAY_TOGGLE_CLICK
     * with toggleState "on" sends category "TTP View" with one param, Toggle State = on.
     */
    fun trackEventForTTPView(
        action: TTPAnalyticsAction,
        source: TTPSource? = null,
        location: String? = null,
        toggleState: String? = null,
        selectedCountry: String? = null
    ) {
        val params = mutableListOf<Param>().apply {
            // Inside run the source is the receiver, so value is the source's own value property
            // rather than the source itself.
            source?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.Source,
                        value = value
                    )
                )
            }
            toggleState?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.toggleState,
                        value = this
                    )
                )
            }
            location?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.LocationOnPage,
                        value = this
                    )
                )
            }
            // The country is reported under the region key, the same key trackEventForTTPPayment
            // uses for its region argument.
            selectedCountry?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.region,
                        value = this
                    )
                )
            }
        }

        analytics.trackEvent(
            event = TapToPayAnalyticsEvent(
                category = "TTP View",
                action = action,
                eventParams = params
            )
        )
    }

    /**
     * Same pattern as the view method with error code and CTA name added; params follow the order
     * source, error code, location, CTA name, country, toggle state, and the category is always
     * "TTP Activation".
     */
    fun trackEventForTTPActivation(
        action: TTPAnalyticsAction,
        source: TTPSource? = null,
        location: String? = null,
        errorCode: String? = null,
        ctaClickName: String? = null,
        selectedCountry: String? = null,
        toggleState: String? = null
    ) {
        val params = mutableListOf<Param>().apply {
            source?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.Source,
                        value = value
                    )
                )
            }
            errorCode?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.ErrorCode,
                        value = this
                    )
                )
            }
            location?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.LocationOnPage,
                        value = this
                    )
                )
            }
            ctaClickName?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.CtaClickName,
                        value = this
                    )
                )
            }
            selectedCountry?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.region,
                        value = this
                    )
                )
            }
            toggleState?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.toggleState,
                        value = this
                    )
                )
            }
        }

        analytics.trackEvent(
            event = TapToPayAnalyticsEvent(
                category = "TTP Activation",
                action = action,
                eventParams = params
            )
        )
    }

    /**
     * Takes no source or location; the payment method type goes under the type key, first in the
     * list, then error code, CTA name and region, all under category "TTP Payment".
     */
    fun trackEventForTTPPayment(
        action: TTPAnalyticsAction,
        errorCode: String? = null,
        ctaClickName: String? = null,
        region: String? = null,
        paymentMethodType: String? = null
    ) {
        val params = mutableListOf<Param>().apply {
            paymentMethodType?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.Type,
                        value = this
                    )
                )
            }
            errorCode?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.ErrorCode,
                        value = this
                    )
                )
            }
            ctaClickName?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.CtaClickName,
                        value = this
                    )
                )
            }

            region?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.region,
                        value = this
                    )
                )
            }
        }

        analytics.trackEvent(
            event = TapToPayAnalyticsEvent(
                category = "TTP Payment",
                action = action,
                eventParams = params
            )
        )
    }

    /**
     * Sends one event filed under its source (the screen or area it came from) with an optional
     * label; the error code is added as a parameter only when it is non-null.
     */
    fun logEvent(
        eventAction: TTPAnalyticsAction,
        source: String,
        label: String? = null,
        errorCode: String? = null
    ) {
        // Only the error code can become a parameter here, so a call without one sends no params.
        val params = mutableListOf<Param>().apply {
            errorCode?.run {
                add(
                    Param(
                        id = TapToPayAnalyticsParamId.ErrorCode,
                        value = this
                    )
                )
            }
        }
        // Builds the Event inline: the category name is the caller's source string and the action
        // name is the enum's value string, so REGISTER_ERROR_PAGECLICK is reported as
        // register_error_pageclick.
        analytics.trackEvent(
            event = object : Event {
                override val category: Analytics.Category = object : Analytics.Category {
                    override val name: String = source
                }
                override val action: Event.Action = object : Event.Action {
                    override val name: String = eventAction.value
                }
                override val label: String? = label
                // No numeric value is attached; params() returns the list built above on every
                // call.
                override val value: Long? = null
                override fun params(): List<Param> = params
            }
        )
    }

    /**
     * Tracks a screen view under the given screen name.
     */
    fun logScreen(screen: String) {
        // The screen name is wrapped as-is in TapToPayScreen before being handed to trackScreen.
        analytics.trackScreen(TapToPayScreen(screen))
    }
}
