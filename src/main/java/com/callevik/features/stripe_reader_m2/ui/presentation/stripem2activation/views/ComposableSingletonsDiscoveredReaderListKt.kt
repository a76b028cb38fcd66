/*
 * Holds two composable lambdas. Each renders DiscoveredReaderList with a fixed two-item list of
 * STRIPE_M2 readers and an empty click callback, so the list draws without any reader discovery
 * running.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.views

import androidx.compose.runtime.Composable
import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader

internal object ComposableSingletonsDiscoveredReaderListKt {
    /**
     * Both entries carry the same serial, so the list receives duplicate readers.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        DiscoveredReaderList(
            listOf(
                StripeReader("375273527", StripeDeviceType.STRIPE_M2),
                StripeReader("375273527", StripeDeviceType.STRIPE_M2)
            )
        ) { }
    }

    /**
     * The second serial is the first one repeated three times, which puts a much longer entry
     * beside a short one.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        DiscoveredReaderList(
            listOf(
                StripeReader("STRM25211125433", StripeDeviceType.STRIPE_M2),
                StripeReader(
                    "STRM25211125433STRM25211125433STRM25211125433",
                    StripeDeviceType.STRIPE_M2
                )
            )
        ) { }
    }
}
