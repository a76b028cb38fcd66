/*
 * Shows the Tap to Pay ready screen in Compose and logs analytics for it. screenBuilder stores the
 * source as an enum name under SOURCE, and ttpSource reads it back. A view event is logged when
 * the view is created. Pressing the button logs a click and returns true to the caller.
 */
package com.callevik.android.features.taptopay.ui.presentation.readytouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.databinding.FragmentReadyToUseBinding
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReadyToUseFragment : CommonFragment<FragmentReadyToUseBinding>() {

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    /**
     * Re-read from the arguments on each access and null when no source was passed; valueOf throws
     * if the stored string is not a TTPSource name.
     */
    private val ttpSource: TTPSource?
        get() = requireArguments().getString(SOURCE)?.let { TTPSource.valueOf(it) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReadyToUseBinding {
        return FragmentReadyToUseBinding.inflate(inflater, container, false).apply {
            layout.setTransitionGroup(true)
            // Disposes the composition when the view's lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment itself.
            layout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layout.setContent {
                EBTheme(isNightModeEnabled()) {
                    // Logs the click before goBackWithResult(true), so the event is sent while the
                    // fragment still has its arguments.
                    ReadyToUseScreen(onGotItClicked = {
                        analytics.trackEventForTTPActivation(
                            action = TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_CLICK,
                            source = ttpSource
                        )
                        goBackWithResult(true)
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEventForTTPActivation(
            action = TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_VIEW,
            source = ttpSource
        )
    }

    companion object {
        const val SOURCE = "mSource"

        /**
         * Stores the enum name, or null, under SOURCE; ttpSource converts it back.
         */
        fun screenBuilder(ttpSource: TTPSource?): ScreenBuilder {
            return ScreenBuilder(ReadyToUseFragment::class.java).putExtra(SOURCE, ttpSource?.name)
        }
    }
}
