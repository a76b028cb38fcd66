package com.callevik.organizer.event.ui.fragments

import android.text.Editable
import android.view.View

import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.organizer.databinding.EventCreateEventFragmentBinding

/**
 * Shows [binding.fab] only while the event name is not empty and hands the trimmed name to the
 * fragment.
 */
internal class EventNameWatcher(
    private val binding: EventCreateEventFragmentBinding,
    private val fragment: CreateEventFragment
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {

        // Visibility follows the raw text, so a name of only spaces still shows the button while
        // the stored name is trimmed.
        binding.fab.visibility =
            if (s.toString().isNotEmpty()) View.VISIBLE
            else View.GONE
        // The fragment receives the trimmed name, not the text as typed.
        fragment.eventName = s.trimNotNul()
    }
}
