/*
 * Fetches the card readers registered for an organizer by handing the call to CardReaderRepository
 * on the injected dispatcher. It returns either a NetworkFailure or the list of
 * RegisteredCardReaderInfo.
 */
package com.callevik.features.wiseposreader.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.domain.model.RegisteredCardReaderInfo
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRegisterCardReader @Inject constructor(
    private val repository: CardReaderRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Declared as operator invoke, so callers run the use case as
     * getRegisterCardReader(organizerId).
     */
    suspend operator fun invoke(
        organizerId: String
    ): Either<NetworkFailure, List<RegisteredCardReaderInfo>> {
        // withContext suspends the caller while the repository call runs on the injected
        // dispatcher, then returns its Either unchanged.
        return withContext(dispatcher) {
            repository.getRegisteredCardReaders(organizerId)
        }
    }
}
