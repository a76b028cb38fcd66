package com.callevik.android.ui.carousel

import androidx.compose.runtime.mutableStateOf
import com.callevik.android.ui.image.ImageResource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A swipe in the listing's hero carousel tells the listing how many media it has and which one is shown.
 */
class PageSelectionCollectorTest {

    @Test
    fun aSwipeReportsTheMediaCountAndTheNewPage() {
        val selected = mutableListOf<Pair<Int, Int>>()
        val media = HeroCarouselState.MediaList(
            images = persistentListOf(
                ImageResource("https://img.example.com/1.jpg", "https://img.example.com/1.jpg", null),
                ImageResource("https://img.example.com/2.jpg", "https://img.example.com/2.jpg", null),
                ImageResource("https://img.example.com/3.jpg", "https://img.example.com/3.jpg", null),
            ),
            onPageSelected = { totalItems, index -> selected += totalItems to index }
        )

        runBlocking { PageSelectionCollector(media, mutableStateOf(0)).emit(0 to 2) }

        assertEquals(listOf(3 to 2), selected)
    }
}
