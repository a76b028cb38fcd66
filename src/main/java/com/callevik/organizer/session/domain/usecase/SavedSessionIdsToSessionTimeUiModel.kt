/*
 * Turns saved session IDs into time rows by finding each ID among every date's cached sessions and
 * formatting its start time; output keeps the order of sessionIds.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class SavedSessionIdsToSessionTimeUiModel @Inject constructor() {

    operator fun invoke(
        sessionIds: List<String>,
        cachedSessions: Map<TimedEntrySessionDateInfo, List<TimedEntrySessionInfo>>,
        formatOption: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mma")
    ): List<SessionTimeUiModel> {

        if (sessionIds.isEmpty()) return emptyList()

        val savedSessionUiItems = mutableListOf<SessionTimeUiModel>()
        // Each ID rescans the flattened sessions of all dates and takes the first match; IDs with
        // no cached session are dropped, and a repeated ID yields a repeated row.
        sessionIds.forEach { sessionId ->
            val cachedSession = cachedSessions.values
                .flatten()
                .firstOrNull { it.id == sessionId }

            cachedSession?.let {
                // With the default hh:mma pattern, a 14:05 start becomes 02:05PM under an English
                // locale.
                val formattedTime = it.startDatetime.format(formatOption)
                val item = SessionTimeUiModel(
                    time = formattedTime,
                    sessionInfo = it
                )
                savedSessionUiItems.add(item)
            }
        }

        return savedSessionUiItems
    }
}
