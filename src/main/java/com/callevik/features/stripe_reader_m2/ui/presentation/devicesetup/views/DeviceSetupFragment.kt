/*
 * Hosts the Stripe M2 device setup screen as Compose content inside a view-binding layout,
 * redrawing it from the view model's state flow. The view model asks for runtime permissions
 * through a LiveData of denied permissions; the fragment launches the system request for them and
 * sends the result back as an event. Effects from the view model go to a shared effect handler.
 * Each resume sends a load event, picked by the current state. Permission page views and the
 * system's answers are reported to analytics.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalyticsEvent
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel
import com.callevik.features.stripe_reader_m2.ui.utils.StripeM2Helper
import com.callevik.features.wiseposreader.ui.databinding.FragmentPermissionBinding
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DeviceSetupFragment : Hilt_DeviceSetupFragment<FragmentPermissionBinding>() {

    @Inject
    lateinit var viewModelFactory: DeviceSetupViewModel.Factory

    @Inject
    internal lateinit var effectHandler: StripeM2CommonEffectHandler

    @Inject
    internal lateinit var appPermissionAnalytics: AppPermissionAnalytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var stripeM2Analytics: StripeM2Analytics

    /**
     * The factory ignores the requested modelClass and casts whatever the injected factory creates
     * to T, so it only works for DeviceSetupViewModel.
     */
    private val viewModel by viewModels<DeviceSetupViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create() as T
            }
        }
    }

    companion object {
        fun screenBuilder(sellScreen: StripeM2Source): ScreenBuilder {
            return ScreenBuilder(DeviceSetupFragment::class.java)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPermissionBinding {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        val binding = FragmentPermissionBinding.inflate(inflater, container, false)

        with(binding) {
            layout.apply {
                // Marks the Compose host as one unit, so fragment transitions animate it as a
                // whole.
                isTransitionGroup = true
                // Ties disposal of the composition to the view tree's lifecycle rather than to
                // window detachment, so it follows the fragment's view lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Shows only an empty themed frame until handleStateChange sets content from the
                // first state.
                setContent {
                    EBTheme(nightMode = isNightModeEnabled()) {
                    }
                }
            }
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the fragment comes back from the back stack.
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.AppPermissionPageView)

        // An empty list does not open the system dialog.
        viewModel.permissionDeniedLiveData.observe(viewLifecycleOwner) { deniedPermissions ->
            if (deniedPermissions.isNotEmpty()) {
                requestPermissionLauncher.launch(deniedPermissions)
            }
        }

        // Collection stops when the view is destroyed, because it runs in the view lifecycle scope
        // rather than the fragment's.
        viewModel.state.onEach { newState ->
            handleStateChange(newState)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach { effect ->
            effectHandler.handle(this, effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the app returns from the system permission dialog,
        // so the screen for the current state is loaded again.
        when (viewModel.state.value) {
            is DeviceSetupViewState.PermissionState -> {
                viewModel.event(DeviceSetupEvents.LoadPermissionScreen)
            }

            else -> {
                viewModel.event(
                    DeviceSetupEvents.LoadDeviceSetupScreen(1)
                )
            }
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    private fun handleStateChange(newState: DeviceSetupViewState) {
        // The binding is null once the view is gone, so late emissions are dropped. Each state
        // replaces the whole composition, and UI events are forwarded to the view model.
        binding?.layout?.setContent {
            EBTheme(nightMode = isNightModeEnabled()) {
                DeviceSetupScreen(newState) { viewModel.event(it) }
            }
        }
    }

    /**
     * Registered during property initialization, before the fragment is created, as the Activity
     * Result API requires. The result maps each requested permission to whether it was granted.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            trackSystemPermissionResult(result)
            viewModel.event(DeviceSetupEvents.PermissionResult(result))
        }

    private fun trackSystemPermissionResult(results: Map<String, Boolean>) {
        // The location event is reported only when fine location was part of this request.
        if (results.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
            appPermissionAnalytics.trackEvent(
                AppPermissionAnalyticsEvent.SystemPermissionForLocationPermission(
                    StripeM2Helper.isPermissionGranted(
                        results,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            )
        }

        // Bluetooth scan and connect are runtime permissions only from Android 12 (S). The event
        // fires when either one was requested, and the helper is given both names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (
                results.containsKey(Manifest.permission.BLUETOOTH_SCAN)
                    || results.containsKey(Manifest.permission.BLUETOOTH_CONNECT)
                )
        ) {
            appPermissionAnalytics.trackEvent(
                AppPermissionAnalyticsEvent.SystemResponseForBluetoothPermission(
                    StripeM2Helper.isPermissionGranted(
                        results,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                    )
                )
            )
        }
    }
}
