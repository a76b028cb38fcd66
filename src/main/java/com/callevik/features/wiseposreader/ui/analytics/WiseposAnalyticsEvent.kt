/*
 * Defines the closed set of analytics events for the WisePOS reader pairing and setup screens,
 * each fixing its action and carrying any extra parameters. The base class supplies the category,
 * the action name, null value and label, and returns the event's parameters from params(). Events
 * with no data are singletons. Error and how-to events are data classes that build their parameter
 * list from their constructor fields.
 */
package com.callevik.features.wiseposreader.ui.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.features.wiseposreader.ui.analytics.WisePOSAnalyticsParamIds.CTA
import com.callevik.features.wiseposreader.ui.analytics.WisePOSAnalyticsParamIds.ERROR_CODE
import com.callevik.features.wiseposreader.ui.analytics.WisePOSAnalyticsParamIds.ERROR_MESSAGE
import com.callevik.features.wiseposreader.ui.analytics.WisePOSAnalyticsParamIds.ERROR_TITLE
import com.callevik.features.wiseposreader.ui.analytics.WisePOSAnalyticsParamIds.PAGE_NUMBER

sealed class WiseposAnalyticsEvent(
    action: WiseposAnalyticsAction,
    open val eventParams: List<Param> = emptyList()
) : Event {
    /**
     * Every subclass shares this one category; subclasses do not override it.
     */
    override val category: Analytics.Category get() = WiseposAnalyticsCategory

    /**
     * The anonymous Action captures the constructor parameter, so the name is read from that enum
     * entry's value each time it is asked for.
     */
    override val action: Event.Action = object : Event.Action {
        override val name: String get() = action.value
    }

    override val value: Long? get() = null
    override val label: String? get() = null
    /**
     * Dispatches to the overriding eventParams getter, so subclasses that override it replace the
     * empty default list rather than add to it.
     */
    override fun params() = eventParams

    data object PairingInProgressPageView : WiseposAnalyticsEvent(WiseposAnalyticsAction.PAIRING_IN_PROGRESS_PAGEVIEW)

    data object PairingSuccessPageView : WiseposAnalyticsEvent(WiseposAnalyticsAction.PAIRING_SUCCESS_PAGEVIEW)

    data object PairingSuccessPageClick : WiseposAnalyticsEvent(WiseposAnalyticsAction.PAIRING_SUCCESS_PAGECLICK)

    data object DeviceSetupPageView : WiseposAnalyticsEvent(WiseposAnalyticsAction.DEVICE_SETUP_PAGEVIEW)

    data object DeviceSetupPageClick : WiseposAnalyticsEvent(WiseposAnalyticsAction.DEVICE_SETUP_PAGECLICK)

    data object ConnectionTokenPageView : WiseposAnalyticsEvent(WiseposAnalyticsAction.CONNECTION_TOKEN_PAGEVIEW)

    data object ConnectionTokenPageSuccess : WiseposAnalyticsEvent(WiseposAnalyticsAction.CONNECTION_TOKEN_PAGESUCCESS)

    /**
     * The error action is passed in, so one class covers any error page the caller names.
     */
    data class ErrorPageViewEvent(
        private val errorAction: WiseposAnalyticsAction,
        private val errorCode: String,
        private val errorTitle: String,
        private val errorMsg: String
    ) : WiseposAnalyticsEvent(errorAction) {
        /**
         * A getter rather than a stored value, so a fresh list of exactly three params is built on
         * each read.
         */
        override val eventParams: List<Param> get() = listOf(
            Param(ERROR_CODE, errorCode),
            Param(ERROR_TITLE, errorTitle),
            Param(ERROR_MESSAGE, errorMsg)
        )
    }

    data class ErrorPageClickEvent(
        private val errorAction: WiseposAnalyticsAction,
        private val errorCode: String,
        private val errorTitle: String,
        private val errorMsg: String,
        private val cta: String?
    ) : WiseposAnalyticsEvent(errorAction) {
        /**
         * A null cta is left out, giving three params, while a non-null one is appended fourth.
         */
        override val eventParams: List<Param> get() = mutableListOf<Param>(
            Param(ERROR_CODE, errorCode),
            Param(ERROR_TITLE, errorTitle),
            Param(ERROR_MESSAGE, errorMsg)
        ).apply { if (cta != null) add(Param(CTA, cta)) }
    }

    data object PairingCodeInputView : WiseposAnalyticsEvent(WiseposAnalyticsAction.PAIRING_CODE_INPUT_VIEW)

    data object PairingCodeInputClick : WiseposAnalyticsEvent(WiseposAnalyticsAction.PAIRING_CODE_INPUT_CLICK)

    /**
     * The page number is sent as text, for example index 2 becomes the string "2".
     */
    data class PairingCodeHowToPageView(private val index: Int) : WiseposAnalyticsEvent(
        WiseposAnalyticsAction.PAIRING_CODE_HOWTO_PAGE_VIEW
    ) {
        override val eventParams: List<Param> get() =
            listOf(
                Param(PAGE_NUMBER, index.toString())
            )
    }

    data object PairingCodeHowToClick : WiseposAnalyticsEvent(WiseposAnalyticsAction.PAIRING_CODE_HOWTO_CLICK)

    data class PairingCodeHowToCTAClick(private val index: Int) : WiseposAnalyticsEvent(
        WiseposAnalyticsAction.PAIRING_CODE_HOWTO_CTA_CLICK
    ) {
        override val eventParams: List<Param> get() =
            listOf(
                Param(PAGE_NUMBER, index.toString())
            )
    }
}
