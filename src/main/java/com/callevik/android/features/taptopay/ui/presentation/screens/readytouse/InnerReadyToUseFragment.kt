/*
 * Shows the Tap To Pay activation success screen as Compose content inside the fragment's inflated
 * binding. The caller builds the fragment through screenBuilder, which stores the source enum's
 * name in the arguments; ttpSource parses it back for both analytics events. One event is logged
 * when the view is created. Another is logged when the user confirms, and then the fragment
 * returns the result true through goBackWithResult.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse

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

/**
 * Fragment shown when Tap To Pay is ready to use.
 */
abstract class InnerReadyToUseFragment : CommonFragment<FragmentReadyToUseBinding>() {

    @AndroidEntryPoint
    class ReadyToUseFragment : Hilt_InnerReadyToUseFragment_ReadyToUseFragment() {

        @Inject
        internal lateinit var analytics: TapToPayAnalytics

        @Inject
        internal lateinit var isNightModeEnabled: IsNightModeEnabled

        /**
         * Re-read from the arguments on every access. It returns null when no source was stored,
         * and requireArguments throws if the fragment has no arguments bundle.
         */
        val ttpSource: TTPSource?
            get() = requireArguments().getString(SOURCE)?.let {
                // valueOf throws IllegalArgumentException for a string that matches no constant,
                // so the stored value must be an exact enum name.
                TTPSource.valueOf(it)
            }

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReadyToUseBinding =
            FragmentReadyToUseBinding.inflate(
                inflater,
                container,
                false
            ).also { binding ->
                binding.layout.apply {
                    // Makes the compose host move as one unit during fragment transitions, rather
                    // than having its children animated separately.
                    setTransitionGroup(true)
                    // Ties disposal of the composition to the fragment's view lifecycle, so it is
                    // released when the view is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        EBTheme(isNightModeEnabled()) {
                            // The click event is sent before goBackWithResult, so it is recorded
                            // while the fragment is still active.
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

        /**
         * Runs each time the view is created, so the view event is logged again whenever the view
         * is recreated.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            analytics.trackEventForTTPActivation(
                action = TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_SUCCESS_PAGE_VIEW,
                source = ttpSource
            )
        }
        companion object {
            /**
             * The same key is used for writing in screenBuilder and for reading in ttpSource, so
             * the two must stay in step.
             */
            const val SOURCE = "mSource"

            /**
             * A null source stores a null string, which ttpSource reads back as null.
             */
            fun screenBuilder(ttpSource: TTPSource?): ScreenBuilder =
                ScreenBuilder(ReadyToUseFragment::class.java).putExtra(
                    SOURCE,
                    ttpSource?.name
                )
        }
    }
}
