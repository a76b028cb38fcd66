/*
 * Implements the card reader repository by forwarding every call unchanged to the injected data
 * source. It adds no caching, mapping or error handling of its own. Callers therefore receive the
 * same NetworkFailure or result values the data source returns.
 */
package com.callevik.features.wiseposreader.data.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.data.api.datasource.CardReaderDataSource
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import javax.inject.Inject

class CardReaderRepositoryImpl @Inject constructor(
    private val cardReaderDataSource: CardReaderDataSource,
) : CardReaderRepository {
    override suspend fun getRegisteredCardReaders(organizerId: String): Either<NetworkFailure, List<RegisteredCardReaderInfo>> {
        return cardReaderDataSource.getRegisteredCardReaders(organizerId)
    }

    override suspend fun registerReader(
        organizationId: String,
        registrationCode: String,
    ): Either<NetworkFailure, RegisteredCardReaderInfo> {
        return cardReaderDataSource.registerReader(organizationId, registrationCode)
    }

    /**
     * The data source takes organizerId, serialNumber and readerId in the same positions. All
     * three are Strings, so swapping them would still compile but send the wrong values.
     */
    override suspend fun deleteReader(
        organizerId: String,
        serialNumber: String,
        readerId: String,
    ): Either<NetworkFailure, Boolean> {
        return cardReaderDataSource.deleteReader(organizerId, serialNumber, readerId)
    }
}
