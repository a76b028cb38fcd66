/*
 * Runs the setup screen that gets a WisePOS E card reader connected. It first checks location and
 * Bluetooth permissions and their system settings, then gets an integrity attestation token and
 * asks the Stripe SDK to connect the reader. Events arrive through handleEvent. Load checks
 * permissions after a one-second wait, and once both permissions and settings are usable, another
 * one-second wait dispatches VerifyStripeConnection. That event shows a loading state, fetches the
 * token and then either initializes the SDK or shows an error screen. The SDK callback finishes
 * the flow with a navigation effect on success, or with an error state whose retry starts
 * verification again; screen changes go through state and one-shot actions through effect.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalyticsEvent
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalyticsEvent
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.common.WiseposTrackableErrors
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffects
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toErrorPageClickEvent
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toErrorPageViewEvent
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.wiseposreader.ui.utils.WiseposHelper
import com.callevik.features.wiseposreader.ui.utils.verifyStripeConnection
import com.callevik.legacy.network.utilities.transport.ConnectionException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DeviceSetupViewModel @AssistedInject constructor(
    @Assisted(ORGANIZATION_ID) private val organizationId: String,
    @Assisted(KEY_SERIAL_NUMBER) private val serialNumber: String?,
    private val isLocationSettingEnabled: IsLocationSettingEnabled,
    private val isBluetoothSettingEnabled: IsBluetoothSettingEnabled,
    private val verifyPermissionsForStripe: VerifyPermissionsForStripe,
    private val initializeSdkConnectReader: InitializeSdkConnectReader,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    private val wiseposAnalytics: WiseposAnalytics,
    private val appPermissionAnalytics: AppPermissionAnalytics,
    private val getStringFromStringResUseCase: GetStringFromStringRes,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : MviViewModel<DeviceSetupViewState, DeviceSetupEvents, WiseposCommonEffects>(
    DeviceSetupViewState.Loading(),
    dispatcher
), DeviceSetupReducer {

    /**
     * Holds the permissions found denied by the startup check so the UI can request them;
     * handlePermissionResult clears it with an empty array before re-evaluating, and postValue
     * lets the coroutine in loadDefaultScreen publish it.
     */
    private val _permissionDeniedLiveData = MutableLiveData<Array<String>>()
    val permissionDeniedLiveData: LiveData<Array<String>> get() = _permissionDeniedLiveData

    /**
     * Passed to every SDK connect call, so its retry on failure re-dispatches the whole
     * VerifyStripeConnection event rather than only retrying the connect step.
     */
    private val initializeSdkCallback: InitializeSdkCallback =
        object : InitializeSdkCallback {
            override fun onFailure(e: TerminalErrorsWithCode) {
                callErrorScreen(
                    WiseposErrorCode(e.errorCode, "DISCOVER_CONNECT_READER_ERROR"),
                    WiseposTrackableErrors.DISCOVER_ERROR
                ) { event(DeviceSetupEvents.VerifyStripeConnection) }
            }

            // Navigation carries the same organizationId and serialNumber this view model was
            // created with, and the success event is tracked only on this path.
            override fun onSuccess() {
                effect {
                    WiseposCommonEffects.NavigateToWisePOSRegisterScreen(
                        organizationId,
                        serialNumber
                    )
                }
                wiseposAnalytics.trackEvent(WiseposAnalyticsEvent.ConnectionTokenPageSuccess)
            }
        }

    /**
     * The when covers the three DeviceSetupEvents cases this view model reacts to; the two retry
     * lambdas and the delayed launch reach verifyStripeConnection by sending events back through
     * here.
     */
    override suspend fun handleEvent(event: DeviceSetupEvents) {
        when (event) {
            DeviceSetupEvents.Load -> loadDefaultScreen()
            is DeviceSetupEvents.PermissionResult -> handlePermissionResult(event.results)
            is DeviceSetupEvents.VerifyStripeConnection -> verifyStripeConnection()
        }
    }

    /**
     * Results map permission names to grant flags; a capability counts as usable only when its
     * permission is granted and its system setting is on, so a granted location permission with
     * location turned off still yields false.
     */
    private fun handlePermissionResult(results: Map<String, Boolean>) {
        _permissionDeniedLiveData.postValue(emptyArray())

        val isLocationPermissionGranted =
            WiseposHelper.isPermissionGranted(results, ACCESS_FINE_LOCATION) &&
                isLocationSettingEnabled.invoke()
        val isBluetoothPermissionGranted =
            WiseposHelper.isPermissionGranted(results, BLUETOOTH_CONNECT, BLUETOOTH_SCAN) &&
                isBluetoothSettingEnabled.invoke()

        // The reducer receives both the combined flags and the raw setting values, plus the effect
        // sink and click trackers it may invoke later from the UI.
        state {
            onPermissionResult(
                isLocationEnabled = isLocationPermissionGranted,
                isBluetoothEnabled = isBluetoothPermissionGranted,
                isLocationSettingEnabled = isLocationSettingEnabled.invoke(),
                isBluetoothSettingEnabled = isBluetoothSettingEnabled.invoke(),
                effect = this@DeviceSetupViewModel::effect,
                trackLocationClick = {
                    appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.LocationPermissionAppClick)
                },
                trackBluetoothClick = {
                    appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.BluetoothPermissionAppClick)
                }
            )
        }

        // Verification starts only when both checks pass; after WAITING_TIME seconds (1 s, 1000
        // ms) the event is re-dispatched rather than calling verifyStripeConnection directly.
        if (isLocationPermissionGranted && isBluetoothPermissionGranted) {
            viewModelScope.launch {
                delay(TimeUnit.SECONDS.toMillis(WAITING_TIME))
                event(DeviceSetupEvents.VerifyStripeConnection)
            }
        }
    }

    /**
     * The loading state with its back action is set before the token request, so the user can
     * leave while the token call is running.
     */
    private suspend fun verifyStripeConnection() {
        try {
            state {
                DeviceSetupViewState.Loading(
                    onBackClick = {
                        effect {
                            WiseposCommonEffects.BackPressed
                        }
                    }
                )
            }
            wiseposAnalytics.trackEvent(WiseposAnalyticsEvent.ConnectionTokenPageView)
            val result = getIntegrityAttestationToken.invoke()
            // The extension decides between callErrorScreen and initializeStripeSdkConnectReader
            // from the token result; its retry re-dispatches the event, which shows loading and
            // fetches a new token.
            result.verifyStripeConnection(
                callErrorScreen = this@DeviceSetupViewModel::callErrorScreen,
                initializeStripeSdkConnectReader = this::initializeStripeSdkConnectReader,
                retryCallback = {
                    event(DeviceSetupEvents.VerifyStripeConnection)
                }
            )
        } catch (exception: ConnectionException) {
            // A ConnectionException from the token call becomes an error code built from the
            // exception's errorCode name with ERROR_ACCESS_TOKEN, tracked as a connection-token
            // error.
            callErrorScreen(
                WiseposErrorCode(
                    exception.errorCode.name,
                    "ERROR_ACCESS_TOKEN"
                ),
                WiseposTrackableErrors.CONNECTION_TOKEN_ERROR
            ) { event(DeviceSetupEvents.VerifyStripeConnection) }
        }
    }

    /**
     * A null token is passed to the SDK as an empty string, the reader type is always WISEPOS_E,
     * and the outcome arrives later through initializeSdkCallback.
     */
    internal fun initializeStripeSdkConnectReader(integrityToken: String?) {
        initializeSdkConnectReader.invoke(
            initializeSdkCallback,
            integrityToken ?: "",
            StripeReaderType.WISEPOS_E
        )
    }

    /**
     * Replaces the current state with an error state; action sets the analytics category for both
     * the page-view and click events, and retryCallback becomes the error screen's retry
     * behaviour.
     */
    fun callErrorScreen(
        e: WiseposErrorCode,
        action: WiseposTrackableErrors,
        retryCallback: (() -> Unit)
    ) {
        state {
            val newViewState = toErrorState(
                e = e,
                effect = this@DeviceSetupViewModel::effect,
                trackErrorClick = { errorScreenUiModel, index ->
                    wiseposAnalytics.trackEvent(
                        errorScreenUiModel.toErrorPageClickEvent(
                            getStringFromStringResUseCase,
                            action,
                            index
                        )
                    )
                },
                retryCallback = retryCallback
            )
            // The page-view event is sent once per call, from the newly built state's error model,
            // before that state is returned as the new screen state.
            wiseposAnalytics.trackEvent(
                newViewState.error.toErrorPageViewEvent(
                    getStringFromStringResUseCase,
                    action
                )
            )
            newViewState
        }
    }

    /**
     * Both permission-view events are tracked at once; the permission check itself runs after a
     * one-second delay inside viewModelScope, so it is cancelled if the view model is cleared.
     */
    private fun loadDefaultScreen() {
        state {
            onLoadingDefault(
                effect = this@DeviceSetupViewModel::effect
            )
        }
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.LocationPermissionAppView)
        appPermissionAnalytics.trackEvent(AppPermissionAnalyticsEvent.BluetoothPermissionAppView)
        viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(WAITING_TIME))
            val permissionsDenied = verifyPermissionsForStripe.invoke()
            // With nothing denied, an empty results map is evaluated as if the user had just
            // answered; otherwise the denied array goes to the UI, which is expected to request
            // it.
            if (permissionsDenied.isEmpty()) {
                handlePermissionResult(emptyMap())
            } else {
                _permissionDeniedLiveData.postValue(permissionsDenied)
            }
            trackAppPermissionLaunchStatus(permissionsDenied)
        }
    }

    /**
     * Bluetooth is reported as enabled only if neither BLUETOOTH_SCAN nor BLUETOOTH_CONNECT is
     * denied and the Bluetooth setting is on; location needs ACCESS_FINE_LOCATION and its setting.
     */
    private fun trackAppPermissionLaunchStatus(permissionsDenied: Array<String>) {
        val isBluetoothEnable = !permissionsDenied.contains(BLUETOOTH_SCAN) &&
            !permissionsDenied.contains(BLUETOOTH_CONNECT) &&
            isBluetoothSettingEnabled.invoke()
        val isLocationEnable =
            !permissionsDenied.contains(ACCESS_FINE_LOCATION) && isLocationSettingEnabled.invoke()

        appPermissionAnalytics.trackEvent(
            AppPermissionAnalyticsEvent.AppPermissionLaunchStatus(
                isLocationPermissionEnabled = isLocationEnable,
                isBluetoothPermissionEnabled = isBluetoothEnable
            )
        )
    }

    companion object {
        /**
         * In seconds; callers convert it with TimeUnit.SECONDS, so 1 becomes 1000 ms before delay.
         */
        private const val WAITING_TIME = 1L
        private const val ORGANIZATION_ID = "organization_id"
        private const val KEY_SERIAL_NUMBER = "key_serial_number"

        /**
         * Builds a ViewModelProvider.Factory that ignores modelClass and always creates
         * DeviceSetupViewModel through the assisted factory with the given ids.
         */
        fun providesFactory(
            assistedFactory: Factory,
            organizationId: String,
            serialNumber: String?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast assumes the caller asked for DeviceSetupViewModel; no
                    // other class is ever produced here.
                    return assistedFactory.create(organizationId, serialNumber) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(ORGANIZATION_ID) organizationId: String,
            @Assisted(KEY_SERIAL_NUMBER) serialNumber: String?
        ): DeviceSetupViewModel
    }
}
