/*
 * Builds, but does not show, the alert dialogs for attestation failures involving the Play Store
 * or Google Play Services, so the caller must call show() on the result. Each dialog shows one
 * string-resource message. Where a dialog offers an action, its button launches an intent that the
 * injected use case builds from one of the companion's store URLs.
 */
package com.callevik.android.integrity.ui

import android.app.AlertDialog
import android.content.Context
import com.callevik.android.integrity.R
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import javax.inject.Inject

class AttestationErrorDialogFactory @Inject constructor(
    private val context: Context,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase
) {

    /**
     * The positive button opens the Play Store apps page so the user can sign in, and the empty
     * negative listener only lets the dialog dismiss.
     */
    fun buildSignupPlayStore(): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.attestation_error_play_store_sign_in_needed_message)
            .setPositiveButton(R.string.sign_in) { _, _ ->
                context.startActivity(playServicesIntentUseCase(MARKET_APP_URL))
            }
            .setNegativeButton(R.string.close) { _, _ -> }
            .create()
        return dialog
    }

    /**
     * Only an acknowledge button is offered, so no intent is launched from this dialog.
     */
    fun buildInstallPlaystore(): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.attestation_error_play_store_install_or_updated_needed_message)
            .setNegativeButton(R.string.ok) { _, _ -> }
            .create()
        return dialog
    }

    fun buildUpdateGooglePlayServices(): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.attestation_error_play_services_updated_needed_message)
            .setPositiveButton(R.string.update) { _, _ ->
                context.startActivity(playServicesIntentUseCase(MARKET_GOOGLE_PLAY_SERVICES_APP))
            }
            .setNegativeButton(R.string.close) { _, _ -> }
            .create()
        return dialog
    }

    private companion object {
        private const val MARKET_APP_URL = "https://play.google.com/store/apps"
        private const val MARKET_GOOGLE_PLAY_SERVICES_APP =
            "https://play.google.com/store/apps/details?id=com.google.android.gms"
    }
}
