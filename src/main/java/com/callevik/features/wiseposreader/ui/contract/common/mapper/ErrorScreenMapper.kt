/*
 * Builds the analytics events sent when an error screen is shown and when a button on it is
 * clicked. Both functions choose an action from the tracked error kind, resolve the screen's title
 * and description resource ids into text through the injected resolver, and copy the error code
 * unchanged. The click variant also resolves the optional id of the pressed button's label.
 * Neither function keeps state.
 */
package com.callevik.features.wiseposreader.ui.contract.common.mapper

import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalyticsAction
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalyticsEvent
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.common.WiseposTrackableErrors

fun ErrorScreenUiModel.toErrorPageViewEvent(
    getStringFromStringResUseCase: GetStringFromStringRes,
    action: WiseposTrackableErrors
): WiseposAnalyticsEvent.ErrorPageViewEvent {
    // This when has no else branch, so a new tracked error value will not compile until it is
    // mapped here and in the click mapping below.
    val pageViewAction = when (action) {
        WiseposTrackableErrors.REGISTER_ERROR -> WiseposAnalyticsAction.REGISTER_ERROR_PAGEVIEW
        WiseposTrackableErrors.DISCOVER_ERROR -> WiseposAnalyticsAction.DISCOVER_ERROR_PAGEVIEW
        WiseposTrackableErrors.CONNECT_ERROR -> WiseposAnalyticsAction.CONNECT_ERROR_PAGEVIEW
        WiseposTrackableErrors.CONNECTION_TOKEN_ERROR -> WiseposAnalyticsAction.CONNECTION_TOKEN_ERROR_PAGEVIEW
        WiseposTrackableErrors.COLLECT_PAYMENT_FAILURE -> WiseposAnalyticsAction.WISE_POS_COLLECT_PAYMENT_FAILURE_PAGE_VIEW
        WiseposTrackableErrors.CONFIRM_PAYMENT_FAILURE -> WiseposAnalyticsAction.WISE_POS_CONFIRM_PAYMENT_FAILURE_PAGE_VIEW
        WiseposTrackableErrors.BACKEND_PAYMENT_FAILURE -> WiseposAnalyticsAction.WISE_POS_BACKEND_PAYMENT_FAILURE_PAGE_VIEW
    }

    // The local copies the receiver's property under the same name, so the event gets the code
    // exactly as the screen model holds it.
    val errorCode = errorCode
    val errorTitle = getStringFromStringResUseCase.invoke(errorTitle)
    // A screen with no description sends an empty string, so the event's message is never null.
    val errorDescription = errorDescription?.let {
        getStringFromStringResUseCase.invoke(it)
    } ?: ""

    return WiseposAnalyticsEvent.ErrorPageViewEvent(
        errorAction = pageViewAction,
        errorCode = errorCode,
        errorTitle = errorTitle,
        errorMsg = errorDescription
    )
}

fun ErrorScreenUiModel.toErrorPageClickEvent(
    getStringFromStringResUseCase: GetStringFromStringRes,
    action: WiseposTrackableErrors,
    cta: Int?
): WiseposAnalyticsEvent.ErrorPageClickEvent {
    val pageClickAction = when (action) {
        WiseposTrackableErrors.REGISTER_ERROR -> WiseposAnalyticsAction.REGISTER_ERROR_PAGECLICK
        WiseposTrackableErrors.DISCOVER_ERROR -> WiseposAnalyticsAction.DISCOVER_ERROR_PAGECLICK
        WiseposTrackableErrors.CONNECT_ERROR -> WiseposAnalyticsAction.CONNECT_ERROR_PAGECLICK
        WiseposTrackableErrors.CONNECTION_TOKEN_ERROR -> WiseposAnalyticsAction.CONNECTION_TOKEN_ERROR_PAGECLICK
        WiseposTrackableErrors.COLLECT_PAYMENT_FAILURE -> WiseposAnalyticsAction.WISE_POS_COLLECT_PAYMENT_FAILURE_PAGE_CLICK
        WiseposTrackableErrors.CONFIRM_PAYMENT_FAILURE -> WiseposAnalyticsAction.WISE_POS_CONFIRM_PAYMENT_FAILURE_PAGE_CLICK
        WiseposTrackableErrors.BACKEND_PAYMENT_FAILURE -> WiseposAnalyticsAction.WISE_POS_BACKEND_PAYMENT_FAILURE_PAGE_CLICK
    }

    val errorCode = errorCode
    val errorTitle = getStringFromStringResUseCase.invoke(errorTitle)
    val errorDescription = errorDescription?.let {
        getStringFromStringResUseCase.invoke(it)
    } ?: ""
    // Unlike the description, a missing button label stays null and is not turned into an empty
    // string.
    val cta = cta?.let { getStringFromStringResUseCase.invoke(it) }

    return WiseposAnalyticsEvent.ErrorPageClickEvent(
        errorAction = pageClickAction,
        errorCode = errorCode,
        errorTitle = errorTitle,
        errorMsg = errorDescription,
        cta = cta
    )
}
