/*
 * Opens the edited event's URL in a Chrome custom tab when invoked. eventUrl is read at invocation
 * time.
 */
package com.callevik.organizer.event.fragments

import androidx.fragment.app.FragmentActivity
import com.callevik.shared.utilities.openUrlInChromeCustomTab

internal class OpenEventUrlAction(
    private val activity: FragmentActivity,
    private val fragment: EditEventFragment) : () -> Unit by {
        activity.openUrlInChromeCustomTab(fragment.editedObject.event.eventUrl, true)
}
