/*
 * Implements the card reader repository on top of CardReaderApi and fills in the Stripe location
 * id for WisePOS E readers from StripeCache before each register or delete call. Each method
 * passes a Left failure through unchanged and maps a Right body into a domain value: a registered
 * reader, a deletion flag or a list of readers.
 */
package com.callevik.features.wiseposreader.data.api.datasource

import com.callevik.android.integrations.stripe.data.cache.StripeCache
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.data.api.CardReaderApi
import com.callevik.features.wiseposreader.data.api.dto.ReaderRegistrationRequest
import com.callevik.features.wiseposreader.data.api.dto.mapper.toDomain
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository

@Suppress(
    "ThrowsCount"
)
internal class CardReaderDataSourceImpl(
    private val api: CardReaderApi,
    private val stripeCache: StripeCache,
) : CardReaderRepository {

    override suspend fun registerReader(
        organizationId: String,
        registrationCode: String
    ): Either<out NetworkFailure, RegisteredCardReaderInfo> = api.registerReader(
        id = organizationId,
        request = ReaderRegistrationRequest(
            label = "label",
            location = stripeCache.getStripeLocationId(StripeReaderType.WISEPOS_E),
            registrationCode = registrationCode
        )
    ).let { response ->
        when (response) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value.toDomain())
        }
    }

    override suspend fun deleteReader(
        organizerId: String,
        serialNumber: String,
        readerId: String,
    ): Either<out NetworkFailure, Boolean> {
        // The location is read from the cache on every call, so a delete uses whichever WisePOS E
        // location is cached at that moment.
        val locationId = stripeCache.getStripeLocationId(StripeReaderType.WISEPOS_E)

        // Only the isDeleted flag of the response is kept, so a Right(false) means the server
        // answered with deleted set to false.
        return api.deleteReader(
            id = organizerId,
            readerId = readerId,
            serialNumber = serialNumber,
            location = locationId
        ).let { response ->
            when (response) {
                is Either.Left -> Either.Left(response.value)
                is Either.Right -> Either.Right(response.value.isDeleted)
            }
        }
    }

    override suspend fun getRegisteredCardReaders(
        organizerId: String
    ): Either<out NetworkFailure, List<RegisteredCardReaderInfo>> {
        // The whole response object is converted; a null readers list becomes an empty list.
        return api.getRegisteredCardReaders(id = organizerId).let { response ->
            when (response) {
                is Either.Left -> Either.Left(response.value)
                is Either.Right -> Either.Right(response.value.toDomain().orEmpty())
            }
        }
    }
}
