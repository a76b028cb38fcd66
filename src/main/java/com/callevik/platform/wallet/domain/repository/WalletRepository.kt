package com.callevik.platform.wallet.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

/**
 * Repository interface for Wallet operations.
 */

interface WalletRepository {
    /**
     * Gets a Google Wallet JWT for adding a ticket to Google Wallet.
     *
     * @param orderId The order ID for the ticket.
     * @param ticketId The ticket ID.
     * @return An Either containing the JWT on success, or a NetworkFailure on error.
     */
    suspend fun getGoogleWalletJwt(
        orderId: String,
        ticketId: String
    ): Either<NetworkFailure, String>
}
