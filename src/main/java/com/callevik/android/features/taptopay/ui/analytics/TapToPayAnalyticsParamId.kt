/*
 * Holds the parameter keys for tap-to-pay analytics as shared ParamId values; the key strings mix
 * snake_case, lower case and spaced capitalised forms such as Location On Page, and are sent as
 * written.
 */
package com.callevik.android.features.taptopay.ui.analytics

import com.callevik.android.analytics.analytics.ParamId

class TapToPayAnalyticsParamId {

    companion object {
        val OrganizerId = ParamId("organizerId")

        val TapToPayError = ParamId("tap_to_pay_error")

        val Source = ParamId("source")

        val LocationOnPage = ParamId("Location On Page")

        val region = ParamId("region")

        val CtaClickName = ParamId("cta_click_name")

        val ErrorCode = ParamId("error_code")

        val toggleState = ParamId("Toggle State")

        val Type = ParamId("type")
    }
}
