/*
 * Exposes this module's feature flags as a single set, which holds only the certificate
 * transparency flag.
 */
package com.callevik.android.network.security.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.network.security.enableCertificateTransparencyFeatureFlag

val featureFlags: Set<FeatureFlag> = setOf(
    enableCertificateTransparencyFeatureFlag,
)
