package com.callevik.android.marmalade.images

import androidx.compose.runtime.Composable
import com.callevik.android.ui.Placeholder

/**
 * Represents the current state of an Avatar
 *
 * @param description used to display accessibility content description
 * @param onAvatarClick action to execute when Avatar is clicked
 */
sealed class AvatarState(
    val description: @Composable () -> String = { "" },
    val onAvatarClick: () -> Unit = {}
) {
    /**
     * Represents the loading state of an Avatar
     */
    data object Loading : AvatarState(), Placeholder

    /**
     * Represents missing content
     */
    class Missing(
        description: @Composable () -> String = { "" },
        onAvatarClick: () -> Unit = {}
    ) : AvatarState(description, onAvatarClick)

    /**
     * Represents content loaded with an [image] as content
     */
    class Content(
        val image: String,
        description: @Composable () -> String = { "" },
        onAvatarClick: () -> Unit = {}
    ) : AvatarState(description, onAvatarClick)
}
