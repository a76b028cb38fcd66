package com.callevik.shared.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.callevik.legacy.common.logs.ELog
import com.callevik.shared.location.models.LocationViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * A location-aware fragment abstraction to help handle common operations across the app like prompting the user for
 * location permissions and configuring the device during the prompt handling process.
 *
 * Must be registered during onCreate() so that the reconfiguration prompts can fire, and so user must opt into
 * reconfiguring the device's location settings.
 *
 */
abstract class LocationAwareFragment<T : ViewDataBinding> : CommonFragment<T>() {

    /**
     * Both launchers must be registered before the fragment is started, which is why registration
     * happens in onCreate and not on demand.
     */
    private lateinit var permissionRequestLauncher: ActivityResultLauncher<String>
    private lateinit var settingsResolverLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Returns the [LocationViewModel] instance that should be used as a holder for location based state throughout the
     * process of requesting permissions and updating the device configuration.
     */
    val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Registering here keeps the callbacks attached across recreation, so a result that arrives
     * after a configuration change is still delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissionRequestListener()
        registerSettingsResolverListener()
    }

    private fun registerPermissionRequestListener() {
        permissionRequestLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                // Granting permission does not end the flow: device location settings are checked
                // next, and the granted callback fires only once they pass.
                checkForCorrectGPSSettings()
            } else {
                onLocationPermissionsDenied()
            }
        }
    }

    private fun registerSettingsResolverListener() {
        settingsResolverLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                // Result codes other than OK and CANCELED fall through silently and trigger no
                // callback.
                RESULT_OK -> onLocationPermissionsGrantedAndSettingsOk()
                RESULT_CANCELED -> onLocationSettingsReconfigurationDeclined()
            }
        }
    }

    /**
     * Launch a request to acquire the location permission.
     */
    fun launchLocationPermissionRequest() {
        // Calling this before onCreate throws, because the launcher is lateinit and only assigned
        // there.
        permissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Checks whether the proper location settings are being used on the device. If an exception is returned a resolution
     * for the exception will be attempted. See [attemptToResolveSettingsConfiguration].
     */
    @SuppressLint("MissingPermission")
    private fun checkForCorrectGPSSettings() {
        // The request comes from the activity-scoped view model, so the settings check matches the
        // accuracy used elsewhere for location updates.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationViewModel.locationRequest)

        // requireContext throws if the fragment is detached when the permission result arrives.
        val client = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            onLocationPermissionsGrantedAndSettingsOk()
        }

        task.addOnFailureListener { error ->
            attemptToResolveSettingsConfiguration(error)
        }
    }

    /**
     * Attempt to resolve the location settings configuration (reconfigure the device locations services) in order to
     * make sure we're using highly accurate location estimates.
     */
    private fun attemptToResolveSettingsConfiguration(exception: Exception) {
        // Failures that cannot be resolved by the user, and launch errors, end the flow with no
        // callback, so the subclass may never hear back.
        if (exception is ResolvableApiException) {
            try {
                settingsResolverLauncher.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            } catch (e: Exception) {
                // Launching can fail, for example if the resolution intent is no longer valid, so
                // the error is logged instead of crashing.
                ELog.e("There was a problem resolving the location settings.", e)
            }
        }
    }

    /**
     * Called indicating when a location permission was not granted.
     */
    @MainThread
    abstract fun onLocationPermissionsDenied()

    /**
     * Called when the location permission was granted and when any updates to the location settings using for the
     * device were successfully updated.
     */
    @MainThread
    abstract fun onLocationPermissionsGrantedAndSettingsOk()

    /**
     * Called when the device location setting reconfiguration is necessary and was denied by the user.
     */
    @MainThread
    abstract fun onLocationSettingsReconfigurationDeclined()
}
