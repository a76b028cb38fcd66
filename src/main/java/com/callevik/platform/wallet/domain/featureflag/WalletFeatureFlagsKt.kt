/*
 * Declares the add-to-wallet flag as a top-level value marked IsFeatureFlag, with Disabled as its
 * default. FeatureFlagListingModule adds this same object to the flag set and uses it as the key
 * when reading the store.
 */
@file:JvmName("WalletFeatureFlagsKt")

package com.callevik.platform.wallet.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

@IsFeatureFlag
val enableTicketsAddToWallet = FeatureFlag(
    key = "enable_tickets_add_to_wallet",
    name = "Enable Add To Wallet",
    description = "Enable Add To Wallet",
    default = Status.Disabled,
    feature = Feature.MyTickets,
    date = LocalDate.of(2025, 8, 12),
)
