/*
 * Hosts a Compose-rendered session selection screen inside a view-binding fragment, driven by a
 * view model built from the fragment's InstanceState arguments. The view model is created lazily
 * on its first use in onCreate, which sends a Load event with the optional date. createBinding
 * shows a placeholder Loading state until onViewCreated starts collecting the state and effect
 * flows on the view lifecycle. Each state then replaces the compose content, and each effect goes
 * to the injected handler along with the navigation source. When the source is CHECKIN, back
 * navigation is turned off in the toolbar resource, the loading back action and the activity's
 * back dispatcher.
 */
package com.callevik.organizer.session.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.organizer.databinding.FragmentSessionSelectionBinding
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.contract.SessionSelectionEffectHandler
import com.callevik.organizer.session.ui.contract.SessionSelectionEvent
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment that displays the session selection flow of an event.
 */
@AndroidEntryPoint
class SessionSelectionFragment : Hilt_SessionSelectionFragment<FragmentSessionSelectionBinding>() {
    /**
     * Handler of the navigation side effect
     */
    @Inject
    internal lateinit var effectHandler: SessionSelectionEffectHandler

    /**
     * Id of the event, passed from the flow
     */
    @InstanceState(required = true, value = ARG_EVENT_ID)
    lateinit var eventId: String

    /**
     * Event name, passed from the flow
     */
    @InstanceState(required = true, value = ARG_EVENT_NAME)
    lateinit var eventName: String

    /**
     * Optional date, passed to the view model when the screen loads
     */
    @InstanceState(required = false, value = ARG_SELECTED_EVENT_DATE)
    var selectedEventDate: LocalDate? = null

    /**
     * Required origin of the screen; CHECKIN switches off every back path handled here and is also
     * passed to the view model and the effect handler.
     */
    @InstanceState(required = true, value = ARG_SOURCE)
    lateinit var navigationSource: NavigationSource

    /**
     * Indicates whether the fragment was launched to select only one session
     */
    @InstanceState(required = false, value = ARG_FORCE_SINGLE_SESSION_MODE)
    var forceSingleSessionMode: Boolean = false

    /**
     * Assisted factory that the viewModels factory below hands to providesFactory; it must be
     * injected before the first access to viewModel.
     */
    @Inject
    internal lateinit var viewModelFactory: SessionSelectionViewModel.Factory

    /**
     * Tells whether night mode is enabled
     */
    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * View model of the current screen
     */
    private val viewModel by viewModels<SessionSelectionViewModel> {
        // This lambda reads the InstanceState fields, so the first access to viewModel must not
        // happen before those fields are populated.
        SessionSelectionViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            eventId = eventId,
            initialState = SessionSelectionViewState.Loading(eventName = eventName) {
                // The loading state's back action does nothing for CHECKIN, in line with the back
                // callback registered in onViewCreated.
                if (navigationSource != NavigationSource.CHECKIN) {
                    requireActivity().onBackPressed()
                }
            },
            source = navigationSource,
            forceSingleSessionMode = forceSingleSessionMode
        )
    }

    /**
     * Returns resource id 0 instead of the default for CHECKIN; 0 is never a valid Android
     * resource id, so no back resource is supplied.
     */
    override fun getBackButtonResource(): Int = when (navigationSource) {
        NavigationSource.CHECKIN -> 0
        else -> super.getBackButtonResource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs for every new fragment instance, including recreation, so Load may reach a
        // view model that survived a configuration change.
        viewModel.event(
            SessionSelectionEvent.Load(selectedEventDate)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again with the next view.
        if (navigationSource == NavigationSource.CHECKIN) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Do nothing since the Back button is disabled in the Checkin module.
                    }
                }
            )
        }
        // Both collections use the view lifecycle scope and are cancelled when the view is
        // destroyed, so no state is rendered into a released binding.
        viewModel.state
            .onEach {
                handleStateChange(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect
            .onEach {
                // Passing the fragment lets the handler act on it, for example to navigate, with
                // the source deciding how.
                effectHandler.handle(this, it, navigationSource)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Renders each new state of the session selection flow
     */
    private fun handleStateChange(newState: SessionSelectionViewState) {
        // Binding can be null outside the view's lifetime, and then the state is dropped;
        // otherwise setContent replaces the whole composition for each state.
        binding?.run {
            layout.setContent {
                EBTheme(nightMode = isNightModeEnabled()) {
                    SessionSelectionScreen(
                        state = newState,
                        applyStatusBarInsets = parentFragment == null
                    )
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSessionSelectionBinding {
        return FragmentSessionSelectionBinding.inflate(inflater, container, false).apply {
            // Treats the compose view as a single unit during transitions.
            layout.isTransitionGroup = true
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            layout.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Placeholder content that shows the event name before the first state is collected in
            // onViewCreated; it mirrors the view model's initial Loading state.
            layout.setContent {
                EBTheme(nightMode = isNightModeEnabled()) {
                    SessionSelectionScreen(
                        state = SessionSelectionViewState.Loading(eventName = eventName) {
                            if (navigationSource != NavigationSource.CHECKIN) {
                                requireActivity().onBackPressed()
                            }
                        },
                        applyStatusBarInsets = parentFragment == null
                    )
                }
            }
        }
    }

    /**
     * These keys are shared by screenBuilder and the InstanceState annotations; a key changed in
     * one place and not the other leaves the field unfilled, and required fields then have no
     * value.
     */
    companion object {
        private const val ARG_EVENT_ID = "arg_event_id"
        private const val ARG_EVENT_NAME = "arg_event_name"
        private const val ARG_SELECTED_EVENT_DATE = "arg_selected_event_date"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_FORCE_SINGLE_SESSION_MODE = "arg_force_single_session_mode"

        /**
         * Creates a [ScreenBuilder] with the provided arguments.
         * @param forceSingleSessionMode Indicates whether the fragment was launched to select only one session
         */
        fun screenBuilder(
            eventId: String,
            eventName: String,
            selectedEventDate: LocalDate? = null,
            navigationSource: NavigationSource,
            forceSingleSessionMode: Boolean = false,
        ) = ScreenBuilder(
            SessionSelectionFragment::class.java
        )
            .putExtra(ARG_EVENT_ID, eventId)
            .putExtra(ARG_EVENT_NAME, eventName)
            .putExtra(ARG_SELECTED_EVENT_DATE, selectedEventDate)
            .putExtra(ARG_SOURCE, navigationSource)
            .putExtra(ARG_FORCE_SINGLE_SESSION_MODE, forceSingleSessionMode)
    }
}
