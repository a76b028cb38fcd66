/*
 * Previews the discovered-reader list twice, under the dark and then the light theme, with the
 * same two M2 readers. The list receives the readers and an empty tap handler, so nothing happens
 * when a row is tapped.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader

@ExcludeFromJacocoGeneratedReport
internal class DiscoveredReaderListPreview {

    @Composable
    @Preview
    fun DiscoveredReaderListPreview() = EBTheme(nightMode = true) {
        // The two readers share one device type and differ only by serial number; the empty
        // trailing lambda fills the list's last, function-typed parameter.
        DiscoveredReaderList(
            listOf(
                StripeReader(serialNumber = "StripeReader$1", deviceType = StripeDeviceType.STRIPE_M2),
                StripeReader(serialNumber = "StripeReader$2", deviceType = StripeDeviceType.STRIPE_M2)
            )
        ) { }
    }

    @Composable
    @Preview
    fun DiscoveredReaderListLightPreview() = EBTheme(nightMode = false) {
        // Same data as the dark preview, so the two renders differ only by theme.
        DiscoveredReaderList(
            listOf(
                StripeReader(serialNumber = "StripeReader$1", deviceType = StripeDeviceType.STRIPE_M2),
                StripeReader(serialNumber = "StripeReader$2", deviceType = StripeDeviceType.STRIPE_M2)
            )
        ) { }
    }
}
