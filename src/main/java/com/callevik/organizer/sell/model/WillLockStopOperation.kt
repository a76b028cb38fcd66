package com.callevik.organizer.sell.model

/**
 * Stops the network operation with the given [id] on the [SellViewModel].
 */
internal class WillLockStopOperation(private val viewModel: SellViewModel, private val id: String) : () -> Unit {

    /**
     * Can be passed wherever a plain () -> Unit callback is expected.
     */
    override operator fun invoke() {
        viewModel.networkOperations.stopOperation(id)
    }
}
