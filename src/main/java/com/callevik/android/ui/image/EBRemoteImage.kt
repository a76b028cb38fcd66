/*
 * Composable that loads an image URL through Coil's AsyncImage, showing a tinted placeholder while
 * loading and a tinted fallback if loading fails. The caller's transformations, content scale and
 * color filter pass straight through to the request and the image.
 */
package com.callevik.android.ui.image

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui200
import com.callevik.app.ui.R

/**
 * An image loaded from a remote source.
 *
 * @param modifier Applied to the image layout node.
 * @param imageUrl The URL to load the image from
 * @param contentDescription The accessibility description for the image
 */
@Composable
fun EBRemoteImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    @StringRes contentDescription: Int,
    @DrawableRes placeHolderImage: Int = R.drawable.img_placeholder_1,
    @DrawableRes errorImage: Int = R.drawable.img_placeholder_1,
    transformations: List<coil.transform.Transformation> = emptyList(),
    contentScale: ContentScale = ContentScale.FillWidth,
    colorFilter: ColorFilter? = null
) {
    // The Coil request builder needs an Android Context, so it is taken from the composition.
    val context = LocalContext.current

    // Crossfade fades from the placeholder to the loaded image, and ARGB_8888 asks for full-color
    // bitmaps rather than a reduced config.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .transformations(transformations)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build(),
        contentDescription = stringResource(contentDescription),
        modifier = modifier,
        placeholder = forwardingPainter(
            painter = painterResource(id = placeHolderImage),
            colorFilter = ColorFilter.tint(EBTheme.colors.ui200)
        ),
        error = forwardingPainter(
            painter = painterResource(id = errorImage),
            colorFilter = ColorFilter.tint(EBTheme.colors.ui200)
        ),
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
