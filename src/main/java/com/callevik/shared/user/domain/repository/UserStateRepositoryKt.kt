/*
 * Maps a nullable legacy UserProfile into the domain UserState. A missing profile or a missing id
 * gives Guest. Otherwise the profile fields are copied one by one into Profile. When an image is
 * present, its fields are copied into ImageResource.
 */
@file:JvmName("UserStateRepositoryKt")

package com.callevik.shared.user.domain.repository

import com.callevik.legacy.models.common.UserProfile
import com.callevik.shared.user.domain.model.ImageResource
import com.callevik.shared.user.domain.model.Profile
import com.callevik.shared.user.domain.model.UserState

/**
 * Converts [UserProfile] to [UserState].
 * If the profile or its [UserProfile.id] is null, [UserState.Guest] is returned,
 * otherwise [UserState.LoggedIn] is returned.
 */
internal fun UserProfile?.toUserState(): UserState {
    // The safe call yields null both for a null receiver and for a null id, so one check sends
    // either case to Guest.
    return if (
        this?.id == null
    ) {
        UserState.Guest
    } else {
        UserState.LoggedIn(
            profile = Profile(
                id = id,
                firstName = firstName,
                lastName = lastName,
                displayName = displayName,
                image = this.image?.let { image ->
                    ImageResource(
                        id = image.id,
                        url = image.url,
                        edgeColor = image.edgeColor,
                        aspectRatio = image.aspectRatio,
                        cropLeft = image.cropLeft,
                        cropTop = image.cropTop,
                        cropWidth = image.cropWidth,
                        cropHeight = image.cropHeight,
                        originalUrl = image.originalUrl,
                        originalWidth = image.originalWidth,
                        originalHeight = image.originalHeight
                    )
                },
                email = email
            )
        )
    }
}
