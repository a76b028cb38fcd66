/*
 * Renders each emitted login password state into the binding's header compose view. Every call
 * replaces the view's content with the themed password screen, which is sized to fill the view,
 * padded on the sides and top, and wired to the shared listeners. Once that content enters
 * composition, it stops the content performance trace through the rebrand's develytics.
 */
package com.callevik.shared.login.rebranding.pages

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.shared.databinding.LoginPasswordFragmentRebrandBinding
import com.callevik.shared.login.rebranding.analytics.LoginPasswordTrace
import com.callevik.shared.login.rebranding.views.SplitLoginListeners
import com.callevik.shared.login.rebranding.views.SplitLoginPasswordFragmentRebrandScreen
import com.callevik.shared.login.rebranding.views.SplitLoginPasswordState

/**
 * Collector for the header compose view.
 */
internal class HeaderComposeCollector(
    private val binding: LoginPasswordFragmentRebrandBinding,
    private val listeners: SplitLoginListeners,
    private val rebrand: InnerSplitLoginPasswordFragmentRebrand
) : suspend (SplitLoginPasswordState) -> Unit {
    override suspend fun invoke(state: SplitLoginPasswordState) {
        // setContent is called for every state, so the newest emission replaces whatever was shown
        // before.
        binding.headerCompose.setContent {
            MarmaladeTheme {
                SplitLoginPasswordFragmentRebrandScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = MarmaladeSpacing.Medium)
                        .padding(top = MarmaladeSpacing.Medium),
                    state = state,
                    listeners = listeners
                )

                // Keyed on Unit, the effect runs when it first enters composition, not on each
                // recomposition.
                LaunchedEffect(Unit) {
                    rebrand.develytics.stopTrace(LoginPasswordTrace.content.key)
                }
            }
        }
    }
}
