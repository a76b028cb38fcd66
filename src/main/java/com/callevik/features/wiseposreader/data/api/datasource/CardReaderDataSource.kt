/*
 * Contract for remote card reader calls: register, list and delete. Each call returns either a
 * NetworkFailure or its result, never an exception.
 */
package com.callevik.features.wiseposreader.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo

interface CardReaderDataSource {

    suspend fun registerReader(
        organizationId: String,
        registrationCode: String,
    ): Either<NetworkFailure, RegisteredCardReaderInfo>

    suspend fun getRegisteredCardReaders(
        organizerId: String,
    ): Either<NetworkFailure, List<RegisteredCardReaderInfo>>

    /**
     * Deletion takes both the serial number and the reader id, and the Boolean is the result on
     * success.
     */
    suspend fun deleteReader(
        organizerId: String,
        serialNumber: String,
        readerId: String,
    ): Either<NetworkFailure, Boolean>
}
