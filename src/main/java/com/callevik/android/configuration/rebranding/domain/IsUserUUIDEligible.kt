package com.callevik.android.configuration.rebranding.domain

import com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository
import com.callevik.platform.logger.Logger

import javax.inject.Inject

private const val STOCHASTIC_COMPARATOR = 13107

class IsUserUUIDEligible @Inject constructor(
    private val userStochasticRepository: UserStochasticRepository,
    private val logger: Logger,
) {
    /**
     * The logic works by performing these steps
     *
     *  1. Get last four digits of user UUID and convert them from hex to Int.
     *  2. Check Int value against the comparator. If it's less than the comparator, proceed to step 3, otherwise return NotAllocated.
     *  3. Even values will be "variant", odds "control".
     */
    suspend operator fun invoke(comparator: Int = STOCHASTIC_COMPARATOR): UserEligibility {
        val userUUID = userStochasticRepository.getUserUUID().toString()
        logger.d(tag = "UserEligibleForRebranding", "Rebranding User UUID: $userUUID")

        // Get the last 4 characters and convert to Int from Hex
        val userUUIDLastFourHexCharacters = userUUID.takeLast(4).toIntOrNull(16)

        // If the last four characters are not all hex, or the UUID string is shorter than
        // expected, this falls through to NotAllocated.
        if (userUUIDLastFourHexCharacters != null) {
            val bucket = userUUIDLastFourHexCharacters
            // Four hex characters give 0..65535, so the default comparator 13107 admits about a
            // fifth of users; for example "00ff" gives 255.
            return if (bucket < comparator) {
                // Parity splits admitted users evenly: 255 is odd, so Control; 256 would be
                // Variant.
                when (bucket % 2) {
                    0 -> UserEligibility.Enabled.Variant
                    else -> UserEligibility.Disabled.Control
                }
            } else {
                UserEligibility.Disabled.NotAllocated
            }
        }

        return UserEligibility.Disabled.NotAllocated
    }
}
