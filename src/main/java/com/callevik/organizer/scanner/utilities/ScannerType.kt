/*
 * Chooses which scanner to offer, laser or camera, each with its own button drawable, and saves
 * the last-used QR scanner type in the settings.
 */
package com.callevik.organizer.scanner.utilities

import android.app.Activity
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity

sealed class ScannerType(
    val iconRes: Int
) {
    companion object {
        @JvmStatic
        fun getScannerType(activity: Activity): ScannerType {
            // Only an OrganizerActivity can provide a laser scanner manager;
            // otherwise fall back to the camera scanner.
            val organizerActivity = activity as? OrganizerActivity
            // The laser manager is checked on every call and the result is not cached, so the
            // answer follows the manager's current state.
            return if (organizerActivity?.laserScannerManager != null) {
                ScannerType.LASER
            } else ScannerType.CAMERA
        }

        /**
         * Stores the name of a QRScannerType, not a ScannerType, as a string setting under
         * LAST_USED_QR_SCANNER.
         */
        @JvmStatic
        fun setLastUsedScannerType(activity: Activity, toType: QRScannerType) {
            SettingsUtils.setString(
                activity,
                SettingsUtils.StringKey.LAST_USED_QR_SCANNER,
                toType.name
            )
        }
    }

    /**
     * Each type is a singleton object, so callers can match LASER or CAMERA directly and read
     * iconRes for the button selector.
     */
    object LASER : ScannerType(R.drawable.ic_my_events_laser_scanner_button_selector)
    object CAMERA : ScannerType(R.drawable.ic_my_events_qr_scanner_button_selector)
}
