package com.callevik.android.features.taptopay.ui.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.analytics.model.TapToPayAnalyticsEvent
import javax.inject.Inject

/**
 * Each method sends one event with a fixed category and adds a parameter only when its argument is
 * non-null; an empty string is still sent.
 */
class TapToPayAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackEventForTTPView(
        action: TTPAnalyticsAction,
        source: TTPSource? = null,
        location: String? = null,
        toggleState: String? = null,
        selectedCountry: String? = null
    ) {
        // Parameters keep the order they are added in: source, toggle state, location, region.
        val params = mutableListOf<Param>().apply {
            // Inside run, value is TTPSource.value, not the argument itself.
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
            // The selected country is sent under the "region" parameter id.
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
     * Same shape as the view event but under "TTP Activation", adding error code and CTA name;
     * here toggle state goes last.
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
     * Payment events carry no source or location; the payment method type is sent under the
     * generic "type" id.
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
}
