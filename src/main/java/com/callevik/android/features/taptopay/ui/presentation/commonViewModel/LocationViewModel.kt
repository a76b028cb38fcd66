/*
 * Runs the checks that come before tap-to-pay in order: Android version, then location services,
 * then missing runtime permissions. Results reach the UI through two LiveData streams.
 * permissionDeniedLiveData carries the permissions still to request, or an empty array when none
 * are missing. callErrorScreenLiveData carries a coded error. verifyUserPermissionsForStripe
 * starts the chain, and once the UI has asked the user, it reports the outcome through
 * checkIfPermissionGiven.
 */
package com.callevik.android.features.taptopay.ui.presentation.commonViewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.domain.usecase.IsLocationEnabledUseCase
import com.callevik.android.features.taptopay.ui.domain.usecase.UserDeviceOnAndroid10OrHigherUseCase
import com.callevik.android.features.taptopay.ui.domain.usecase.VerifyPermissionUseCase
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.shared.fragments.CommonFragment

import javax.inject.Inject

class LocationViewModel @Inject constructor(
    private val isLocationEnabledUseCase: IsLocationEnabledUseCase,
    private val verifyPermissionUseCase: VerifyPermissionUseCase
) : ViewModel() {

    /**
     * Both requestTapToPayPermissions and checkIfPermissionGiven post here. An empty array means
     * every required permission is present.
     */
    private var _permissionDeniedLiveData = MutableLiveData<Array<String>>()
    val permissionDeniedLiveData: LiveData<Array<String>> get() = _permissionDeniedLiveData

    private var _callErrorScreenLiveData = MutableLiveData<TerminalErrorsWithCode>()
    val callErrorScreenLiveData: LiveData<TerminalErrorsWithCode> get() = _callErrorScreenLiveData

    fun verifyUserPermissionsForStripe(fragment: CommonFragment<*>) {
        Log.d("location_permission", "verifyUserPermissionsForStripe")
        // Devices below Android 10 stop here with an unsupported-version error and never reach the
        // location or permission checks.
        if (UserDeviceOnAndroid10OrHigherUseCase().invoke()) {
            checkLocationServices(fragment)
        } else {
            val errorMessage = fragment.getString(R.string.update_android_message)
            callErrorScreen(
                TerminalErrorsWithCode(
                    errorCode = "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION",
                    errorMessage = errorMessage
                )
            )
        }
    }

    private fun checkLocationServices(fragment: CommonFragment<*>) {
        Log.d("location_permission", "checkLocationServices")
        // Permissions are only examined once location services are on. Otherwise the flow ends
        // with LOCATION_SERVICES_DISABLED.
        if (isLocationEnabledUseCase.invoke()) {
            requestTapToPayPermissions(fragment)
        } else {
            val errorMessage = fragment.getString(R.string.enable_location_services)
            callErrorScreen(
                TerminalErrorsWithCode(
                    errorCode = "LOCATION_SERVICES_DISABLED",
                    errorMessage = errorMessage
                )
            )
        }
    }

    /**
     * Takes the permissions the user refused. An empty list posts an empty array to
     * permissionDeniedLiveData. Any refusal, even a single one, posts PERMISSION_DENIED with the
     * caller's message.
     */
    fun checkIfPermissionGiven(deniedPermissions: List<String>, errorMessage: String) {
        Log.d("location_permission", "checkIfPermissionGiven")
        if (deniedPermissions.isEmpty()) {
            Log.d("location_permission", "permissionDeniedLiveData posted")
            _permissionDeniedLiveData.postValue(arrayOf())
        } else {
            callErrorScreen(
                TerminalErrorsWithCode(
                    errorCode = "PERMISSION_DENIED",
                    errorMessage = errorMessage
                )
            )
        }
    }

    private fun requestTapToPayPermissions(fragment: CommonFragment<*>) {
        Log.d("location_permission", "requestTapToPayPermissions")
        // The result may be empty when everything is already granted, and observers then receive
        // the same empty array that checkIfPermissionGiven posts on success.
        val permission = verifyPermissionUseCase.invoke(fragment)
        Log.d("location_permission", "permissionDeniedLiveData posted")
        _permissionDeniedLiveData.postValue(permission)
    }

    /**
     * postValue lets this be called from any thread. If several values are posted before the main
     * thread handles them, observers receive only the latest.
     */
    fun callErrorScreen(e: TerminalErrorsWithCode) {
        Log.d("location_permission", "callErrorScreen")
        _callErrorScreenLiveData.postValue(e)
    }
}
