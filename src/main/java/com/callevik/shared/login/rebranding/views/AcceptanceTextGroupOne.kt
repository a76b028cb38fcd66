/*
 * Pulls the text of the first capturing group out of a regex match.
 */
package com.callevik.shared.login.rebranding.views

import kotlin.text.MatchResult

/**
 * Throws if the pattern has no capturing group; an unmatched group gives "".
 */
private val AcceptanceTextGroupOne = { it: MatchResult -> it.groupValues[1] }
