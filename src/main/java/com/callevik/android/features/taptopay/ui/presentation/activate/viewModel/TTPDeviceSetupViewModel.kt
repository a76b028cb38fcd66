/*
 * Drives a tap-to-pay device-setup screen that checks location, Bluetooth and NFC readiness. A
 * Load event sets a default state, logs view analytics, waits one second, then asks
 * VerifyPermissionsForStripe which permissions are missing. If none are missing, readiness is
 * evaluated at once. Otherwise the missing names go out through permissionDeniedLiveData. A later
 * PermissionResult event combines the grants with the device settings and hands them to the
 * DeviceSetupReducer. When all three capabilities are ready, VerifyStripeConnection is queued
 * after another second, and it emits a navigation effect chosen by source.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.NFC
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.utils.TTPHelper
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalyticsEvent
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsNfcSettingEnabled
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe
import com.callevik.android.shared.presentation.MviViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTPDeviceSetupViewModel @AssistedInject constructor(
    @Assisted(TTP_SOURCE) private val source: TTPSource,
    private val isLocationSettingEnabled: IsLocationSettingEnabled,
    private val isNfcSettingEnabled: IsNfcSettingEnabled,
    private val isBluetoothSettingEnabled: IsBluetoothSettingEnabled,
    private val verifyPermissionsForStripe: VerifyPermissionsForStripe,
    private val appPermissionAnalytics: AppPermissionAnalytics,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : MviViewModel<DeviceSetupViewState, DeviceSetupEvents, TTPCommonEffects>(
    initialState = DeviceSetupViewState.Loading(),
    dispatcher = dispatcher
), DeviceSetupReducer {

    /**
     * Holds the permission names last found missing. Each permission result first posts an empty
     * array, so the previous list no longer stands.
     */
    private val _permissionDeniedLiveData = MutableLiveData<Array<String>>()
    val permissionDeniedLiveData: LiveData<Array<String>>
        get() = _permissionDeniedLiveData

    override suspend fun handleEvent(event: DeviceSetupEvents) {
        when (event) {
            DeviceSetupEvents.Load -> loadDefaultScreen()

            is DeviceSetupEvents.PermissionResult -> handlePermissionResult(event.results)

            is DeviceSetupEvents.VerifyStripeConnection -> {
                // The PAYMENT source goes back to settings. Every other source starts the
                // activation flow and passes its source along.
                if (source == TTPSource.PAYMENT) {
                    effect { TTPCommonEffects.GoBackToSettings }
                } else {
                    effect { TTPCommonEffects.StartTTPActivationFlow(source) }
                }
            }
        }
    }

    /**
     * Each capability counts as enabled only when TTPHelper reports its permissions granted in
     * results and its device setting is on. The setting checks are passed to the reducer again on
     * their own. For example, Bluetooth granted but switched off yields false for both
     * isBluetoothEnabled and isBluetoothSettingEnabled. Location granted with its setting on
     * yields true for both.
     */
    private fun handlePermissionResult(results: Map<String, Boolean>) {
        _permissionDeniedLiveData.postValue(emptyArray())

        val isLocationEnabled = TTPHelper.isPermissionGranted(
            results = results,
            ACCESS_FINE_LOCATION
        ) && isLocationSettingEnabled()

        // Both Bluetooth permissions are checked together as one capability.
        val isBluetoothEnabled = TTPHelper.isPermissionGranted(
            results = results,
            BLUETOOTH_CONNECT,
            BLUETOOTH_SCAN
        ) && isBluetoothSettingEnabled()

        val isNfcEnabled = TTPHelper.isPermissionGranted(
            results = results,
            NFC
        ) && isNfcSettingEnabled()

        state {
            onPermissionResult(
                isLocationEnabled = isLocationEnabled,
                isBluetoothEnabled = isBluetoothEnabled,
                isLocationSettingEnabled = isLocationSettingEnabled(),
                isBluetoothSettingEnabled = isBluetoothSettingEnabled(),
                isNfcSettingEnabled = isNfcSettingEnabled(),
                isNfcEnabled = isNfcEnabled,
                effect = ::effect,
                trackLocationClick = {
                    appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.LocationPermissionAppClick)
                },
                trackBluetoothClick = {
                    appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.BluetoothPermissionAppClick)
                },
                source = source
            )
        }

        // Everything is ready: move on to the Stripe check after a short pause
        if (isLocationEnabled && isBluetoothEnabled && isNfcEnabled) {
            // WAITING_TIME of 1 second becomes 1000 ms. Because the job runs in viewModelScope, it
            // ends if the view model is cleared before the delay finishes.
            viewModelScope.launch {
                delay(TimeUnit.SECONDS.toMillis(WAITING_TIME))
                event(DeviceSetupEvents.VerifyStripeConnection)
            }
        }
    }

    /**
     * The state update and the view analytics run on every Load, before the permission check.
     */
    private fun loadDefaultScreen() {
        state {
            onLoadingDefault(
                effect = ::effect,
                source = source
            )
        }
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.LocationPermissionAppView)
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.BluetoothPermissionAppView)
        viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(WAITING_TIME))
            // An empty array means nothing is missing. Readiness is then evaluated through
            // handlePermissionResult with an empty result map, the same path a real permission
            // response takes.
            val missingPermission = verifyPermissionsForStripe()

            if (missingPermission.isEmpty()) {
                handlePermissionResult(emptyMap())
            } else {
                _permissionDeniedLiveData.postValue(missingPermission)
            }
            // The launch status is tracked on both branches, after the state or LiveData update.
            trackAppPermissionLaunchStatus(
                permissions = missingPermission
            )
        }
    }

    /**
     * The status comes from the missing list rather than from grant results, and NFC is not part
     * of it. Bluetooth counts as enabled only when neither BLUETOOTH_SCAN nor BLUETOOTH_CONNECT is
     * missing and the setting is on. For example, missing [BLUETOOTH_SCAN] gives Bluetooth false,
     * while location still depends on ACCESS_FINE_LOCATION and its setting.
     */
    private fun trackAppPermissionLaunchStatus(permissions: Array<String>) {
        val isBluetoothEnabled = !permissions.contains(BLUETOOTH_SCAN) &&
            !permissions.contains(BLUETOOTH_CONNECT) &&
            isBluetoothSettingEnabled()
        val isLocationEnabled = !permissions.contains(ACCESS_FINE_LOCATION) && isLocationSettingEnabled()
        appPermissionAnalytics.trackEvent(
            AppPermissionAnalyticsEvent.AppPermissionLaunchStatus(
                isLocationEnabled,
                isBluetoothEnabled
            )
        )
    }

    companion object {
        /**
         * Measured in seconds and converted to milliseconds at each delay.
         */
        private const val WAITING_TIME = 1L
        private const val TTP_SOURCE = "ttp_source"

        /**
         * Wraps the assisted factory so ViewModelProvider can build this view model with a fixed
         * source. modelClass is ignored, and the unchecked cast assumes the caller requested this
         * class.
         */
        fun providesFactory(
            assistedFactory: Factory,
            source: TTPSource
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(source) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(TTP_SOURCE) source: TTPSource
        ): TTPDeviceSetupViewModel
    }
}
