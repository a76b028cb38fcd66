package com.callevik.android.features.ticketselection.domain.model

import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.Unknown

/**
 * Represents an error that occurred during ticket selection.
 *
 * @property error The network failure associated with the ticket selection error.
 */
class TicketSelectionError(private val error: NetworkFailure = Unknown(""))
