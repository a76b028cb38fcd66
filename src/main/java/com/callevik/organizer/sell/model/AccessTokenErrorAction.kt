package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.model.PayPalHereStatus.ERROR_ACCESS_TOKEN

/** Sets the ViewModel state to failed because access token could not be received. */
internal class AccessTokenErrorAction(
    private val viewModel: PayPalHereViewModel
) : () -> Unit {
    override fun invoke() {
        // Emits the same status the token fetch emits on failure, so the UI handles every token
        // problem in one way.
        viewModel.statusLiveEvents.emit(StatusEvent(status = ERROR_ACCESS_TOKEN))
    }
}
