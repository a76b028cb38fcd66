package com.callevik.organizer.sell.utilities

import android.app.AlertDialog
import android.content.Context
import com.callevik.android.configuration.tweaks.playStoreOutdated
import com.callevik.organizer.R
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.tweaks
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * PayPal Here common utilities.
 */
object PayPalHereUtils {
    /**
     * A single dialog is cached, with the context it was built with, until it is dismissed, so
     * repeated calls reuse it instead of stacking new ones.
     */
    private var playStoreUpdateDialog: AlertDialog? = null
    private var playStoreUpdateContext: Context? = null

    /**
     * Checks playService availability.
     * @param context The context used to get Google Play Services availability info
     * @return true if Google Play Services are not available or the play store outdated tweak is enabled
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) !=
            ConnectionResult.SUCCESS) ||
            context.tweaks.get(playStoreOutdated)?.isEnabled() == true

    /**
     * Shows the dialog "Update Google Play Store".
     * @param context The context to use by the Dialog builder
     */
    fun showPlayStoreUpdateDialog(context: Context) {
        // The cached dialog is reused only for the context it was built with; another context
        // gets a new one.
        if (playStoreUpdateDialog != null && playStoreUpdateContext === context) {
            // show() is skipped when the dialog is already visible, so calling this again never
            // shows it twice.
            if (!playStoreUpdateDialog!!.isShowing) {
                playStoreUpdateDialog?.show()
            }
            return
        }

        // setCancelable(false) means back or outside taps cannot dismiss it; only the OK button
        // closes it.
        playStoreUpdateDialog = CallevikDialogBuilder(context)
            .setTitle(R.string.sell_tickets_fragment_play_store_update_title)
            .setMessage(R.string.sell_tickets_fragment_play_store_update_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)
            .create()
        playStoreUpdateContext = context
        playStoreUpdateDialog?.setOnDismissListener { dismissed ->
            if (playStoreUpdateDialog === dismissed) {
                playStoreUpdateDialog = null
                playStoreUpdateContext = null
            }
        }
        playStoreUpdateDialog?.show()
    }
}
