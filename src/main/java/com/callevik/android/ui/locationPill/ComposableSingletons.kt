/*
 * Holds ready-made composable lambdas that each draw one location pill variant with fixed text and
 * empty click handlers. The lambdas are grouped into one nested object per variant family, and
 * none of them share any state.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing

// Fixed sample content for each location pill variant, with no-op click handlers.
internal object ComposableSingletons {
    internal object LocationPillKt {
        /**
         * The modifier comes first here because LocationPill takes it before the click handler and
         * the text. The theme background plus normal padding gives the pill a surface to sit on.
         */
        internal val lambda1: @Composable () -> Unit = {
            LocationPill(
                Modifier.background(EBTheme.colors.background).padding(Spacing.normal),
                {},
                "Location Pill",
            )
        }
        /**
         * The text comes before the handler here, the reverse of lambda1, because
         * SearchLocationPill declares its parameters in that order.
         */
        internal val lambda2: @Composable () -> Unit = {
            SearchLocationPill(
                Modifier.background(EBTheme.colors.background).padding(Spacing.normal),
                "Search Location Pill",
                {},
            )
        }
    }

    internal object LocationPillNoLocationKt {
        /**
         * Only a click handler is passed here, with no text or modifier.
         */
        internal val lambda1: @Composable () -> Unit = {
            LocationPillNoLocation({})
        }
    }

    internal object LocationPillOnlineKt {
        internal val lambda1: @Composable () -> Unit = {
            LocationPillOnline({})
        }
    }
}
