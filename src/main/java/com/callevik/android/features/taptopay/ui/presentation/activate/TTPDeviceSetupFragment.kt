/*
 * Hosts a Compose device-setup screen inside a view-binding layout and keeps it in step with
 * TTPDeviceSetupViewModel. When the view is created the screen shows a Loading state; after that,
 * every state the view model emits replaces the composed content. Each onResume sends Load. The
 * view model replies through permissionDeniedLiveData, which starts the system permission request.
 * The result is logged to analytics and then passed back as a PermissionResult event. Effects go
 * to the shared effect handler. The source argument picks the view model's source and how back
 * navigation behaves.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.android.features.taptopay.ui.databinding.TtpFragmentPermissionBinding
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler
import com.callevik.android.features.taptopay.ui.utils.TTPHelper
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalyticsEvent
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Displays a fragment containing a composable that checks the permissions needed for the device setup.
 *
 * To use, create it with the [screenBuilder], passing whether it was opened from a banner or payment screen.
 */

@AndroidEntryPoint
class TTPDeviceSetupFragment : CommonFragment<TtpFragmentPermissionBinding>() {

    companion object {
        const val SOURCE = "mSource"

        /**
         * A null source adds a null extra, so the source getter returns null and the view model
         * falls back to BANNER.
         */
        fun screenBuilder(source: TTPSource?) = ScreenBuilder(TTPDeviceSetupFragment::class.java)
            .putExtra(SOURCE, source?.name)
    }

    @Inject
    internal lateinit var viewModelFactory: TTPDeviceSetupViewModel.Factory

    @Inject
    internal lateinit var tapToPayAnalytics: TapToPayAnalytics

    @Inject
    internal lateinit var effectHandler: TTPsCommonEffectHandler

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var appPermissionAnalytics: AppPermissionAnalytics

    /**
     * The factory is only used when viewModel is first accessed, and it reads source at that
     * moment.
     */
    private val viewModel: TTPDeviceSetupViewModel by viewModels {
        TTPDeviceSetupViewModel.providesFactory(viewModelFactory, source ?: TTPSource.BANNER)
    }

    /**
     * Parsed again on every access. requireArguments throws if the fragment has no arguments, and
     * valueOf throws if the stored name matches no TTPSource constant.
     */
    private val source: TTPSource?
        get() = requireArguments().getString(SOURCE)?.let { TTPSource.valueOf(it) }

    /**
     * Registered when the fragment is constructed, because activity-result launchers must be
     * registered before the fragment reaches STARTED. The callback logs analytics before it
     * forwards the result map to the view model.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        trackSystemPermissionResult(it)
        viewModel.event(DeviceSetupEvents.PermissionResult(it))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TtpFragmentPermissionBinding {
        val binding = TtpFragmentPermissionBinding.inflate(inflater, container, false)
        // isTransitionGroup makes fragment transitions animate the Compose view as a single unit.
        // The strategy disposes the composition when the view's lifecycle is destroyed, not when
        // it is detached.
        binding.layout_2.apply {
            isTransitionGroup = true
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EBTheme(isNightModeEnabled()) {
                    // Placeholder shown until the state flow delivers its first value.
                    DeviceSetupScreen(DeviceSetupViewState.Loading())
                }
            }
        }

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.permissionDeniedLiveData.observe(viewLifecycleOwner) {
            // An empty list is skipped, so the system request is never launched with no
            // permissions.
            if (it.isNotEmpty()) {
                requestPermissionLauncher.launch(it)
            }
        }
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and restarts with a new view.
        viewModel.state.onEach(::handleStateChange).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect.onEach {
            effectHandler.handle(this, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // The permission check runs again every time the fragment returns to the foreground.
        viewModel.event(DeviceSetupEvents.Load)
    }

    @Suppress("NestedBlockDepth")
    private fun handleStateChange(newState: DeviceSetupViewState) {
        // Once the view is destroyed the binding is null and the update is dropped. Otherwise the
        // whole composition is replaced with the new state.
        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                DeviceSetupScreen(newState)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun trackSystemPermissionResult(results: Map<String, Boolean>) {
        // The location event is sent only when the request actually included fine location.
        if (results.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
            appPermissionAnalytics.trackEvent(
                AppPermissionAnalyticsEvent.SystemPermissionForLocationPermission(
                    TTPHelper.isPermissionGranted(results, Manifest.permission.ACCESS_FINE_LOCATION)
                )
            )
        }
        // Bluetooth scan and connect exist as runtime permissions only from Android 12 (S). On
        // older devices no Bluetooth event is sent, and if either permission appears in the
        // results, one event covers both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (results.containsKey(Manifest.permission.BLUETOOTH_SCAN) ||
                results.containsKey(Manifest.permission.BLUETOOTH_CONNECT)
            ) {
                appPermissionAnalytics.trackEvent(
                    AppPermissionAnalyticsEvent.SystemResponseForBluetoothPermission(
                        TTPHelper.isPermissionGranted(
                            results,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // When opened from a payment, back finishes as cancelled. Any other source, including
        // null, uses the default back handling.
        if (source == TTPSource.PAYMENT) {
            goBackAsCancelled()
        } else {
            super.onBackPressed()
        }
    }
}
