/*
 * Holds one optional referral string for the current journey; null allowed.
 */
package com.callevik.android.session.domain.model

data class ReferralJourney(val referral: String?)
