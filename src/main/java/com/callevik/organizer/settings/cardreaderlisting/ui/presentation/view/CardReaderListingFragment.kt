/*
 * Shows one organization's card readers in a Compose screen hosted inside a view-binding layout.
 * When the view is created, it logs a page view, collects the view model's state, sends a Load
 * event with the organization id, and passes one-off effects to the injected handler. Each new
 * state replaces the Compose content with the screen for that state, themed by the night-mode
 * setting. Until a state arrives, the layout shows the Loading screen set when the binding was
 * inflated.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.bbpos_wisepos_e_reader.WiseposAnalyticsEvent
import com.callevik.organizer.databinding.FragmentCardReaderListingBinding
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffectHandler
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEvent
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Both the screenBuilder extra and the organizationId instance state use this key, so the id
 * passed in is what Load later receives.
 */
private const val ORGANIZATION_ID = "organization_id"

@AndroidEntryPoint
class CardReaderListingFragment : Hilt_CardReaderListingFragment() {

    companion object {
        fun screenBuilder(organizationId: String): ScreenBuilder = ScreenBuilder(CardReaderListingFragment::class.java)
            .putExtra(ORGANIZATION_ID, organizationId)
    }

    @Inject
    internal lateinit var cardReaderListingEffectHandler: CardReaderListingEffectHandler

    @InstanceState(required = true, value = ORGANIZATION_ID)
    lateinit var organizationId: String

    internal val viewModel: CardReaderListingViewModel by viewModels()

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var analytics: OrganizerAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent(WiseposAnalyticsEvent.ListOfDevicePageView)
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        viewModel.state.onEach(::handleStateChange).launchIn(viewLifecycleOwner.lifecycleScope)
        // This runs on every view creation, so coming back to a recreated view loads the list
        // again.
        viewModel.event(CardReaderListingEvent.Load(organizationId))
        viewModel.effect.onEach { effect ->
            cardReaderListingEffectHandler.handle(this, effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: CardReaderListingState) {
        // If the binding is gone, the new state is dropped; otherwise the whole composition
        // content is replaced.
        binding?.layout?.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                CardReaderListingScreen(newState)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCardReaderListingBinding {
        return FragmentCardReaderListingBinding.inflate(inflater, container, false).apply {
            layout.apply {
                isTransitionGroup = true
                // The composition is disposed with the view tree's lifecycle, which tracks this
                // fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EBTheme(nightMode = isNightModeEnabled()) {
                        // This placeholder shows until the first collected state replaces it.
                        CardReaderListingScreen(CardReaderListingState.Loading)
                    }
                }
            }
        }
    }
}
