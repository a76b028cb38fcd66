/*
 * User profile whose id and display name are required; other fields are nullable.
 */
package com.callevik.shared.user.domain.model

data class Profile(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String,
    val image: ImageResource?,
    val email: String?
)
