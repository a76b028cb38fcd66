/*
 * Hosts the device-setup screen in a Compose view inside the fragment's binding, driven by
 * DeviceSetupViewModel. The view model is built from the organizationId and the optional
 * serialNumber that are restored through InstanceState. Every resume sends Load, and each state it
 * emits replaces the Compose content. When the view model reports denied permissions, the fragment
 * launches a system request for several permissions at once. It logs the location and Bluetooth
 * outcomes to analytics and sends the result map back as PermissionResult. Effects go to the
 * shared WiseposCommonEffectHandler.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup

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
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalyticsEvent
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffectHandler
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffects
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.wiseposreader.ui.databinding.FragmentPermissionWiseposBinding
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel
import com.callevik.features.wiseposreader.ui.utils.WiseposHelper
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * These key names repeat the literal strings used in screenBuilder and in the InstanceState
 * annotations, so a change to one must be matched in all of them or the arguments will not be read
 * back.
 */
private const val ARG_SERIAL_NUMBER = "arg_serial_number"
private const val ORGANIZATION_ID = "organization_id"

@AndroidEntryPoint
class DeviceSetupFragment :
    CommonFragment<FragmentPermissionWiseposBinding>() {
    companion object {
        /**
         * Puts the organization id and the optional reader serial into extras under the keys that
         * the InstanceState fields read; when readerId keeps its null default, serialNumber stays
         * null, which is allowed because that field is not required.
         */
        fun screenBuilder(
            organizationId: String,
            readerId: String? = null,
        ): ScreenBuilder = ScreenBuilder(DeviceSetupFragment::class.java)
            .putExtra("organization_id", organizationId)
            .putExtra("arg_serial_number", readerId)
    }

    @Inject
    internal lateinit var viewModelFactory: DeviceSetupViewModel.Factory

    @InstanceState(value = "organization_id", required = true)
    lateinit var organizationId: String

    @InstanceState(value = "arg_serial_number", required = false)
    var serialNumber: String? = null

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var effectHandler: WiseposCommonEffectHandler

    @Inject
    internal lateinit var wiseposAnalytics: WiseposAnalytics

    @Inject
    internal lateinit var appPermissionAnalytics: AppPermissionAnalytics

    /**
     * The factory lambda runs on the first access, so organizationId must already be restored by
     * then; the first access comes in onViewCreated or in the permission callback.
     */
    private val viewModel by viewModels<DeviceSetupViewModel> {
        DeviceSetupViewModel.providesFactory(viewModelFactory, organizationId, serialNumber)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPermissionWiseposBinding = FragmentPermissionWiseposBinding.inflate(
        inflater,
        container,
        false
    ).also { binding ->
        binding.layout_2.apply {
            // Shows Loading until the first state arrives from the view model.
            setTransitionGroup(true)
            // Ties the composition to the view lifecycle rather than the fragment lifecycle, so it
            // is disposed when the view is destroyed and rebuilt with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EBTheme(isNightModeEnabled()) {
                    DeviceSetupScreen(DeviceSetupViewState.Loading())
                }
            }
        }
    }

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is started,
     * which is why it runs as a field initializer and not inside a callback.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            trackSystemPermissionResult(permissions)
            // Analytics are logged before the event is sent, so the system's answer is tracked
            // whatever the view model does with it.
            viewModel.event(DeviceSetupEvents.PermissionResult(permissions))
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.AppPermissionPageView)

        // The launcher takes an array of permission names; an empty list means nothing is missing,
        // so no system dialog is opened.
        viewModel.permissionDeniedLiveData.observe(viewLifecycleOwner) { permissions ->
            if (permissions.isNotEmpty()) {
                requestPermissionLauncher.launch(permissions)
            }
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with a new view.
        viewModel.state
            .onEach { newState: DeviceSetupViewState ->
                handleStateChange(newState)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect
            .onEach { state: WiseposCommonEffects ->
                effectHandler.handle(this, state)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Sending Load on every resume makes the screen check again after the user comes back, for
        // example from the system permission dialog or from settings.
        viewModel.event(DeviceSetupEvents.Load)
    }

    private fun handleStateChange(newState: DeviceSetupViewState) {
        // The binding can be null once the view is gone; the safe calls then skip the update.
        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                DeviceSetupScreen(newState)
            }
        }
    }

    private fun trackSystemPermissionResult(permissions: Map<String, Boolean>) {
        // The location event is logged only when that permission was part of this request.
        if (permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
            appPermissionAnalytics.trackEvent(
                AppPermissionAnalyticsEvent.SystemPermissionForLocationPermission(
                    WiseposHelper.isPermissionGranted(permissions, Manifest.permission.ACCESS_FINE_LOCATION)
                )
            )
        }
        // The Bluetooth scan and connect runtime permissions exist only on API 31 (S) and later.
        // One combined event covers both names whenever either one was requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            (permissions.containsKey(Manifest.permission.BLUETOOTH_SCAN) || permissions.containsKey(Manifest.permission.BLUETOOTH_CONNECT))
        ) {
            appPermissionAnalytics.trackEvent(
                AppPermissionAnalyticsEvent.SystemResponseForBluetoothPermission(
                    WiseposHelper.isPermissionGranted(
                        permissions,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            )
        }
    }
}
