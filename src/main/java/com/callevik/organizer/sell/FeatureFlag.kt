/*
 * Declares two feature flags tied to the sell-ticket feature, both with a default of disabled: one
 * for the new sell flow and one that routes manual credit card payment to a webview form.
 */
package com.callevik.organizer.sell

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Read by IsNewSellFlowEnabled.
 */
val newSellFlowFeatureFlag = FeatureFlag(
    key = "enable_new_sell_flow",
    name = "New Sell Flow",
    description = "Enables new sell flow",
    default = Status.Disabled,
    feature = Feature.SellTicket,
    date = LocalDate.of(2025, 7, 22),
)

/**
 * Read by IsEnableCreditCardWebviewFormEnabled.
 */
val enableCreditCardWebviewForm = FeatureFlag(
    key = "enable_credit_card_webview_form",
    name = "Credit Card Webview Form",
    description = "Routes the manual credit card payment screen to the webview-based form instead of the legacy native form",
    default = Status.Disabled,
    feature = Feature.SellTicket,
    date = LocalDate.of(2026, 6, 10),
)
