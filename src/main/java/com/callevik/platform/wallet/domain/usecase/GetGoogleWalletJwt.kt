package com.callevik.platform.wallet.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.platform.wallet.domain.repository.WalletRepository
import javax.inject.Inject

/**
 * Use case for getting a Google Wallet JWT for adding a ticket to Google Wallet.
 */
class GetGoogleWalletJwt @Inject constructor(
    private val repository: WalletRepository
) {

    /**
     * Gets a Google Wallet JWT for adding a ticket to Google Wallet.
     *
     * @param orderId The order ID for the ticket.
     * @param ticketId The ticket ID.
     * @return An Either containing the JWT on success, or a NetworkFailure on error.
     */
    suspend operator fun invoke(
        orderId: String,
        ticketId: String
    ): Either<NetworkFailure, String> = repository.getGoogleWalletJwt(orderId, ticketId)
}
