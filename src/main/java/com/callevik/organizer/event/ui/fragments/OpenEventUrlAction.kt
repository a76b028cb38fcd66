/*
 * No-argument action that opens the edited event's URL in a Chrome Custom Tab from the given
 * activity, reading the URL each time it is invoked.
 */
package com.callevik.organizer.event.ui.fragments

import androidx.fragment.app.FragmentActivity

import com.callevik.shared.utilities.openUrlInChromeCustomTab

internal class OpenEventUrlAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment
) : () -> Unit {
    override operator fun invoke() {
        activity.openUrlInChromeCustomTab(fragment.editedObject.event.eventUrl, true)
    }
}
