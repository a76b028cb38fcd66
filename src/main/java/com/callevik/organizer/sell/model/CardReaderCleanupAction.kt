package com.callevik.organizer.sell.model

/** Runs the view model's card reader cleanup. */
internal class CardReaderCleanupAction(
    private val viewModel: PayPalHereViewModel,
) : () -> Unit {
    /**
     * Does nothing but delegate, so a caller can pass the cleanup where a plain function is
     * expected.
     */
    override fun invoke() {
        viewModel.cleanup()
    }
}
