/*
 * Checks, before Terminal is used, that location services are on, and throws a
 * LOCATION_SERVICES_DISABLED TerminalException if they are not. Listed Verifone models skip the
 * check entirely. Every other device passes only if the GPS or network provider is enabled.
 */
package com.stripe.stripeterminal

import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.core.device.HardwareManufacturer
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator

class SdkLocationServicesValidator(
    private val locationManager: LocationManager?,
    private val buildValues: BuildValues,
) : LocationServicesValidator {

    @Throws(TerminalException::class)
    override fun validateLocationServices() {
        if (shouldBypassValidation()) return

        // A null LocationManager counts as disabled; with a manager present, at least one of the
        // two approved providers must report enabled.
        if (locationManager == null || !locationManager.hasApprovedProvider) {
            throw TerminalException(
                TerminalErrorCode.LOCATION_SERVICES_DISABLED,
                "Location services must be enabled to use Terminal"
            )
        }
    }

    /**
     * @return Whether or not the manager has a location provider that we approve of
     */
    private val LocationManager.hasApprovedProvider: Boolean
        get() = APPROVED_PROVIDERS.any { isProviderEnabled(it) }

    private fun shouldBypassValidation(): Boolean {
        // Manufacturers without an entry get an empty set, so they never bypass the check. The
        // model is uppercased before the lookup, so a Verifone device reporting m450 still matches
        // M450.
        val deviceBypassSet = BYPASS_DEVICE_MODELS[buildValues.manufacturer].orEmpty()
        return buildValues.model.uppercase() in deviceBypassSet
    }

    private companion object {
        private val APPROVED_PROVIDERS = setOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
        )
        private val BYPASS_DEVICE_MODELS = mapOf(
            HardwareManufacturer.Verifone to setOf("M425", "M450", "P630")
        )
    }
}
