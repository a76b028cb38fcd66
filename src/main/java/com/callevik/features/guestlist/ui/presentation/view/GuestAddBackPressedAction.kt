package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestAddEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel

/**
 * Function representing the action to be taken when the back navigation is triggered in the "Add Guest" screen.
 *
 * This class encapsulates the logic for handling the back press event within the "Add Guest" screen. When invoked,
 * it communicates the back press event to the [GuestAddViewModel].
 *
 * @param viewModel The [GuestAddViewModel] responsible for managing the state and logic of the "Add Guest" screen.
 */
internal class GuestAddBackPressedAction(
    private val viewModel: GuestAddViewModel
) : Function0<Unit> {

    /**
     * No work is done here beyond forwarding, so any back-navigation decision, such as discarding
     * a partially filled form, belongs to the view model's handling of OnBackPressed.
     */
    override fun invoke() {
        // The same singleton event object is sent on every press.
        viewModel.event(GuestAddEvent.OnBackPressed)
    }
}
