/*
 * Passes the given order string to the persistable repository's answer call and suspends until it
 * returns.
 */
package com.callevik.features.attendee.tickets.domain.usecase

import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository

import javax.inject.Inject

class AnswerOrder @Inject constructor(
    private val local: PersistableOrdersRepository
) {
    suspend fun answer(
        order: String
    ) { local.answer(order) }
}
