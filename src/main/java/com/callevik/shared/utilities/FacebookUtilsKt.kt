/*
 * Holds the SDK objects that FacebookUtils.start creates, each null until then, and maps an SDK
 * profile to the stored credentials type.
 */
@file:JvmName("FacebookUtilsKt")

package com.callevik.shared.utilities

import com.callevik.auth.FacebookProfile
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.Profile
import com.facebook.ProfileTracker

internal var facebookAccessTokenTracker: AccessTokenTracker? = null
internal var facebookCallbackManager: CallbackManager? = null

internal var facebookProfileTracker: ProfileTracker? = null

/**
 * A profile with a null name becomes Info with an empty name, and a null profile becomes Missing.
 */
internal fun Profile?.toCredentials(email: String?) =
    this?.let {
        FacebookProfile.Info(
            id = it.id ?: "",
            name = it.name ?: "",
            email = email ?: ""
        )
    } ?: FacebookProfile.Missing
