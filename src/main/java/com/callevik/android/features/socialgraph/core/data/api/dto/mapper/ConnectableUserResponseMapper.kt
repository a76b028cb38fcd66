/*
 * Turns a user-plus-relationship DTO into a ConnectableUser whose connection option depends on
 * whether the viewer is authenticated and whether a relationship was returned. For registered
 * users, the incoming and outgoing follow states decide which follow action, if any, to offer.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto.mapper

import com.callevik.android.features.socialgraph.core.data.api.dto.SocialRelationshipDto
import com.callevik.android.features.socialgraph.core.data.api.dto.SocialUserRelationshipType
import com.callevik.android.features.socialgraph.core.data.api.dto.UserWithRelationshipDto
import com.callevik.android.features.socialgraph.core.domain.model.ConnectAction
import com.callevik.android.features.socialgraph.core.domain.model.ConnectableUser
import com.callevik.android.features.socialgraph.core.domain.model.ConnectionOption

internal fun UserWithRelationshipDto.toConnectableUser(isAuthenticated: Boolean): ConnectableUser =
    ConnectableUser(
        id = user.id,
        name = user.name,
        pictureUrl = user.profilePictureUrl,
        connectionOption = when {
            // An authenticated viewer with no relationship gets RequiringRegistration. Any
            // unauthenticated viewer gets RequiringAuthentication, whatever the relationship
            // holds.
            isAuthenticated && relationship != null -> {
                ConnectionOption.AlreadyRegistered(
                    connectAction = relationship.getConnectAction()
                )
            }
            isAuthenticated -> ConnectionOption.RequiringRegistration
            else -> ConnectionOption.RequiringAuthentication
        }
    )

private fun SocialRelationshipDto.getConnectAction(): ConnectAction? =
    when {
        // Branches are tested in order, and a null isPending counts as not pending. For example,
        // in=FOLLOW pending with out=FOLLOW still gives ACCEPT_FOLLOW_REQUEST, while in=FOLLOW not
        // pending with out=FOLLOW gives null.
        `in`.type == SocialUserRelationshipType.FOLLOW && `in`.isPending == true -> {
            ConnectAction.ACCEPT_FOLLOW_REQUEST
        }

        `in`.type == SocialUserRelationshipType.FOLLOW && out.type != SocialUserRelationshipType.FOLLOW -> {
            ConnectAction.FOLLOW_BACK
        }

        out.type == SocialUserRelationshipType.FOLLOW -> {
            null
        }

        else -> {
            ConnectAction.SEND_FOLLOW_REQUEST
        }
    }
