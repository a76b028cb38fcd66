package com.callevik.android.features.taptopay.ui.utils

import androidx.annotation.StringRes
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.presentation.common.toTTPErrorScreenUiModel
import com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp.ButtonState
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.language.core.errors.Failure

internal object TTPHelper {

    /**
     * Every failure that is not an AttestationFailure becomes UNKNOWN_ERROR.
     */
    fun getConnectionErrorCode(failure: Failure) = if (failure is AttestationFailure) {
        // The when is exhaustive over AttestationFailure, so adding a subtype forces a new branch
        // here.
        when (failure) {
            AttestationFailure.PlayServicesUpdateNeeded ->
                ConnectionTokenError.PLAY_SERVICES_UPDATE_NEEDED
            AttestationFailure.PlayStoreInstallOrUpdateNeeded ->
                ConnectionTokenError.PLAYSTORE_INSTALL_OR_UPDATE_NEEDED
            AttestationFailure.PlayStoreSignInNeeded ->
                ConnectionTokenError.PLAYSTORE_SIGNIN_NEEDED
            AttestationFailure.NetworkFailure ->
                ConnectionTokenError.NETWORK_ERROR
            AttestationFailure.Retryable ->
                ConnectionTokenError.RETRYABLE_PLAY_INTEGRITY
            is AttestationFailure.Unknown ->
                ConnectionTokenError.UNKNOWN_ERROR
        }
    } else {
        ConnectionTokenError.UNKNOWN_ERROR
    }

    /**
     * Validates if the requested permissions are granted
     */
    fun isPermissionGranted(results: Map<String, Boolean>, vararg permissions: String): Boolean {
        // A permission that is absent from results is treated as granted. Only an explicit false
        // fails the check.
        permissions.forEach {
            if (results.containsKey(it) && results[it] == false) {
                return false
            }
        }
        // This is also reached when permissions is empty.
        return true
    }

    /**
     * The code the error screen reports: the SDK code when the error mapping knows it,
     * GENERIC_ERROR otherwise.
     */
    fun getErrorCode(errorCode: String): String = errorScreenModel(errorCode).errorCode

    /**
     * The description the error mapping gives for this SDK code.
     */
    @StringRes
    fun getErrorMessage(errorCode: String): Int = errorScreenModel(errorCode).errorDescription

    /**
     * The main button the error mapping gives for this SDK code.
     */
    fun setButtonText(errorCode: String): ButtonState =
        ButtonState.PrimaryButtonState(errorScreenModel(errorCode).primaryButtonCTA)

    // Only the texts of the mapped model are read here, so its button actions do nothing.
    private fun errorScreenModel(errorCode: String): TTPErrorScreenUiModel =
        TTPErrorCode(sdkErrorCode = errorCode, customErrorCode = "").toTTPErrorScreenUiModel(
            effect = {},
            trackClick = { _, _ -> },
            retryCallback = {}
        )
}
