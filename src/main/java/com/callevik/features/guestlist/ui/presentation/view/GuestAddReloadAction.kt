package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestAddEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel

/**
 * Function representing the reload action for the "Add Guest" screen.
 *
 * This class handles the reload event when a user triggers the reload action in the "Add Guest" screen.
 * When invoked, it communicates the reload event to the [GuestAddViewModel].
 *
 * @param viewModel The [GuestAddViewModel] responsible for managing the state and logic of the "Add Guest" screen.
 */
internal class GuestAddReloadAction(
    private val viewModel: GuestAddViewModel
) : Function0<Unit> {

    /**
     * Nothing here checks screen state before sending, so reload can be sent at any time.
     */
    override fun invoke() {
        // Reload carries no arguments; what gets reloaded is decided by the view model.
        viewModel.event(GuestAddEvent.Reload)
    }
}
