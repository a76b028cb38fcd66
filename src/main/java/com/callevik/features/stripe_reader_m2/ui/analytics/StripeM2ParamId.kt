/*
 * Holds the keys for parameters attached to Stripe M2 analytics events, each as a ParamId. Keys
 * are kept exactly as written, so the mixed casing and spaces, as in "Location On Page", are part
 * of the key.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics

import com.callevik.android.analytics.analytics.ParamId

object StripeM2ParamId {
    val Source = ParamId("source")
    val CTA = ParamId("cta")
    val Type = ParamId("type")
    val ErrorCode = ParamId("error_code")
    val ERROR_MESSAGE = ParamId("error_message")
    val ERROR_TITLE = ParamId("error_title")
    val LocationOnPage = ParamId("Location On Page")
    val region = ParamId("region")
    val StripeM2Error = ParamId("stripe_m2_error")
    val OrganizerId = ParamId("organizerId")
    val CtaClickName = ParamId("cta_click_name")
    val toggleState = ParamId("Toggle State")
}
