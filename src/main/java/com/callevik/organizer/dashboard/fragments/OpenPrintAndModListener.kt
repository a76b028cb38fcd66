package com.callevik.organizer.dashboard.fragments

import android.content.DialogInterface
import com.callevik.organizer.settings.fragments.PrintAndModFragment

/**
 * Dialog listener that opens the print and mod settings screen.
 */
class OpenPrintAndModListener(
    private val fragment: DashboardFragment
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // Opens from the fragment's current activity; the dialog passed in is not used here.
        PrintAndModFragment.screenBuilder().open(fragment.activity)
    }
}
