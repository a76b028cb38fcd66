/*
 * Two static helpers that each build and immediately show a dialog explaining why a check-in is
 * refused, one about permission and one about ticket restrictions. Both dialogs can't be cancelled
 * by tapping outside and offer a single OK button with no listener.
 */
package com.callevik.organizer.database

import android.content.Context
import com.callevik.organizer.R
import com.callevik.shared.utilities.CallevikDialogBuilder

class AttendeeSyncPermissionDialogs {
    companion object {
        /**
         * The title and message both come from string resources.
         */
        fun showPermissionRestrictionDialog(context: Context) {
            CallevikDialogBuilder(context)
                .setTitle(R.string.my_events_scanner_check_in_status_restricted_check_in)
                .setMessage(R.string.my_events_check_in_permission_restriction)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }

        /**
         * This dialog uses the order-details restriction strings.
         */
        fun showTicketRestrictionDialog(context: Context) {
            CallevikDialogBuilder(context)
                .setTitle(R.string.my_events_order_details_check_in_restriction_title)
                .setMessage(R.string.my_events_order_details_check_in_restriction_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }
    }


}
