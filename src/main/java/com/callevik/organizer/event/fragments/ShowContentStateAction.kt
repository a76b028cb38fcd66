/*
 * Action that, when invoked, switches the binding's state layout to its content state.
 */
package com.callevik.organizer.event.fragments

import com.callevik.organizer.databinding.EventEditTicketFragmentBinding

private class ShowContentStateAction(
    private val binding: EventEditTicketFragmentBinding) : () -> Unit {

    override fun invoke(): Unit = binding.stateLayout.showContentState()
}
