/*
 * Runs the tap-to-pay activation screen by chaining a permission check into loading. On creation
 * it asks LocationViewModel to verify permissions and requests any denied ones. Once the denied
 * list comes back empty, it sends Load to TTPActivationViewModel. Each emitted state re-renders a
 * Compose screen inside the binding's layout_2, and Error states also log a failed-page event.
 * Effects go to TTPActivateScreenEffectHandler together with the optional source, which travels as
 * an enum name in the arguments bundle.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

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
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateTtpBinding
import com.callevik.android.features.taptopay.ui.presentation.commonViewModel.LocationViewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
internal class TTPActivationFragment : Hilt_TTPActivationFragment<FragmentActivateTtpBinding>() {
    companion object {

        /**
         * The source is stored by its enum name, so a null source leaves a null extra, which the
         * source getter turns back into null.
         */
        fun screenBuilder(source: TTPSource?): ScreenBuilder =
            ScreenBuilder(TTPActivationFragment::class.java)
                .putExtra(SOURCE, source?.name)

        const val SOURCE = "mSource"
    }

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var ttpActivateScreenEffectHandler: TTPActivateScreenEffectHandler

    internal val viewModel: TTPActivationViewModel by viewModels()

    internal val locationViewModel: LocationViewModel by viewModels()

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment reaches STARTED; results go to onPermissionResult.
     */
    private val requestTapToPayPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> onPermissionResult(result) }

    /**
     * Recomputed on every read: requireArguments throws if no arguments were set, and valueOf
     * throws on a name that is not a TTPSource constant.
     */
    private val source: TTPSource?
        get() = requireArguments()
            .getString(SOURCE)
            ?.let(TTPSource::valueOf)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationViewModel.verifyUserPermissionsForStripe(this@TTPActivationFragment)
        // An empty denied list means nothing is missing, so loading starts; otherwise exactly the
        // denied permissions are requested again.
        locationViewModel.permissionDeniedLiveData.observe(this) {
            if (it.isEmpty()) {
                viewModel.event(TTPActivationEvents.Load)
            } else {
                requestTapToPayPermissionsLauncher.launch(it)
            }
        }
        locationViewModel.callErrorScreenLiveData.observe(this) { code ->
            viewModel.event(TTPActivationEvents.Error(code))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logScreen("tap_to_pay_activation_screen")
        // Collected in the view lifecycle scope, so collection stops with the view while the view
        // models, owned by the fragment, keep their state.
        viewModel.state
            .onEach(::handleStateChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect
            .onEach { effect -> ttpActivateScreenEffectHandler.handle(this, effect, source) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(newState: TTPActivationViewState) {
        when(newState){
            is TTPActivationViewState.Error -> analytics.trackEventForTTPActivation(
                TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_VIEW,
                source,
                newState.error.error
            )
            else -> {}
        }
        // Each state replaces the whole Compose content; if the binding is null the update is
        // skipped.
        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                TTPActivationScreen(newState)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivateTtpBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return FragmentActivateTtpBinding.inflate(inflater, container, false)
            .apply {
                layout_2.setTransitionGroup(true)
                // Disposes the composition when the view tree's lifecycle is destroyed, matching
                // the view-scoped collectors.
                layout_2.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Shows Loading until the first state arrives; the in-progress analytics call sits
                // in the composable body, so it runs whenever this content composes.
                layout_2.setContent {
                    analytics.trackEventForTTPActivation(
                        TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_PROGRESS_PAGE_VIEW,
                        source
                    )
                    EBTheme(nightMode = isNightModeEnabled()) {
                        TTPActivationScreen(TTPActivationViewState.Loading)
                    }
                }
            }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Keeps only refused entries, for example {A: true, B: false} gives [B].
        locationViewModel.checkIfPermissionGiven(
            deniedPermissions = result.filter { !it.value }.map { it.key },
            errorMessage = getString(R.string.enable_permission_msg)
        )
    }
}
