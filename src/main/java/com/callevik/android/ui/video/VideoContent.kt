/*
 * Plays a video from a URL in a Compose layout, either on a player passed in or on one this code
 * creates and manages. VideoContent chooses the player, sets its volume, loads the URL as the
 * media item and lays out VideoContentDisplay in a Row or a Column depending on orientation.
 * VideoContentDisplay wraps Media with an aspect ratio and a controller, and shares the mute state
 * with VideoContent so the volume follows it. getVideoVolume turns full-screen mode and mute into
 * a volume, and VideoError draws a centred message.
 */
package com.callevik.android.ui.video

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.callevik.android.ui.video.utils.Media
import com.callevik.android.ui.video.utils.MediaState
import com.callevik.android.ui.video.utils.rememberManagedExoPlayer
import com.callevik.android.ui.video.utils.rememberMediaState

@Suppress("TopLevelPropertyNaming")
@Composable
fun VideoContent(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = false,
    isLoop: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
    url: String,
    listeners: VideoPlayerListeners = VideoPlayerListeners(),
    playerInit: Player? = null
) {
    val isMutedValue = remember { mutableStateOf(false) }
    // A supplied player is wrapped in remembered state, so both branches give a value read through
    // .value in the same way.
    val playerState = playerInit?.let { remember { mutableStateOf(it) } } ?: rememberManagedExoPlayer()

    // Runs on every recomposition, so changing mute or full-screen mode changes the volume without
    // reloading the media.
    playerState.value?.volume = getVideoVolume(isFullScreen, isMutedValue.value)

    val state = rememberMediaState(
        player = playerState.value,
        listeners = listeners
    )

    // Keyed on the player and the URL, so the load runs again only when one of them changes.
    LaunchedEffect(playerState.value, url) {
        playerState.value?.let { exoPlayer ->
            if (exoPlayer.currentMediaItem?.mediaId != url) {
                exoPlayer.apply {
                    playWhenReady = true
                    volume = getVideoVolume(isFullScreen, isMutedValue.value)
                    // REPEAT_MODE_ONE replays the single item when it ends; REPEAT_MODE_OFF stops
                    // at the end.
                    repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                    setMediaItem(
                        MediaItem.Builder()
                            .setMediaId(url)
                            .setUri(url)
                            .build()
                    )
                    // playWhenReady is already true, so playback starts as soon as preparation
                    // finishes.
                    prepare()
                }
            }
        }
    }

    val configuration = LocalConfiguration.current
    // Both branches draw the same display, and the modifier is applied to both the container and
    // the child.
    when (configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            VideoContentDisplay(modifier, state, isFullScreen, contentScale, isMutedValue, listeners)
        }

        else -> Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VideoContentDisplay(modifier, state, isFullScreen, contentScale, isMutedValue, listeners)
        }
    }
}

@Composable
fun VideoContentDisplay(
    modifier: Modifier,
    state: MediaState,
    isFullScreen: Boolean,
    contentScale: ContentScale,
    isMutedValue: MutableState<Boolean>,
    listeners: VideoPlayerListeners
) {
    // aspectRatio is width divided by height, so full screen is a portrait 9:16 frame (360dp wide
    // gives 640dp tall) and other cases are square.
    val aspectRatioValue: Float = if (isFullScreen) {
        // 9 / 16
        0.5625f
    } else {
        1f
    }
    // toggleMute is remembered for each mute state object. Flipping that state recomposes
    // VideoContent, which then sets the new volume.
    Media(
        modifier = modifier
            .aspectRatio(aspectRatioValue)
            .background(Color.Black),
        state = state,
        contentScale = contentScale,
        retryIfMediaError = true,
        isActionCalled = false,
        isTicketScreen = isFullScreen,
        centerStartContent = {

        },
        centerEndContent = {

        },
        mediaController = {
            val toggleMute = remember(isMutedValue) {
                { isMutedValue.value = !isMutedValue.value }
            }
            Controller(
                modifier,
                contentScale,
                state,
                ControlBarConfiguration(isFullScreen, isMutedValue.value, toggleMute),
                listeners
            )
        },
        isMuteVolumeWhenActionCalled = true,
        isPlayController = true,
        onClickVideo = listeners.onListingClickFullScreenVideo
    )
}

@Composable
@Suppress("LongMethod")
internal fun VideoError(
    messageError: String?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null message is shown as empty text inside the semi-transparent rounded background.
        Text(
            modifier = Modifier
                .background(
                    color = Color(0x80808080),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 4.dp
                ),
            text = messageError.orEmpty(),
            textAlign = TextAlign.Center,
            color = Color.White
        )
    }
}

/**
 * Sound plays only in full screen and when not muted: full screen and unmuted gives 1f, but
 * anywhere else gives 0f whatever the mute value.
 */
private fun getVideoVolume(
    isFullScreen: Boolean,
    isMuted: Boolean
): Float = if (isFullScreen && !isMuted) 1f else 0f
