/*
 * Renders a circular avatar for one of three AvatarState cases: a loading shape, a missing-image
 * placeholder, or a remote image. Avatar first resolves an accessibility description for the state
 * and then hands off to Loading, Missing or Content. Missing draws the default avatar icon on a
 * disc in the core foreground colour. The icon is tinted with the inverse foreground colour, takes
 * three quarters of the smaller side and is centred. Content's error painter uses the same icon
 * layout without the disc, and its fallback reuses Missing.
 */
package com.callevik.android.marmalade.images

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui300
import com.callevik.android.ui.image.ForwardingDrawInfo
import com.callevik.android.ui.image.MarmaladeRemoteImage
import com.callevik.android.ui.image.forwardingPainter
import com.callevik.android.ui.loading
import com.callevik.app.ui.R

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    state: AvatarState,
) {
    // Content uses its own description unless that returns an empty string, in which case the
    // organizer picture string is used. Missing and Loading always get fixed strings. The when has
    // no else branch, so it must cover every AvatarState case.
    val description =
        when (state) {
            is AvatarState.Content ->
                state.description().ifEmpty {
                    stringResource(id = R.string.organizer_picture_description)
                }
            is AvatarState.Missing -> stringResource(id = R.string.avatar_missing_description)
            AvatarState.Loading -> stringResource(id = R.string.avatar_loading_description)
        }
    // Loading and Missing receive the description through a semantics modifier. Content gets the
    // bare modifier and supplies its description through the image's contentDescription lambda
    // instead.
    if (state == AvatarState.Loading) {
        Loading(modifier = modifier.semantics { contentDescription = description })
    } else if (state is AvatarState.Missing) {
        Missing(modifier = modifier.semantics { contentDescription = description }, onAvatarClick = state.onAvatarClick)
    } else if (state is AvatarState.Content) {
        Content(
            modifier = modifier,
            state = state,
        )
    }
}

@Composable
private fun Loading(
    modifier: Modifier = Modifier,
) {
    // The Box has no content, so the circular loading modifier provides everything that is shown.
    Box(
        modifier.loading(shape = CircleShape),
    )
}

@Composable
private fun Missing(
    modifier: Modifier = Modifier,
    onAvatarClick: () -> Unit,
) {
    val core = MarmaladeTheme.semanticColors.core.foreground.base
    val inverse = MarmaladeTheme.semanticColors.inverse.foreground.base
    val errorPlaceholderImageTemplate = ColorFilter.tint(inverse)

    val missingImagePainter = painterResource(id = R.drawable.ic_default_avatar)

    // Example on a 48 by 48 canvas: the disc has radius 24 and the icon is 48 - 12 = 36 wide. The
    // canvas is shifted by 24 - 18 = 6 on each axis, so the icon's corner sits at (6, 6). On a
    // non-square canvas minDimension keeps both the disc and the icon square. Save and restore
    // stop the translation from affecting later drawing.
    val drawErrorPlaceholder: DrawScope.() -> Unit = {
        val imageSizeWidth = size.minDimension
        drawCircle(color = core, radius = imageSizeWidth / 2, center = center)

        // The placeholder icon takes three quarters of the circle and is centered in it
        val innerWidth = size.minDimension - size.minDimension / 4
        drawContext.canvas.save()
        drawContext.canvas.translate(dx = center.x - innerWidth / 2, dy = center.y - innerWidth / 2)
        with(missingImagePainter) {
            draw(
                size = Size(width = innerWidth, height = innerWidth),
                colorFilter = errorPlaceholderImageTemplate,
            )
        }
        drawContext.canvas.restore()
    }
    // The click area is the modifier's whole bounds, not only the drawn disc.
    Canvas(
        modifier = modifier.clickable(onClick = onAvatarClick),
        onDraw = drawErrorPlaceholder,
    )
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: AvatarState.Content,
) {
    val inverse = MarmaladeTheme.semanticColors.inverse.foreground.base
    val errorPlaceholderImageTemplate = ColorFilter.tint(inverse)

    // Background draws its own circle first. The clip that follows crops the image and the click
    // feedback to the same circle.
    MarmaladeRemoteImage(
        modifier =
            modifier
                .background(MarmaladeTheme.semanticColors.core.foreground.base, shape = CircleShape)
                .clip(CircleShape)
                .clickable {
                    // This is the same handler that the Missing fallback below forwards to.
                    state.onAvatarClick()
                },
        image = state.image ?: "",
        contentDescription = {
            state.description().ifEmpty {
                stringResource(id = R.string.organizer_picture_description)
            }
        },
        placeholder = {
            ColorPainter(color = EBTheme.colors.ui300)
        },
        error = {
            val defaultAvatarDrawable = painterResource(id = R.drawable.ic_default_avatar)
            val fallbackColorFilter = ColorFilter.tint(MarmaladeTheme.semanticColors.inverse.foreground.base)
            val drawFallback: DrawScope.(ForwardingDrawInfo) -> Unit = {
                // The fallback icon takes three quarters of the available size and is centered
                val innerWidth = size.minDimension - size.minDimension / 4
                drawContext.canvas.save()
                drawContext.canvas.translate(dx = center.x - innerWidth / 2, dy = center.y - innerWidth / 2)
                with(it.painter) {
                    // The painter comes from ForwardingDrawInfo rather than being captured
                    // directly. The tint is the outer inverse-foreground filter, the same colour
                    // as fallbackColorFilter.
                    draw(
                        size = Size(width = innerWidth, height = innerWidth),
                        colorFilter = errorPlaceholderImageTemplate,
                    )
                }
                drawContext.canvas.restore()
            }
            forwardingPainter(
                painter = defaultAvatarDrawable,
                colorFilter = fallbackColorFilter,
                onDraw = drawFallback,
            )
        },
        fallback = {
            // Show the missing-avatar placeholder when there is no image to load
            Missing(
                modifier = modifier,
                onAvatarClick = { state.onAvatarClick() },
            )
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAvatarLoadingState() {
    // The previews are wrapped in MarmaladeTheme because these composables read its semantic
    // colours.
    MarmaladeTheme {
        Avatar(state = AvatarState.Loading)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAvatarContentState() {
    MarmaladeTheme {
        // The description lambda returns an empty string, so Avatar resolves the description to
        // the organizer picture string.
        Avatar(
            state =
                AvatarState.Content(
                    image = "",
                    description = { "" },
                    onAvatarClick = {},
                ),
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAvatarMissingState() {
    MarmaladeTheme {
        Avatar(state = AvatarState.Missing(onAvatarClick = {}))
    }
}
