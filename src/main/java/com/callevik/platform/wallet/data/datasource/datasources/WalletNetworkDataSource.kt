package com.callevik.platform.wallet.data.datasource.datasources

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.UnableToParse
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.toEither
import com.callevik.platform.wallet.data.datasource.api.WalletApi
import com.callevik.platform.wallet.domain.repository.WalletRepository
import javax.inject.Inject

/**
 * Network data source for wallet passes. Failures from the API pass through unchanged; a body
 * without a JWT reads as UnableToParse.
 */
class WalletNetworkDataSource @Inject constructor(
    private val api: WalletApi
) : WalletRepository {

    override suspend fun getGoogleWalletJwt(
        orderId: String,
        ticketId: String
    ): Either<NetworkFailure, String> =
        api.getGoogleWalletJwt(orderId, ticketId)
            .flatMap { body -> body[JWT].toEither<NetworkFailure, String>(UnableToParse("no $JWT in the response")) }

    private companion object {
        const val JWT = "jwt"
    }
}
