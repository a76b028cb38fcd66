/*
 * Declares suspending operations to list, register and delete card readers. Each returns an Either
 * with a NetworkFailure on the left, so callers branch on failure or result.
 */
package com.callevik.features.wiseposreader.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo

/**
 * Repository for retrieving, registering and deleting card readers.
 */
interface CardReaderRepository {

    suspend fun getRegisteredCardReaders(
        organizerId: String,
    ): Either<NetworkFailure, List<RegisteredCardReaderInfo>>

    suspend fun registerReader(
        organizationId: String,
        registrationCode: String,
    ): Either<NetworkFailure, RegisteredCardReaderInfo>

    /**
     * Deletion needs the organizer, serial number and reader id together, and the success side
     * carries a Boolean.
     */
    suspend fun deleteReader(
        organizerId: String,
        serialNumber: String,
        readerId: String,
    ): Either<NetworkFailure, Boolean>
}
