/*
 * Puts the attendee screen into a loading state with a receipt icon, then starts the barcode sync
 * through the fragment's view model.
 */
package com.callevik.organizer.multisession.ui.fragments

import com.callevik.organizer.R
import com.callevik.organizer.databinding.AttendeesFragmentBinding

internal class SyncStatusChangeLoading(
    private val binding: AttendeesFragmentBinding,
    private val fragment: MultiSessionAttendeesFragment,
) : () -> Unit {
    override fun invoke() {
        binding.stateLayout.showLoadingState(R.drawable.ic_receipt_48dp)
        fragment.viewModel.startBarcodeSync()
    }
}
