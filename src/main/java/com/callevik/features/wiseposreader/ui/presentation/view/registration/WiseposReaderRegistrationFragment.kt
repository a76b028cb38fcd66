/*
 * Hosts a Compose screen for registering a reader inside a view-based fragment. On creation it
 * sends the view model a connect event when a serial number is present, or a load-initial event
 * otherwise. Once the view exists, it collects the state and effect flows on the view lifecycle
 * scope. Each state emission replaces the content of layout_2 with the screen rendered for that
 * state, and each effect goes to the injected common effect handler. createBinding shows the
 * screen with an initial state until the first emission arrives.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffectHandler
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderEvent
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState
import com.callevik.features.wiseposreader.ui.databinding.FragmentRegisterReaderBinding
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WiseposReaderRegistrationFragment :
    Hilt_WiseposReaderRegistrationFragment<FragmentRegisterReaderBinding>() {
    @Inject
    internal lateinit var viewModelFactory: RegisterWiseposViewModel.Factory
    /**
     * This lambda runs on first access of viewModel and passes the injected assisted factory plus
     * an Initial state, so the view model starts from that state.
     */
    private val viewModel by viewModels<RegisterWiseposViewModel> {
        RegisterWiseposViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            initialState = RegisterReaderViewState.Initial()
        )
    }

    @InstanceState(required = true, value = ARG_ORGANIZATION_ID)
    lateinit var organizationId: String

    @InstanceState(required = false, value = ARG_SERIAL_NUMBER)
    var serialNumber: String? = null

    @Inject
    internal lateinit var wiseposCommonEffectHandler: WiseposCommonEffectHandler

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank value such as "  " counts as absent, so the screen loads initial data rather
        // than attempting to connect.
        if (serialNumber.isNullOrBlank().not()) {
            viewModel.event(RegisterReaderEvent.ConnectReader(serialNumber))
        } else {
            viewModel.event(RegisterReaderEvent.LoadInitial)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collections use the view lifecycle scope, so they stop when the view is destroyed
        // and do not push updates into a discarded binding.
        viewModel.state.onEach { handleStateChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect.onEach { wiseposCommonEffectHandler.handle(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: RegisterReaderViewState) {
        // When binding is null the emission is dropped; otherwise the whole composition is
        // replaced with a screen for newState.
        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                WiseposReaderRegisterScreen(
                    organizationId = organizationId,
                    state = newState,
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterReaderBinding {
        return FragmentRegisterReaderBinding.inflate(inflater, container, false).apply {
            // Marking the container as a transition group makes fragment transitions treat it as
            // one unit.
            layout_2.isTransitionGroup = true
            // Disposal follows the view tree lifecycle, so the composition is released with the
            // fragment's view rather than kept alive until the window detaches.
            layout_2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layout_2.setContent {
                EBTheme(isNightModeEnabled()) {
                    WiseposReaderRegisterScreen(
                        organizationId = organizationId,
                        state = RegisterReaderViewState.Initial(),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    companion object {
        private const val ARG_ORGANIZATION_ID = "organization_id"
        private const val ARG_SERIAL_NUMBER = "arg_serial_number"

        fun screenBuilder(
            organizationId: String,
            serialNumber: String? = null
        ): ScreenBuilder {
            // The serial number may be null here; the fragment then falls back to LoadInitial in
            // onCreate.
            return ScreenBuilder(WiseposReaderRegistrationFragment::class.java)
                .putExtra(ARG_SERIAL_NUMBER, serialNumber)
                .putExtra(ARG_ORGANIZATION_ID, organizationId)
                .setAnalyticsCategory(AnalyticsCategory.STRIPE_WISEPOS)
        }
    }
}
