/*
 * Draws one pager page as two stacked copies of the same remote image: a blurred copy stretched
 * over the whole box behind, and a sharp copy scaled to full height on top.
 */
package com.callevik.android.ui.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.callevik.android.ui.image.EBRemoteImage
import com.callevik.app.ui.R
import com.google.accompanist.pager.PagerScope

/**
 * Renders an individual carousel page: a blurred full-size background
 * with the image drawn on top of it.
 */
internal class HeroCarouselPage(
    private val data: HeroCarouselState.MediaList
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The page number wraps modulo the list size, so page 7 with size 3 shows image 1; a
            // size of zero would throw.
            EBRemoteImage(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(16.dp),
                imageUrl = data.images[page % data.size].url,
                contentDescription = R.string.event_image_content_description,
                contentScale = ContentScale.FillBounds
            )
            // Drawn second so it sits above the blurred layer; FillHeight keeps the aspect ratio,
            // so the blur shows at the sides wherever the scaled image is narrower than the box.
            EBRemoteImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = data.images[page % data.size].url,
                contentDescription = R.string.event_image_content_description,
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
