/*
 * Runs the tap-to-pay activation screen. On creation it asks LocationViewModel to check the
 * permissions, then either sends Load to the activation view model or launches a system permission
 * request, whose result goes back to LocationViewModel. A permission error becomes an Error event
 * that carries a retry action. Once the view exists, the fragment collects view-model state to
 * redraw the Compose content and log failures, and passes effects to the shared effect handler.
 * The source is read from the fragment arguments and defaults to BANNER.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.commonViewModel.LocationViewModel
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateTtpBinding
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.screens.common.TTPsCommonEffectHandler
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TTPActivationFragment : Hilt_TTPActivationFragment<FragmentActivateTtpBinding>() {
    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled
    @Inject
    internal lateinit var viewModelFactory: TTPActivationViewModel.Factory
    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var ttpsCommonEffectHandler: TTPsCommonEffectHandler

    /**
     * The factory reads source, which calls requireArguments, so the view model must not be
     * created before arguments are set. A missing source becomes BANNER.
     */
    val viewModel: TTPActivationViewModel by viewModels {
        TTPActivationViewModel.providesFactory(viewModelFactory, source ?: TTPSource.BANNER)
    }

    internal val locationViewModel: LocationViewModel by viewModels()

    companion object {
        // screenBuilder stores the source's enum name under this key, and the source getter reads
        // it back.
        const val SOURCE = "mSource"
        fun screenBuilder(source: TTPSource?): ScreenBuilder {
            return ScreenBuilder(TTPActivationFragment::class.java)
                .putExtra(SOURCE, source?.name)
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val requestTapToPayPermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionResult -> onPermissionResult(permissionResult) }

    /**
     * Parsed again on every read; no key gives null, while a name matching no TTPSource constant
     * makes valueOf throw.
     */
    private val source: TTPSource?
        get() = requireArguments().getString(SOURCE)?.let { TTPSource.valueOf(it) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationViewModel.verifyUserPermissionsForStripe(requireContext())
        // Observed with the fragment as owner because no view exists yet in onCreate. An empty
        // list means nothing was denied, so loading starts; otherwise only the denied names are
        // requested.
        locationViewModel.permissionDeniedLiveData.observe(this) {
            if (it.isEmpty()) {
                viewModel.event(TTPActivationEvents.Load)
            } else {
                requestTapToPayPermissionsLauncher.launch(it)
            }
        }

        locationViewModel.callErrorScreenLiveData.observe(this) {
            viewModel.event(
                TTPActivationEvents.Error(TTPErrorCode(it.errorCode, it.errorCode)) {
                    viewModel.event(TTPActivationEvents.ShowProgress)
                    locationViewModel.verifyUserPermissionsForStripe(requireContext())
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logScreen("tap_to_pay_activation_screen")

        // Collected in the view lifecycle scope, so collection ends when the view is destroyed and
        // restarts with a new view.
        viewModel.state.onEach { handleStateChange(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect
            .onEach { effect ->
                ttpsCommonEffectHandler.handle(this@TTPActivationFragment, effect)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: TTPActivationViewState) {
        if (newState is TTPActivationViewState.Error) {
            analytics.trackEventForTTPActivation(
                TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_VIEW,
                source,
                newState.error.errorCode
            )
        }

        // Each state replaces the whole composition with a fresh TTPActivationScreen. Nothing is
        // drawn while binding is null.
        binding?.let {
            it.layout_2?.setContent {
                EBTheme(
                    nightMode = isNightModeEnabled()
                ) {
                    TTPActivationScreen(newState)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivateTtpBinding {
        val binding = FragmentActivateTtpBinding.inflate(inflater, container, false)
        binding.layout_2.apply {
            setTransitionGroup(true)
            // Frees the composition when the view tree's lifecycle is destroyed, not when the
            // composable leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This call sits inside the composable content, so it logs whenever this first
                // content composes.
                analytics.trackEventForTTPActivation(
                    TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_PROGRESS_PAGE_VIEW,
                    source
                )
                EBTheme(
                    nightMode = isNightModeEnabled()
                ) {
                    //Initiating very first launch
                }
            }
        }

        return binding
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Keeps every permission mapped to false, whatever its type. For example, {A=true,
        // B=false} gives [B].
        val locationPermission = result.filter { !it.value }.map { it.key }

        locationViewModel.checkIfPermissionGiven(locationPermission,getString(R.string.enable_permission_msg))
    }
}
