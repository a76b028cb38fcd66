package com.callevik.organizer.dashboard.fragments

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.callevik.organizer.settings.fragments.PrintAndModFragment

/**
 * Dialog button action that leads from a "no printer set up" prompt to the printer settings
 * screen, opened from the fragment's activity.
 */
class PrinterSettingsClickListener(private val fragment: Fragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        PrintAndModFragment.screenBuilder().open(fragment.activity)
    }
}
