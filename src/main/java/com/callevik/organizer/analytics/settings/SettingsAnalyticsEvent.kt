/*
 * Defines the settings-category analytics events for payment methods. Each event turns its
 * constructor fields into a two-entry parameter list. The sealed parent fixes the category to
 * SETTINGS and passes each subclass's action up to OrganizerAnalyticsEvent. The click and view
 * events differ only in that action.
 */
package com.callevik.organizer.analytics.settings

import com.callevik.android.analytics.analytics.Param
import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent
import com.callevik.organizer.analytics.OrganizerAnalyticsParamId
import com.callevik.organizer.analytics.common.enums.SettingState

sealed class SettingsAnalyticsEvent(action: OrganizerAnalyticsAction) :
    OrganizerAnalyticsEvent(OrganizerAnalyticsCategory.SETTINGS, action) {

    data class SettingPaymentMethodClick(
        val type: String,
        val paymentMethodStatus: Boolean
    ) : SettingsAnalyticsEvent(
        OrganizerAnalyticsAction.SETTINGS_PAYMENT_METHOD_CLICK
    ) {
        /**
         * This is recomputed on every read. TYPE carries the raw type string, and CURRENT_STATE
         * maps the boolean to a SettingState value.
         */
        override val eventParams: List<Param> get() {
            return listOf(
                Param(
                    OrganizerAnalyticsParamId.TYPE,
                    type
                ),
                Param(
                    OrganizerAnalyticsParamId.CURRENT_STATE,
                    when(paymentMethodStatus){
                        // Both Boolean branches are listed, so the when is exhaustive without an
                        // else; for example, paymentMethodStatus = false yields
                        // SettingState.OFF.value.
                        true -> SettingState.ON.value
                        false -> SettingState.OFF.value
                    }
                )
            )
        }
    }

    data class SettingPaymentMethodView(
        val type: String,
        val paymentMethodStatus: Boolean
    ) : SettingsAnalyticsEvent(
        OrganizerAnalyticsAction.SETTINGS_PAYMENT_METHOD_VIEW
    ) {
        /**
         * The parameter shape matches the click event, so changes to one usually belong in both.
         */
        override val eventParams: List<Param> get() {
            return listOf(
                Param(
                    OrganizerAnalyticsParamId.TYPE,
                    type
                ),
                Param(
                    OrganizerAnalyticsParamId.CURRENT_STATE,
                    when(paymentMethodStatus){
                        true -> SettingState.ON.value
                        false -> SettingState.OFF.value
                    }
                )
            )
        }
    }

}
