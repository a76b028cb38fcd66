/*
 * Holds two composable lambdas: one draws the split onboarding screen, the other shows that screen
 * inside MarmaladeTheme.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.compose.runtime.Composable
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.shared.login.rebranding.views.SplitOnboardingScreenRebrand

internal val lambda1: @Composable () -> Unit = {
    SplitOnboardingScreenRebrand()
}
internal val lambda2: @Composable () -> Unit = {
    MarmaladeTheme {
        // Calls lambda1, so both lambdas render the same screen.
        lambda1()
    }
}
