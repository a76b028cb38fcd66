/*
 * Draws the video player's overlay controls from a MediaState and a ControlBarConfiguration.
 * Controller cross-fades on mediaState.isControllerShowing. The shown branch dims the video,
 * centers PlayPauseButton and runs a three-second auto-hide that writes isControllerShowing back
 * to false. ControlBar is placed only in full screen and does not depend on that flag; it polls
 * ControllerState and hosts TimeBar and MutedButton. State moves upward through lambdas: the play
 * button bumps a counter that restarts the hide timer, and the time bar's scrubbing callbacks set
 * a flag that pauses the timer until release, then seek the player.
 */
package com.callevik.android.ui.video

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.color.MarmaladeColors
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.ui.video.utils.ControllerState
import com.callevik.android.ui.video.utils.MediaState
import com.callevik.android.ui.video.utils.TimeBar
import com.callevik.android.ui.video.utils.rememberControllerState
import com.callevik.app.ui.R
import kotlinx.coroutines.delay

/**
 * Overlay controller for the video player. While the controller is showing, the video is dimmed behind a
 * play/pause button and the controller hides itself after a timeout, unless it should stay visible or the
 * user is scrubbing. In full screen a control bar with a time bar and a mute button is shown as well.
 */
@Composable
fun Controller(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    mediaState: MediaState,
    controlBarConfiguration: ControlBarConfiguration,
    listeners: VideoPlayerListeners,
) {
    Crossfade(
        targetState = mediaState.isControllerShowing,
        modifier = modifier,
    ) { isControllerShowing ->
        val controllerState = rememberControllerState(mediaState)
        // True while the user drags the time bar; while it is true the auto-hide timer below does
        // not run.
        var scrubbing by remember { mutableStateOf(false) }
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            if (isControllerShowing) {
                val showingAutoHideTimer =
                    !mediaState.shouldShowControllerIndefinitely && !scrubbing
                // This counter is only used as an effect key, so each increment restarts the
                // timer.
                var resetTimer by remember { mutableIntStateOf(0) }
                // A change to either key cancels the running delay and starts a new one, so a tap
                // 2.5 s after showing moves hiding from 3 s to 5.5 s.
                LaunchedEffect(showingAutoHideTimer, resetTimer) {
                    if (showingAutoHideTimer) {
                        delay(3000L)
                        mediaState.isControllerShowing = false
                    }
                }
                // The ARGB literal paints a semi-transparent black layer between the video and the
                // button.
                Box(modifier = Modifier.fillMaxSize().background(Color(0x98000000))) {
                    PlayPauseButton(
                        state = controllerState,
                        scale = contentScale,
                        onClick = { resetTimer++ },
                        listeners = listeners,
                    )
                }
            }
            // This check sits outside the isControllerShowing branch, so in full screen the bar
            // stays on screen after the overlay hides.
            if (controlBarConfiguration.isFullScreen) {
                ControlBar(
                    state = controllerState,
                    isMuted = controlBarConfiguration.isMuted,
                    muteClicked = {
                        if (controlBarConfiguration.isMuted) {
                            listeners.onListingClickUnmuteVideo()
                        }
                        controlBarConfiguration.muteClicked()
                    },
                    scrubbingStartClicked = { scrubbing = true },
                    scrubbingStopClicked = { scrubbing = false },
                )
            }
        }
    }
}

@Composable
private fun BoxScope.PlayPauseButton(
    modifier: Modifier = Modifier,
    state: ControllerState,
    scale: ContentScale,
    onClick: () -> Unit,
    listeners: VideoPlayerListeners,
) {
    // Remembered so the button keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    IconButton(
        modifier = modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(MarmaladeTheme.semanticColors.inverse.background.base, CircleShape)
            .align(Alignment.Center),
        onClick = {
            if (scale != ContentScale.Crop) {
                // Clicks have no effect when the scale is Crop. Otherwise the timer reset runs
                // first, so the overlay stays up for a fresh three seconds after the toggle.
                onClick()
                state.playOrPause()
                // showPause is read after playOrPause, so the pause report goes out only when the
                // toggle leaves the play icon showing.
                if (!state.showPause) {
                    // Played share as a whole percentage, for example position 4500 of duration
                    // 9000 gives 4500 * 100 / 9000 = 50.
                    val playedProgressPercentage =
                        state.positionMs * 100 / state.durationMs
                    listeners.onListingClickPauseVideo(
                        state.durationMs.toInt() * 1000,
                        playedProgressPercentage.toInt(),
                    )
                }
            }
        },
        interactionSource = interactionSource,
    ) {
        Icon(
            painter = painterResource(
                if (state.showPause) {
                    R.drawable.ic_media_control_pause
                } else {
                    R.drawable.ic_media_control_play
                },
            ),
            contentDescription = null,
            tint = MarmaladeColors.coolGray100,
        )
    }
}

@Composable
private fun BoxScope.ControlBar(
    modifier: Modifier = Modifier,
    state: ControllerState,
    isMuted: Boolean,
    muteClicked: () -> Unit = {},
    scrubbingStartClicked: () -> Unit = {},
    scrubbingStopClicked: () -> Unit = {},
) {
    // Poll the player position so the time bar stays current
    LaunchedEffect(Unit) {
        // The loop has no exit of its own. It ends only when ControlBar leaves composition, for
        // example when full screen ends, which cancels the effect. A 200 ms delay gives about five
        // updates per second.
        while (true) {
            delay(200L)
            state.triggerPositionUpdate()
        }
    }
    // zIndex draws the bar above the dimmed box, and bottom alignment with padding keeps it away
    // from the screen edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
            .padding(
                start = MarmaladeSpacing.XLarge,
                end = MarmaladeSpacing.XLarge,
                bottom = MarmaladeSpacing.XXXLarge,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // systemGestureExclusion keeps system edge gestures from taking horizontal drags on the
        // bar. On release the scrubbing flag is cleared first, which restarts the auto-hide timer,
        // and then the player seeks to the position the bar reports.
        TimeBar(
            modifier = Modifier
                .width(300.dp)
                .systemGestureExclusion()
                .height(7.dp),
            duration = state.durationMs,
            position = state.positionMs,
            bufferedPosition = state.bufferedPositionMs,
            scrubberCenterAsAnchor = true,
            scrubbingStartClicked = { scrubbingStartClicked() },
            scrubbingStopClicked = {
                scrubbingStopClicked()
                state.seekTo(it)
            },
        )

        // The icon reflects isMuted, and the click goes to the muteClicked wrapper built in
        // Controller.
        MutedButton(
            isMuted = isMuted,
            onClick = muteClicked,
        )
    }
}

@Composable
private fun RowScope.MutedButton(
    modifier: Modifier = Modifier,
    isMuted: Boolean,
    onClick: () -> Unit,
) {
    // Same circular 24 dp style as the play button, but with no center alignment, since the Row
    // places it.
    IconButton(
        modifier = modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(MarmaladeTheme.semanticColors.inverse.background.base, CircleShape),
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(
                if (isMuted) {
                    R.drawable.ic_media_volume_mute
                } else {
                    R.drawable.ic_media_volume_high
                },
            ),
            contentDescription = null,
            tint = MarmaladeColors.coolGray100,
        )
    }
}
