package com.callevik.android.ui.image

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.Transformation
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui200
import com.callevik.app.ui.R

/**
 * composable for showing image from network
 *
 * @param imageUrl [String] the image's url
 * @param contentDescription [Int] image's content description
 * @param contentScale [ContentScale] describes how this image should scale to fit given bounds
 * @param placeHolderImage [Int] place holder image to show while we fetch the remote image
 * @param errorImage [Int] Error image to show if can not fetch the remote image
 * @param transformations [List] transformations we can apply on remote image (ex: rounding corners)
 */
@Composable
fun EBRemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    @StringRes
    contentDescription: Int,
    @DrawableRes
    placeHolderImage: Int = R.drawable.img_placeholder_1,
    @DrawableRes
    errorImage: Int = R.drawable.img_placeholder_1,
    transformations: List<Transformation> = emptyList(),
    contentScale: ContentScale = ContentScale.FillWidth,
    colorFilter: ColorFilter? = null
) {
    // The string resource id becomes a composable lambda here because stringResource must run
    // inside composition; the lambda is only evaluated when RemoteImage calls it.
    EBRemoteImage(
        modifier = modifier,
        imageUrl = imageUrl,
        contentDescription = { stringResource(id = contentDescription) },
        placeHolderImage = placeHolderImage,
        errorImage = errorImage,
        transformations = transformations,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/**
 * composable for showing image from network
 *
 * @param imageUrl [String] the image's url
 * @param contentDescription composable returning the image's content description
 * @param contentScale [ContentScale] describes how this image should scale to fit given bounds
 * @param placeHolderImage [Int] place holder image to show while we fetch the remote image
 * @param errorImage [Int] Error image to show if can not fetch the remote image
 * @param transformations [List] transformations we can apply on remote image (ex: rounding corners)
 */
@Composable
fun EBRemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: @Composable () -> String,
    @DrawableRes
    placeHolderImage: Int = R.drawable.img_placeholder_1,
    @DrawableRes
    errorImage: Int = R.drawable.img_placeholder_1,
    transformations: List<Transformation> = emptyList(),
    contentScale: ContentScale = ContentScale.FillWidth,
    colorFilter: ColorFilter? = null
) {
    // The placeholder and error drawables are both tinted with ui200, so a single neutral tint is
    // applied to whichever resource ids the caller passes. The colorFilter parameter is passed on
    // separately and applies only to the loaded image.
    EBRemoteImage(
        modifier = modifier,
        imageUrl = imageUrl,
        contentDescription = contentDescription,
        contentScale = contentScale,
        transformations = transformations,
        placeholder = {
            forwardingPainter(
                painter = painterResource(id = placeHolderImage),
                colorFilter = ColorFilter.tint(
                    EBTheme.colors.ui200
                )
            )
        },
        error = {
            forwardingPainter(
                painter = painterResource(id = errorImage),
                colorFilter = ColorFilter.tint(
                    EBTheme.colors.ui200
                )
            )
        },
        colorFilter = colorFilter
    )
}

/**
 * composable for showing image from network
 *
 * @param imageUrl [String] the image's url
 * @param contentDescription composable returning the image's content description
 * @param contentScale [ContentScale] describes how this image should scale to fit given bounds
 * @param placeholder [Painter] image to show while we fetch the remote image.
 * @param error [Painter] image to show when we can not get remote image.
 * @param transformations [List] transformations we can apply on remote image (ex: rounding corners)
 */
@Composable
fun EBRemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: @Composable () -> String,
    contentScale: ContentScale = ContentScale.FillWidth,
    transformations: List<Transformation> = emptyList(),
    placeholder: @Composable () -> Painter = {
        forwardingPainter(
            painter = painterResource(id = R.drawable.img_placeholder_1),
            colorFilter = ColorFilter.tint(EBTheme.colors.ui200)
        )
    },
    error: @Composable () -> Painter = {
        forwardingPainter(
            painter = painterResource(id = R.drawable.img_placeholder_1),
            colorFilter = ColorFilter.tint(EBTheme.colors.ui200)
        )
    },
    colorFilter: ColorFilter? = null
) = RemoteImage(
    modifier = modifier,
    imageUrl = imageUrl,
    contentDescription = contentDescription,
    contentScale = contentScale,
    transformations = transformations,
    placeholder = placeholder,
    error = error,
    colorFilter = colorFilter
)

/**
 * composable for showing image from network
 *
 * @param image [String] the image's url; [fallback] is shown when it is null or empty
 * @param contentDescription composable returning the image's content description
 * @param contentScale [ContentScale] describes how this image should scale to fit given bounds
 * @param placeholder [Painter] image to show while we fetch the remote image.
 * @param error [Painter] image to show when we can not get remote image.
 * @param transformations [List] transformations we can apply on remote image (ex: rounding corners)
 */
@Composable
fun MarmaladeRemoteImage(
    modifier: Modifier = Modifier,
    image: String?,
    contentDescription: @Composable () -> String,
    contentScale: ContentScale = ContentScale.FillWidth,
    transformations: List<Transformation> = emptyList(),
    placeholder: @Composable () -> Painter = {
        ColorPainter(MarmaladeTheme.semanticColors.core.foreground.base)
    },
    error: @Composable () -> Painter = {
        ColorPainter(MarmaladeTheme.semanticColors.core.foreground.base)
    },
    colorFilter: ColorFilter? = null,
    fallback: @Composable () -> Unit = {
        Image(
            modifier = modifier,
            painter = ColorPainter(MarmaladeTheme.semanticColors.core.foreground.base),
            contentDescription = contentDescription()
        )
    }
) {
    // Null and "" are treated alike: takeIf keeps the value only when it has characters, so an
    // empty string never reaches Coil as a request and goes to the fallback instead.
    val imageUrl = image.takeIf { !it.isNullOrEmpty() }
    if (imageUrl != null) {
        RemoteImage(
            modifier = modifier,
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            contentScale = contentScale,
            transformations = transformations,
            placeholder = placeholder,
            error = error,
            colorFilter = colorFilter
        )
    } else {
        // The fallback is drawn in place of any request, so the placeholder and error painters are
        // never shown on this path. The default fallback reuses the caller's modifier and content
        // description, which keeps its size and accessibility text matching the remote image.
        fallback()
    }
}

/**
 * Shared by the public overloads; it is the only place that builds the Coil request. Both painters
 * default to null, which leaves AsyncImage to draw nothing while loading or after a failure.
 */
@Composable
private fun RemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: @Composable () -> String,
    contentScale: ContentScale = ContentScale.FillWidth,
    transformations: List<Transformation> = emptyList(),
    placeholder: @Composable () -> Painter? = { null },
    error: @Composable () -> Painter? = { null },
    colorFilter: ColorFilter? = null,
) {
    // placeholderMemoryCacheKey uses the URL itself, so a copy of this image already in Coil's
    // memory cache under that key is shown while the request loads, instead of the placeholder
    // painter. The same URL on another screen therefore appears without a blank flash.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .placeholderMemoryCacheKey(imageUrl)
        .crossfade(true)
        // add transformations
        .transformations(transformations)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        // build the request
        .build()

    // placeholder(), error() and contentDescription() are composable lambdas called here, in
    // composition, so their theme colors and string resources are read from the current
    // composition and follow theme changes.
    AsyncImage(
        model = request,
        contentDescription = contentDescription(),
        modifier = modifier,
        placeholder = placeholder(),
        error = error(),
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
