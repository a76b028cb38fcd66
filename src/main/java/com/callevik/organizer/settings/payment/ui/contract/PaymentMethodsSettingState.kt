/*
 * The screen state is either Loading or Content, and Content holds the list of row models to
 * display.
 */
package com.callevik.organizer.settings.payment.ui.contract

import com.callevik.android.shared.presentation.State

sealed class PaymentMethodsSettingState(val onBackPressed: () -> Unit) : State {
    data class Content(
        val settingRowItemUIModels: List<SettingRowItemUIModel>,
        private val onBackClick: () -> Unit = {}
    ) : PaymentMethodsSettingState(onBackClick)

    data class Loading(private val onBackClick: () -> Unit = {}) :
        PaymentMethodsSettingState(onBackClick)
}
