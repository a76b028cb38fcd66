/*
 * Drives the card reader device-setup flow by turning each incoming event into a new view state
 * through the reducer functions, which receive `effect` so they can emit navigation effects. The
 * view model starts on the first tutorial page. Opening the permission screen logs view analytics,
 * waits one second, then asks which Stripe permissions are still missing. If none are missing, the
 * result handling runs with an empty map; otherwise the missing list is published through LiveData
 * so the UI can request it. When both capabilities pass, a success state is shown for three
 * seconds before saving state and going back.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalyticsEvent
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.stripe_reader_m2.ui.utils.StripeM2Helper
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceSetupViewModel @AssistedInject constructor(
    private val isLocationSettingEnabled: IsLocationSettingEnabled,
    private val isBluetoothSettingEnabled: IsBluetoothSettingEnabled,
    private val verifyPermissionsForStripe: VerifyPermissionsForStripe,
    internal val appPermissionAnalytics: AppPermissionAnalytics,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : MviViewModel<
        DeviceSetupViewState,
        DeviceSetupEvents,
        StripeM2CommonEffects>(
    DeviceSetupViewState.LoadDeviceSetup(1),
    dispatcher
), DeviceSetupReducer {

    /**
     * Holds the permissions the UI still has to request, and is cleared to an empty array at the
     * start of every result handling.
     */
    private val _permissionDeniedLiveData = MutableLiveData<Array<String>>()
    val permissionDeniedLiveData: LiveData<Array<String>> get() = _permissionDeniedLiveData

    /**
     * The when is exhaustive over the three events, so adding an event type forces a new branch
     * here.
     */
    override suspend fun handleEvent(event: DeviceSetupEvents) = when (event) {
        is DeviceSetupEvents.LoadDeviceSetupScreen -> state {
            onLoadingTutorials(
                event.pageCount,
                ::effect,
            )
        }
        is DeviceSetupEvents.PermissionResult ->
            handlePermissionResult(event.results)
        DeviceSetupEvents.LoadPermissionScreen -> loadPermissionScreen()
    }

    /**
     * A capability passes only when its permissions are granted in results and its system setting
     * is on. Bluetooth needs both BLUETOOTH_CONNECT and BLUETOOTH_SCAN. The reducer also gets the
     * raw setting states and two click-tracking callbacks.
     */
    private fun handlePermissionResult(results: Map<String, Boolean>) {
        _permissionDeniedLiveData.postValue(arrayOf())
        val locationPermission = StripeM2Helper.isPermissionGranted(results, ACCESS_FINE_LOCATION) &&
                isLocationSettingEnabled.invoke()
        val bluetoothPermission =
            StripeM2Helper.isPermissionGranted(results, BLUETOOTH_CONNECT, BLUETOOTH_SCAN) &&
                    isBluetoothSettingEnabled.invoke()
        state {
            onPermissionResult(
                locationPermission,
                bluetoothPermission,
                isLocationSettingEnabled.invoke(),
                isBluetoothSettingEnabled.invoke(),
                ::effect,
                { appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.LocationPermissionAppClick) },
                { appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.BluetoothPermissionAppClick) },
            )
        }
        // On success, a back press from the success state emits BackPressed. Otherwise, after
        // SUCCESS_DISPLAY_TIME seconds (3000 ms), the save-and-go-back effect follows.
        if (locationPermission && bluetoothPermission) {
            viewModelScope.launch {
                state { DeviceSetupViewState.SuccessState { effect { StripeM2CommonEffects.BackPressed } } }
                delay(TimeUnit.SECONDS.toMillis(SUCCESS_DISPLAY_TIME))
                effect { StripeM2CommonEffects.SaveStripeM2StateAndGoBack }
            }
        }
    }

    private fun loadPermissionScreen() {
        state {
            loadPermissionState(
                ::effect,
            )
        }
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.LocationPermissionAppView)
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.BluetoothPermissionAppView)
        // The check waits WAITING_TIME seconds, which is 1000 ms, after the permission state is
        // set.
        viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(WAITING_TIME))
            val permissions = verifyPermissionsForStripe.invoke()
            // An empty array means no permission is missing.
            if (permissions.isEmpty()) {
                handlePermissionResult(mapOf())
            } else {
                _permissionDeniedLiveData.postValue(permissions)
            }
            // Launch status is tracked in both branches, using the same missing list.
            trackAppPermissionLaunchStatus(permissions)
        }
    }

    /**
     * A capability counts as enabled only if none of its permissions are missing and its setting
     * is on. For example, a missing list of [BLUETOOTH_SCAN] gives Bluetooth false even with
     * Bluetooth switched on.
     */
    private fun trackAppPermissionLaunchStatus(permissions: Array<String>) {
        val isBluetoothEnabled =
            !permissions.contains(BLUETOOTH_SCAN) &&
                    !permissions.contains(BLUETOOTH_CONNECT) &&
                    isBluetoothSettingEnabled.invoke()
        val isLocationEnabled =
            !permissions.contains(ACCESS_FINE_LOCATION) &&
                    isLocationSettingEnabled.invoke()
        appPermissionAnalytics.trackEvent(
            AppPermissionAnalyticsEvent.AppPermissionLaunchStatus(
                isLocationPermissionEnabled = isLocationEnabled,
                isBluetoothPermissionEnabled = isBluetoothEnabled
            )
        )
    }
    companion object {
        private const val WAITING_TIME = 1L
        private const val SUCCESS_DISPLAY_TIME = 3L
    }

    /**
     * The factory takes no assisted parameters, so every dependency comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(): DeviceSetupViewModel
    }
}
