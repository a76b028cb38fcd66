/*
 * Renders a performer's detail page as one vertically scrolling column: a transparent top bar with
 * a round back button, a square hero area, then the name, an optional tagline, a horizontal row of
 * social links and the biography. The hero area either pages through the performer's images or
 * shows the capitalised name when there are none, and overlays a lineup badge for every role
 * except SUPPORTER. The screen holds no data state of its own; user actions go out only through
 * the back and social-link callbacks. A preview feeds it a sample headliner with three images.
 */
package com.callevik.android.features.artist.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.artist.ui.utils.toCapitalLetters
import com.callevik.android.features.artist.ui.views.LineupSignal
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodyLarge
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeHeadLarge
import com.callevik.android.marmalade.typography.MarmaladeTitleSmallBold
import com.callevik.android.ui.image.MarmaladeRemoteImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * Draws everything from the given PerformerUi. The caller's modifier is applied both to the outer
 * Column and to the TopAppBar.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ArtistDetailScreen(
    modifier: Modifier = Modifier,
    performer: PerformerUi,
    onBackPressed: () -> Unit,
    onSocialMediaClicked: (String) -> Unit
) {
    // The pager state is remembered here so the selected page survives recomposition. It is
    // created even when there are no images and the pager is never shown.
    val pagerState = rememberPagerState()
    // The whole page scrolls as one unit. The only lazy list inside is a horizontal LazyRow, so it
    // does not compete with this vertical scroll.
    Column(
        modifier = modifier
            // Exposes test tags as resource ids for UI automation
            .semantics { testTagsAsResourceId = true }
            .testTag("performerDetails")
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The bar has an empty title, a transparent background and zero elevation, so only the
        // circular back button stands out. Its top padding of XLarge pushes it below the top edge.
        TopAppBar(
            title = {},
            modifier = modifier
                .fillMaxWidth()
                .padding(top = MarmaladeSpacing.XLarge),
            navigationIcon = {
                IconButton(
                    modifier = Modifier
                        .size(40.dp)
                        .background(MarmaladeTheme.semanticColors.core.background.base, CircleShape)
                        .clip(CircleShape),
                    onClick = onBackPressed
                ) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent,
            elevation = 0.dp
        )

        // The full width with an aspect ratio of 1 makes the hero area square. For example, a
        // 360dp wide screen gives a 360dp tall area.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
            // Null and empty image lists both fall back to the capitalised name. Box aligns
            // children to top-start by default, so the text sits in that corner.
            if (performer.images.isNullOrEmpty()) {
                MarmaladeHeadLarge(
                    text = performer.name.toCapitalLetters(),
                    color = MarmaladeTheme.semanticColors.core.background.base
                )
            } else {
                // The page count equals the list size, so page indexes run from 0 to size-1 and
                // each lookup below stays in range. Each page prefers fullSizeUrl and uses
                // originalUrl only when fullSizeUrl is null; thumbnailUrl is not read. The
                // capitalised name is passed as the fallback content. Crop scaling fills the
                // square.
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    state = pagerState,
                    count = performer.images.size
                ) { page ->
                    MarmaladeRemoteImage(
                        modifier = Modifier.fillMaxSize(),
                        image = performer.images[page].fullSizeUrl
                            ?: performer.images[page].originalUrl,
                        contentDescription = { performer.name },
                        fallback = {
                            MarmaladeHeadLarge(
                                text = performer.name.toCapitalLetters(),
                                color = MarmaladeTheme.semanticColors.core.background.base
                            )
                        },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // The badge is declared after the images, so it draws on top of them at the top-end
            // corner. It appears for any role other than SUPPORTER, such as HEADLINER in the
            // preview.
            if (performer.role != PerformerUi.Role.SUPPORTER) {
                LineupSignal(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = MarmaladeSpacing.Medium,
                            end = MarmaladeSpacing.Medium
                        ),
                    role = performer.role
                )
            }
        }
        // All text below the hero shares a horizontal inset of Medium spacing.
        Column(
            modifier = Modifier.padding(
                horizontal = MarmaladeSpacing.Medium
            )
        ) {
            // Long names are cut to two lines with an ellipsis.
            MarmaladeTitleSmallBold(
                modifier = Modifier.padding(
                    top = MarmaladeSpacing.Large
                ),
                text = performer.name,
                color = MarmaladeTheme.semanticColors.core.foreground.base,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The tagline is called without a null check, so it is non-null. An empty string skips
            // the text entirely, along with its XXSmall top padding.
            if (performer.tagLine.isNotEmpty()) {
                MarmaladeBodyLarge(
                    modifier = Modifier.padding(top = MarmaladeSpacing.XXSmall),
                    text = performer.tagLine,
                    color = MarmaladeTheme.semanticColors.core.foreground.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // The row is always composed. When socialMediaLinks is null or empty it simply has no
            // items but keeps its Small top padding.
            LazyRow(
                modifier = Modifier.padding(top = MarmaladeSpacing.Small),
                horizontalArrangement = Arrangement.spacedBy(MarmaladeSpacing.XSmall)
            ) {
                // Items are built by index, one per link. Each SocialMediaItem receives
                // onSocialMediaClicked unchanged as its click handler.
                performer.socialMediaLinks?.let { links ->
                    items(links.size) { index ->
                        SocialMediaItem(
                            link = links[index],
                            onClick = onSocialMediaClicked
                        )
                    }
                }
            }
            // The gap before the biography is Medium from the spacer plus XXXSmall from the text's
            // own padding.
            Spacer(modifier = Modifier.height(MarmaladeSpacing.Medium))
            // A null biography becomes an empty string, so the text element is still laid out.
            MarmaladeBodySmall(
                modifier = Modifier.padding(top = MarmaladeSpacing.XXXSmall),
                text = performer.biography ?: "",
                color = MarmaladeTheme.semanticColors.core.foreground.secondary
            )
        }
    }
}

/**
 * The preview is kept out of the coverage report. Its long name, tagline and biography show the
 * two-line ellipsis limits. The empty social list shows the row with no items, and the three
 * images give the pager several pages to swipe.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewArtistDetailScreen() {
    ArtistDetailScreen(
        performer = PerformerUi(
            id = "1",
            name = "Name that could stretch to two lines",
            tagLine = "Here is a tagline that goes to three lines. Here is a tagline that goes to three lines.",
            role = PerformerUi.Role.HEADLINER,
            sortOrder = 1,
            biography = "Here is a biography that goes to three lines. Here is a biography that goes to three lines.",
            images = listOf(
                PerformerUi.Image(
                    thumbnailUrl = "https://inkscape.app/wp-content/uploads/imagen-vectorial.webp",
                    fullSizeUrl = "https://inkscape.app/wp-content/uploads/imagen-vectorial.webp",
                    originalUrl = "https://inkscape.app/wp-content/uploads/imagen-vectorial.webp"
                ),
                PerformerUi.Image(
                    thumbnailUrl = "https://definicion.com/wp-content/uploads/2022/09/imagen.jpg",
                    fullSizeUrl = "https://definicion.com/wp-content/uploads/2022/09/imagen.jpg",
                    originalUrl = "https://definicion.com/wp-content/uploads/2022/09/imagen.jpg"
                ),
                PerformerUi.Image(
                    thumbnailUrl = "https://persistent.imagedescriber.online/image-describer-examples/000.jpg",
                    fullSizeUrl = "https://persistent.imagedescriber.online/image-describer-examples/000.jpg",
                    originalUrl = "https://persistent.imagedescriber.online/image-describer-examples/000.jpg"
                )
            ),
            socialMediaLinks = emptyList()
        ),
        onBackPressed = {},
        onSocialMediaClicked = {}
    )
}
