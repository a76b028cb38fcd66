/*
 * Session snapshot wrapping the referral journey, which the repository reads its referral from.
 */
package com.callevik.android.session.domain.model

data class Session(val referralJourney: ReferralJourney)
