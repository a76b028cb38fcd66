/*
 * A no-argument action that switches the binding's state layout to its content state each time it
 * is invoked.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.organizer.databinding.EventEditTicketFragmentBinding

internal class ShowContentStateAction(private val binding: EventEditTicketFragmentBinding) : () -> Unit {

    override fun invoke() {
        binding.stateLayout.showContentState()
    }
}
