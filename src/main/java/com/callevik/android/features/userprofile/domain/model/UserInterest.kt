package com.callevik.android.features.userprofile.domain.model

/**
 * One interest the user picked in the profile: its id and the name it is shown under.
 */
data class UserInterest(
    val id: String,
    val name: String,
)
