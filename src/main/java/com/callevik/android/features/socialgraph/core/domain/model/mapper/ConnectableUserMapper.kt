/*
 * Turns a domain ConnectableUser into the InviteToConnectComponent the invite UI uses. The result
 * is either an invite carrying the user's id, name, picture and a matching
 * ConnectionOptionComponent, or Unavailable.
 */
package com.callevik.android.features.socialgraph.core.domain.model.mapper

import com.callevik.android.features.socialgraph.core.domain.model.ConnectableUser
import com.callevik.android.features.socialgraph.core.domain.model.ConnectionOption
import com.callevik.android.features.socialgraph.core.domain.model.ConnectionOptionComponent
import com.callevik.android.features.socialgraph.core.domain.model.InviteToConnectComponent

internal fun ConnectableUser.toInviteToConnectComponent(): InviteToConnectComponent {
    // A blank name such as "  " yields Unavailable whatever the connection option is, so no invite
    // is built without a displayable name.
    return if (name.isBlank()) {
        InviteToConnectComponent.Unavailable
    } else {
        // Used as an expression without else, so adding a ConnectionOption subtype stops
        // compilation here until it gets a branch.
        when (connectionOption) {
            is ConnectionOption.AlreadyRegistered -> {
                // An already-registered user is invitable only when a connect action exists; a
                // null connectAction falls through the elvis to Unavailable.
                connectionOption.connectAction?.let {
                    InviteToConnectComponent.ShouldInviteToConnect(
                        id = id,
                        name = name,
                        pictureUrl = pictureUrl,
                        connectionOption = ConnectionOptionComponent.AlreadyRegistered(it),
                    )
                } ?: InviteToConnectComponent.Unavailable
            }

            is ConnectionOption.RequiringAuthentication -> InviteToConnectComponent.ShouldInviteToConnect(
                id = id,
                name = name,
                pictureUrl = pictureUrl,
                connectionOption = ConnectionOptionComponent.RequiringAuthentication,
            )

            is ConnectionOption.RequiringRegistration -> InviteToConnectComponent.ShouldInviteToConnect(
                id = id,
                name = name,
                pictureUrl = pictureUrl,
                connectionOption = ConnectionOptionComponent.RequiringRegistration,
            )
        }
    }
}
