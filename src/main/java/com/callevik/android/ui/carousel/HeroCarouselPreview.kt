/*
 * Renders HeroCarousel in its loading state and with one, three and ten copies of the same mock
 * image, covering the single, several and maximum-count cases.
 */
package com.callevik.android.ui.carousel

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@ExcludeFromJacocoGeneratedReport
internal class HeroCarouselPreview {
    @Composable
    fun HeroCarouselLoading() {
        HeroCarousel(state = HeroCarouselState.Loading)
    }

    @Composable
    fun HeroCarouselPreviewSingle() {
        HeroCarousel(state = HeroCarouselState.MediaList(images = persistentListOf(MOCK_IMAGE)))
    }

    @Composable
    fun HeroCarouselPreviewThree() {
        HeroCarousel(state = HeroCarouselState.MediaList(images = List(3) { MOCK_IMAGE }.toImmutableList()))
    }

    @Composable
    fun HeroCarouselPreviewMax() {
        // Ten matches the default maxImagesAllowed, so nothing is dropped here; passing more would
        // still show ten.
        HeroCarousel(
            state = HeroCarouselState.MediaList(
                images = List(10) { MOCK_IMAGE }.toImmutableList()
            )
        )
    }
}
