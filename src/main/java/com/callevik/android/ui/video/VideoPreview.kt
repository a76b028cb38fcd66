/*
 * Shows VideoContent in the preview pane in two muted variants that differ only in fullscreenMode:
 * one inline and one fullscreen.
 */
package com.callevik.android.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport

@Suppress("TopLevelPropertyNaming")
@ExcludeFromJacocoGeneratedReport
class VideoPreview {

    /**
     * Inline variant with fullscreenMode false and playback muted.
     */
    @Preview
    @Composable
    private fun ShowCarouselVideo() = VideoContent(
        videoUrl = "https://video-samples.example/carousel-1280x676.mp4",
        fullscreenMode = false,
        isMuted = true,
    )

    /**
     * Same call with fullscreenMode true, so the fullscreen layout can be checked beside the
     * inline one.
     */
    @Preview
    @Composable
    private fun ShowFullScreenVideo() = VideoContent(
        videoUrl = "https://video-samples.example/fullscreen-720x1080.mp4",
        fullscreenMode = true,
        isMuted = true,
    )
}
