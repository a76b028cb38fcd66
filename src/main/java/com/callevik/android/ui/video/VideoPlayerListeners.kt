package com.callevik.android.ui.video

import androidx.media3.common.PlaybackException

/**
 * A data class that holds callback functions for video playback events.
 * Each property is a lambda function that corresponds to a specific video event.
 */
data class VideoPlayerListeners(
    val onPlaybackError: (PlaybackException) -> Unit = {},
    val onVideoPlaybackStart: () -> Unit = {},
    val onVideoPlaybackStop: () -> Unit = {},
    val onListingClickPauseVideo: (Int, Int) -> Unit = { _, _ -> },
    val onListingClickUnmuteVideo: () -> Unit = {},
    val onListingClickFullScreenVideo: () -> Unit = {},
)
