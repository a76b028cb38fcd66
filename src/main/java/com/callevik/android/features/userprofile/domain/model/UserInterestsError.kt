/*
 * Two failure kinds for user interests: network connection or unknown.
 */
package com.callevik.android.features.userprofile.domain.model

enum class UserInterestsError {
    NETWORK_CONNECTION,
    UNKNOWN
}
