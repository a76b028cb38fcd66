/*
 * Declares the feature flag that gates certificate transparency. Because its default is Disabled,
 * checks stay off unless the flag's status resolves to Enabled.
 */
package com.callevik.android.network.security

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val enableCertificateTransparencyFeatureFlag = FeatureFlag(
    key = "enable_certificate_transparency",
    name = "enable certificate transparency",
    description = "enable certificate transparency",
    default = Status.Disabled,
    feature = Feature.CertificateTransparency,
    date = LocalDate.of(2025, 6, 22),
)
