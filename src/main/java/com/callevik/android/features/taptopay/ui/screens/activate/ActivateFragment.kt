/*
 * Shows the tap-to-pay introduction screen by hosting a Compose ActivateScreen inside the
 * fragment's view binding. The caller's source arrives as an argument string and is parsed in
 * onViewCreated. It is then sent with the view event and later with the activation click event.
 * Activating replaces the current screen with the activation fragment, carrying the same source,
 * while skip and close both go back.
 */
package com.callevik.android.features.taptopay.ui.screens.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateBinding
import com.callevik.android.features.taptopay.ui.screens.ttpactivate.TTPActivationFragment
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivateFragment : Hilt_ActivateFragment<FragmentActivateBinding>() {

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Assigned in onViewCreated. The onActivate lambda reads it only when the lambda is invoked,
     * not when the content is set.
     */
    private lateinit var source: TTPSource

    companion object {

        const val SOURCE = "mSource"

        /**
         * Stores the enum name under SOURCE so that onViewCreated can rebuild it with valueOf.
         */
        fun screenBuilder(source: TTPSource): ScreenBuilder {
            return ScreenBuilder(ActivateFragment::class.java)
                .putExtra(SOURCE, source.name)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentActivateBinding {
        return FragmentActivateBinding.inflate(inflater, container, false).apply {
            layout_2.run {
                transitionGroup = true
                // Disposes the composition when the view tree's lifecycle is destroyed, which ties
                // the Compose content to the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EBTheme(nightMode = isNightModeEnabled()) {
                        ActivateScreen(
                            onActivate = {
                                analytics.trackEventForTTPActivation(
                                    action = TTPAnalyticsAction.TAP_TO_PAY_INTRO_PAGE_CLICK,
                                    source = source
                                )
                                TTPActivationFragment.screenBuilder(source)
                                    .replace(requireActivity())
                            },
                            onSkip = ::goBack,
                            onClose = ::goBack
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to BANNER. A string that is not a TTPSource name makes
        // valueOf throw an IllegalArgumentException.
        source = arguments?.getString(SOURCE)?.let {
            TTPSource.valueOf(it)
        } ?: TTPSource.BANNER
        analytics.trackEventForTTPActivation(
            action = TTPAnalyticsAction.TAP_TO_PAY_INTRO_PAGE_VIEW,
            source = source
        )
    }
}
