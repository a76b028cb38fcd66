package com.callevik.platform.agesignals.domain

/**
 * Errors that can occur during age signals verification.
 */
sealed class AgeSignalsError {

    /**
     * The age signals API is not available.
     */
    object ApiNotAvailable : AgeSignalsError()

    /**
     * The current version of Google Play is outdated.
     */
    object PlayStoreVersionOutdated : AgeSignalsError()

    /**
     * Google Play is not installed on this device.
     */
    object PlayStoreNotFound : AgeSignalsError()

    /**
     * A network error occurred.
     */
    object NetworkError : AgeSignalsError()

    /**
     * The service could not be bound.
     */
    object CannotBindToService : AgeSignalsError()

    /**
     * Google Play Services on the device is not up to date.
     */
    object PlayServicesVersionOutdated : AgeSignalsError()

    /**
     * The app is not owned by the current account.
     */
    object AppNotOwned : AgeSignalsError()

    /**
     * Google Play Services was not found.
     */
    object PlayServicesNotFound : AgeSignalsError()

    /**
     * An internal error occurred.
     */
    object InternalError : AgeSignalsError()

    /**
     * A transient error occurred in the client.
     */
    object ClientTransientError : AgeSignalsError()

    /**
     * An unknown error occurred.
     */
    object Unknown : AgeSignalsError()

    /**
     * Some other error occurred. Check the message for details.
     */
    data class Other(val message: String) : AgeSignalsError()
}
