/*
 * Shows the age-signals Compose screen inside a view-binding fragment. The view model is asked to
 * load once in onCreate. createBinding draws a Loading placeholder into the ComposeView, and
 * onViewCreated then replaces that content with each state the view model emits. Both renders use
 * the theme picked by the injected night-mode check. The companion builds this screen's entry with
 * its analytics category.
 */
package com.callevik.platform.agesignals.ui.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.ui.fragments.SharedShowNavigation
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.platform.agesignals.ui.contract.AgeSignalsEvent
import com.callevik.platform.agesignals.ui.contract.AgeSignalsState
import com.callevik.platform.agesignals.ui.databinding.FragmentAgeSignalsBinding
import com.callevik.platform.agesignals.ui.presentation.view.AgeSignalsScreen
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
public class AgeSignalsFragment : Hilt_AgeSignalsFragment<FragmentAgeSignalsBinding>(), SharedShowNavigation {
    private val viewModel: AgeSignalsViewModel by viewModels()

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    override val nameText: String = "AgeSignalsFragment"
    override val showNavigationBar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent here rather than in onViewCreated, so when the view is rebuilt on return from the
        // back stack the load is not sent again.
        viewModel.event(AgeSignalsEvent.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-render the screen on every state emission while the view is alive
        viewModel.state
            .onEach { state ->
                binding?.composeView?.setContent {
                    MarmaladeTheme(isNightModeEnabled()) {
                        AgeSignalsScreen(state)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAgeSignalsBinding {
        val binding = FragmentAgeSignalsBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Makes fragment transitions move the ComposeView as one unit rather than its children
            // separately.
            isTransitionGroup = true
            // Ties disposal of the composition to the view tree's lifecycle owner being destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarmaladeTheme(isNightModeEnabled()) {
                    // Shown until the first state arrives from the collector started in
                    // onViewCreated.
                    AgeSignalsScreen(AgeSignalsState.Loading)
                }
            }
        }
        return binding
    }

    companion object {
        /**
         * Lets Java callers use AgeSignalsFragment.screenBuilder() without going through
         * Companion.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(AgeSignalsFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.AGE_SIGNALS)
    }
}
