/*
 * Declares the ParamId keys for WisePOS analytics parameters, each wrapping a fixed snake_case
 * string.
 */
package com.callevik.features.wiseposreader.ui.analytics

import com.callevik.android.analytics.analytics.ParamId

object WisePOSAnalyticsParamIds {
    val CTA_TYPE = ParamId("cta_type")
    val CTA_FROM = ParamId("cta_from")
    val PAGE_NUMBER = ParamId("page_number")
    val ERROR_CODE = ParamId("error_code")
    val ERROR_TITLE = ParamId("error_title")
    val ERROR_MESSAGE = ParamId("error_message")
    val CTA = ParamId("cta")
}
