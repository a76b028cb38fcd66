/*
 * Defines the analytics events for the sell flow. Each subclass fixes one action under the SELL
 * category and turns its constructor fields into the parameter list sent with the event. All six
 * send the newAtdUk flag, and the two payment-method events also send the chosen payment. As data
 * classes, two events built with equal fields compare equal.
 */
package com.callevik.organizer.analytics.sell

import com.callevik.android.analytics.analytics.Param
import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId
import com.callevik.organizer.common.model.PaymentMethod

/**
 * Being sealed, its subclasses can only be declared alongside it, so a when over
 * SellAnalyticsEvent can cover every case without an else branch.
 */
sealed class SellAnalyticsEvent(
    action: OrganizerAnalyticsAction
) : OrganizerAnalyticsEvent(OrganizerAnalyticsCategory.SELL, action) {

    data class AddToCartPageView(
        val newAtdUk: Boolean
    ) : SellAnalyticsEvent(OrganizerAnalyticsAction.ADD_TO_CART_PAGE_VIEW) {
        /**
         * The getter builds a fresh list on each read, and Boolean.toString() sends the flag as
         * the text "true" or "false".
         */
        override val eventParams: List<Param> get() {
            return listOf(Param(OrganizerAnalyticsParamId.NEW_ATD_UK, newAtdUk.toString()))
        }
    }

    data class AddToCartPageSubmit(
        val newAtdUk: Boolean
    ) : SellAnalyticsEvent(OrganizerAnalyticsAction.ADD_TO_CART_PAGE_SUBMIT) {
        override val eventParams: List<Param> get() {
            return listOf(Param(OrganizerAnalyticsParamId.NEW_ATD_UK, newAtdUk.toString()))
        }
    }

    data class PriceAndFeeBreakdownPageView(
        val newAtdUk: Boolean
    ) : SellAnalyticsEvent(OrganizerAnalyticsAction.PRICE_AND_FEE_BREAKDOWN_PAGE_VIEW) {

        override val eventParams: List<Param> get() {
            return listOf(Param(OrganizerAnalyticsParamId.NEW_ATD_UK, newAtdUk.toString()))
        }
    }

    data class PaymentMethodPageView(
        val newAtdUk: Boolean
    ) : SellAnalyticsEvent(OrganizerAnalyticsAction.PAYMENT_METHOD_PAGE_VIEW) {
        override val eventParams: List<Param> get() {
            return listOf(Param(OrganizerAnalyticsParamId.NEW_ATD_UK, newAtdUk.toString()))
        }
    }

    data class PaymentMethodPageSelect(
        val newAtdUk: Boolean,
        val selectedPayment: PaymentMethod
    ) : SellAnalyticsEvent(OrganizerAnalyticsAction.PAYMENT_METHOD_PAGE_SELECT) {
        /**
         * The selected payment goes under the SOURCE id as its name value, placed after the
         * newAtdUk parameter.
         */
        override val eventParams: List<Param> get() {
            return listOf(
                Param(OrganizerAnalyticsParamId.NEW_ATD_UK, newAtdUk.toString()),
                Param(OrganizerAnalyticsParamId.SOURCE, selectedPayment.name)
            )
        }
    }

    /**
     * This sends the same parameters as PaymentMethodPageSelect, so only the action tells a submit
     * apart from a select.
     */
    data class PaymentMethodPageSubmit(
        val newAtdUk: Boolean,
        val selectedPayment: PaymentMethod
    ) : SellAnalyticsEvent(OrganizerAnalyticsAction.PAYMENT_METHOD_PAGE_SUBMIT) {
        override val eventParams: List<Param> get() {
            return listOf(
                Param(OrganizerAnalyticsParamId.NEW_ATD_UK, newAtdUk.toString()),
                Param(OrganizerAnalyticsParamId.SOURCE, selectedPayment.name)
            )
        }
    }
}
