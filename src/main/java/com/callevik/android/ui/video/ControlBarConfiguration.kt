package com.callevik.android.ui.video

/**
 * @param isFullScreen is fullscreen
 * @param isMuted is mute
 * @param muteClicked trigger for clicking mute button
 */
class ControlBarConfiguration(
    val isFullScreen: Boolean,
    val isMuted: Boolean,
    val muteClicked: () -> Unit = {},
)
