/*
 * Gathers the three Wisepos country flags (Aus, UK and CA) into a single read-only set exposed as
 * featureFlags.
 */
package com.callevik.android.integrations.stripe.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.integrations.stripe.enableWiseposForAus
import com.callevik.android.integrations.stripe.enableWiseposForCA
import com.callevik.android.integrations.stripe.enableWiseposForUK

val featureFlags: Set<FeatureFlag> = setOf(
    enableWiseposForAus,
    enableWiseposForUK,
    enableWiseposForCA,
)
