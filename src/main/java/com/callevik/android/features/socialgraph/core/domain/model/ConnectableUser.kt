/*
 * Describes a user who can be connected to. pictureUrl may be null, and connectionOption is
 * reported to analytics through its toString.
 */
package com.callevik.android.features.socialgraph.core.domain.model

data class ConnectableUser(
    val id: String,
    val name: String,
    val pictureUrl: String?,
    val connectionOption: ConnectionOption
)
