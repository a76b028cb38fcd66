/*
 * Shows the Tap to Pay success screen, a Compose ReadyToUseScreen hosted inside a view-binding
 * layout. The caller passes the activation source as an enum name in the arguments, and it is read
 * back for analytics. A page-view event is logged when the view is created, and the screen's click
 * logs a click event and then closes with result true.
 */
package com.callevik.android.features.taptopay.ui.screens.readytouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.databinding.FragmentReadyToUseBinding
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

abstract class InnerReadyToUseFragment : CommonFragment<FragmentReadyToUseBinding>() {
    @AndroidEntryPoint
    class ReadyToUseFragment : Hilt_InnerReadyToUseFragment_ReadyToUseFragment() {

        companion object {
            const val SOURCE = "mSource"

            /**
             * Stores the enum name; a null source leaves the argument null, which ttpSource reads
             * back as null.
             */
            fun screenBuilder(ttpSource: TTPSource?): ScreenBuilder = ScreenBuilder(ReadyToUseFragment::class.java)
                .putExtra(
                    SOURCE,
                    ttpSource?.name,
                )
        }

        /**
         * Parsed again on every access; a string that is not a TTPSource name makes valueOf throw
         * IllegalArgumentException.
         */
        private val ttpSource: TTPSource?
            get() = requireArguments().getString(SOURCE)?.let { TTPSource.valueOf(it) }

        @Inject
        internal lateinit var isNightModeEnabled: IsNightModeEnabled

        @Inject
        internal lateinit var analytics: TapToPayAnalytics

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReadyToUseBinding {
            return FragmentReadyToUseBinding.inflate(inflater, container, false)
                .also { binding ->
                    binding.layout.setTransitionGroup(true)
                    // Disposes the composition with the view tree's lifecycle, so it follows the
                    // fragment's view rather than the fragment itself.
                    binding.layout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    binding.layout.setContent {
                        EBTheme(isNightModeEnabled.invoke()) {
                            ReadyToUseScreen {
                                analytics.trackEventForTTPActivation(
                                    TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_CLICK,
                                    ttpSource,
                                )
                                // The click is logged first, then the fragment returns true
                                // through goBackWithResult.
                                goBackWithResult(true)
                            }
                        }
                    }
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Runs each time the view is created, so coming back from the back stack logs the page
            // view again.
            analytics.trackEventForTTPActivation(
                TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_VIEW,
                ttpSource,
            )
        }
    }
}
