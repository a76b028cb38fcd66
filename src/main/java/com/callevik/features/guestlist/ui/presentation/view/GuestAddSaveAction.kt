package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestAddEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel

/**
 * Function representing the action to save the guest information in the "Add Guest" screen.
 *
 * This class is responsible for handling the "Save" button click event in the "Add Guest" screen. When invoked,
 * it communicates the "Save" event to the [GuestAddViewModel].
 *
 * @param viewModel The [GuestAddViewModel] responsible for managing the state and logic of the "Add Guest" screen.
 */
internal class GuestAddSaveAction(
    private val viewModel: GuestAddViewModel
) : Function0<Unit> {

    /**
     * Repeated clicks each send OnSaveClick; nothing here blocks a second save while one is in
     * progress.
     */
    override fun invoke() {
        // The singleton event carries no form data, so saving relies on the form state the view
        // model already holds.
        viewModel.event(GuestAddEvent.OnSaveClick)
    }
}
