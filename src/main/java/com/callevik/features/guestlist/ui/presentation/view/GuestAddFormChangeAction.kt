package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.AddGuestForm
import com.callevik.features.guestlist.ui.contract.GuestAddEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel

/**
 * Function representing the action to be taken when the form in the "Add Guest" screen is changed.
 *
 * This class encapsulates the logic for handling form changes in the "Add Guest" screen. When invoked, it sends an
 * event to the [GuestAddViewModel] with the updated [AddGuestForm] data.
 *
 * @param viewModel The [GuestAddViewModel] responsible for managing the state and logic of the "Add Guest" screen.
 */
internal class GuestAddFormChangeAction(
    private val viewModel: GuestAddViewModel
) : Function1<AddGuestForm, Unit> {

    /**
     * Each call forwards the whole form snapshot, not a single changed field, so the view model
     * receives the complete current form on every edit.
     */
    override fun invoke(form: AddGuestForm) {
        // A new OnFormChange event is built per invocation, wrapping whatever form instance the
        // caller passed.
        viewModel.event(GuestAddEvent.OnFormChange(form))
    }
}
