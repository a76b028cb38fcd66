package com.callevik.android.integrations.stripe.data.model

import com.callevik.android.integrations.stripe.data.enums.ReaderConnectionStatusType

/**
 * Event object carrying a terminal reader connection status.
 */
data class TerminalReaderCallback(
  val status: ReaderConnectionStatusType
) : TerminalErrorsWithCode()
