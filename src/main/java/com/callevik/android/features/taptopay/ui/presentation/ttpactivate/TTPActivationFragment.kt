/*
 * Shows the tap to pay activation screen in Compose inside a view-binding fragment. The binding is
 * inflated with a stateless screen. The view model is built lazily from the injected factory and
 * the source in the arguments, and it gets a Load event in onCreate. Once the view exists, each
 * emitted state rebuilds the Compose content with that state, and each effect goes to the shared
 * effect handler. Both collections stop when the view lifecycle ends.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationEvents
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateTtpBinding
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
public class TTPActivationFragment : Hilt_TTPActivationFragment<FragmentActivateTtpBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActivateTtpBinding {
        val binding = FragmentActivateTtpBinding.inflate(inflater, container, false)
        binding.layout_2.setTransitionGroup(true)
        // Ties the composition's disposal to the fragment's view lifecycle rather than to window
        // detachment, so it survives the view being detached and reattached while the fragment
        // view still exists.
        binding.layout_2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.layout_2.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                TTPActivationScreen()
            }
        }
        return binding
    }

    /**
     * The factory lambda runs on the first access to viewModel, which happens in onCreate. By then
     * the injected factory and the arguments are in place. A missing or null source falls back to
     * BANNER.
     */
    private val viewModel: TTPActivationViewModel by viewModels {
        TTPActivationViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            source = source ?: TTPSource.BANNER
        )
    }

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var viewModelFactory: TTPActivationViewModel.Factory

    @Inject
    internal lateinit var ttpsCommonEffectHandler: TTPsCommonEffectHandler

    /**
     * Reads back the enum name written by screenBuilder. valueOf throws for any string that is not
     * a TTPSource constant, and requireArguments throws if the fragment has no arguments.
     */
    private val source: TTPSource? get() = requireArguments().getString(SOURCE)?.let { TTPSource.valueOf(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs for each fragment instance, so a recreated fragment sends Load again to
        // the retained view model.
        viewModel.event(TTPActivationEvents.Load)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state
            .onEach { handleStateChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach {
            ttpsCommonEffectHandler.handle(this, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: TTPActivationViewState) {
        // Replaces the whole composition with the new state on each emission. The safe calls skip
        // the update when there is no binding.
        binding?.layout_2?.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                TTPActivationScreen(newState)
            }
        }
    }

    public companion object {
        internal const val SOURCE = "mSource"

        public fun screenBuilder(source: TTPSource?): ScreenBuilder {
            return ScreenBuilder(TTPActivationFragment::class.java)
                .putExtra(SOURCE, source?.name)
        }
    }
}
