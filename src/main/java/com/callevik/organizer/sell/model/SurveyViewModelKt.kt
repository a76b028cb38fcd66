package com.callevik.organizer.sell.model

/**
 * Buyer question ids that are not supported.
 */
internal val unsupportedBuyerQuestions = listOf("N-first_name", "N-last_name", "N-email", "N-cc", "N-bill")
