/*
 * Runs the checks needed before tap-to-pay starts. The device must be on API 29 or higher, then
 * location services must be on, and only then is the permission result published.
 * verifyUserPermissionsForStripe starts this chain. Each failing step posts a
 * TerminalErrorsWithCode with a fixed code string to callErrorScreenLiveData and stops there.
 * checkIfPermissionGiven reports the outcome of the permission check, either an empty array on
 * permissionDeniedLiveData or a PERMISSION_DENIED error.
 */
package com.callevik.android.features.taptopay.ui.commonViewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe
import javax.inject.Inject

class LocationViewModel @Inject constructor(
    private val isLocationSettingEnabled: IsLocationSettingEnabled,
    private val verifyPermissionsForStripe: VerifyPermissionsForStripe,
    private val userDeviceOnAndroid10OrHigherUseCase: UserDeviceOnAndroid10OrHigherUseCase
) : ViewModel() {
    /**
     * Takes the result of VerifyPermissionsForStripe unchanged, and also an empty array once
     * checkIfPermissionGiven sees no denials.
     */
    private val _permissionDeniedLiveData = MutableLiveData<Array<String>?>()
    val permissionDeniedLiveData: LiveData<Array<String>?> = _permissionDeniedLiveData

    private val _callErrorScreenLiveData = MutableLiveData<TerminalErrorsWithCode?>()
    val callErrorScreenLiveData: LiveData<TerminalErrorsWithCode?> = _callErrorScreenLiveData

    /**
     * The context is used only to resolve the localized error messages. The version check runs
     * first, so location is never checked on a device below API 29.
     */
    fun verifyUserPermissionsForStripe(context: Context) {
        if (userDeviceOnAndroid10OrHigherUseCase()) {
            checkLocationServices(context)
        } else {
            callErrorScreen(
                TerminalErrorsWithCode(
                "LOCAL_MOBILE_UNSUPPORTED_ANDROID_VERSION",
                context.getString(R.string.update_android_message)
            )
            )
        }
    }

    private fun checkLocationServices(context: Context) {
        if (isLocationSettingEnabled())
            requestTapToPayPermissions()
        else {
            callErrorScreen(
                TerminalErrorsWithCode(
                "LOCATION_SERVICES_DISABLED",
                context.getString(R.string.enable_location_services)
            ))
        }
    }

    /**
     * The caller provides the message text, so unlike the other errors no string resource is
     * resolved here.
     */
    fun checkIfPermissionGiven(deniedPermissions: List<String>, errorMessage: String) {
        if (deniedPermissions.isEmpty())
            _permissionDeniedLiveData.postValue(arrayOf())
        else {
            callErrorScreen(
                TerminalErrorsWithCode(
                "PERMISSION_DENIED",
                errorMessage
            ))
        }
    }

    private fun requestTapToPayPermissions() {
        _permissionDeniedLiveData.postValue(
            verifyPermissionsForStripe()
        )
    }

    /**
     * Uses postValue, so this can be called off the main thread. If two errors are posted before
     * the main thread dispatches, observers see only the last one.
     */
    private fun callErrorScreen(errorCodeAndMessage: TerminalErrorsWithCode) {
        _callErrorScreenLiveData.postValue(errorCodeAndMessage)
    }
}
