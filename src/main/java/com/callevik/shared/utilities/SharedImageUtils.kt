package com.callevik.shared.utilities

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.callevik.android.ui.image.RemoteImageLoader
import com.callevik.legacy.models.common.AbstractProfile
import com.callevik.legacy.models.common.ImageResource
import com.callevik.shared.R
import com.squareup.picasso.Callback
import dagger.hilt.android.EarlyEntryPoints

/**
 * This is a shared object that provides Picasso instance to all the classes from the shared code.
 *
 * @return Picasso instance.
 */
@get:Synchronized
val Context.picassoInstance: RemoteImageLoader
    get() = EarlyEntryPoints.get(applicationContext, RemoteImageEntryPoint::class.java).getRemoteImageLoader()

/**
 *  Set a profile image to the imageView.
 * @param profile [AbstractProfile] profile object based on which image will be shown.
 * @param imageBorderColor [Int] Which border color to apply for the image.
 * @param fallbackImage [Int] Resource to set when loading image failed.
 * @param fallbackFillColor [Int] fill color of the fallback image.
 * @param fallbackBorderColor [Int] border color of the fallback image.
 */
fun ImageView.setProfileImage(
    profile: AbstractProfile?,
    imageBorderColor: Int,
    fallbackImage: Int,
    fallbackFillColor: Int,
    fallbackBorderColor: Int
): Unit = setProfileImage(
    image = profile?.image,
    imageBorderColor = imageBorderColor,
    fallbackImage = fallbackImage,
    fallbackFillColor = fallbackFillColor,
    fallbackBorderColor = fallbackBorderColor,
    fallbackTintColor = R.color.ui_700
)

/**
 * Unlike the profile overload, the caller picks the fallback tint here. A null image stays null,
 * and how it is shown is left to the loader.
 */
fun ImageView.setProfileImage(
    image: ImageResource?,
    imageBorderColor: Int,
    fallbackImage: Int,
    fallbackFillColor: Int,
    fallbackBorderColor: Int,
    fallbackTintColor: Int
) {
    // Each call resolves the loader through the application context's entry point, and the getter
    // is synchronized, so concurrent lookups are serialized.
    context.picassoInstance.setProfileImage(
        imageView = this,
        image = image?.toUiModel(),
        imageBorderColor = imageBorderColor,
        fallbackImage = fallbackImage,
        fallbackFillColor = fallbackFillColor,
        fallbackBorderColor = fallbackBorderColor,
        fallbackTintColor = fallbackTintColor
    )
}

/**
 * Loads the image with blur effect.
 * @param image : Original image.
 * @param fallbackColor : Fallback used if the image failed to load.
 * @param callback : Callback for the image load.
 */
fun ImageView.blurImage(
    image: ImageResource?,
    fallbackColor: Int,
    callback: Callback?
) {
    context.picassoInstance.blurImage(
        imageView = this,
        image = image?.toUiModel(),
        fallbackColor = fallbackColor,
        callback = callback
    )
}

/**
 * This is called to get the dominant color from the logo uploaded by
 * organizers, and then set that color as a background of the separatorView.
 * @param separatorView : View that you would like to background color set it.
 * @param image : Image from which color have to extract.
 * @param objectId : Specific tag id to set this backgroundColor to this view.
 */
fun ImageView.showColorExtractedImage(
    separatorView: View?,
    image: ImageResource?,
    objectId: String?,
    width: Int,
    height: Int
) {
    context.picassoInstance.showColorExtractedImage(
        imageView = this,
        separatorView = separatorView,
        image = image?.toUiModel(),
        objectId = objectId,
        width = width,
        height = height
    )
}

/**
 * @suppress
 */
fun ImageView.showColorExtractedImage(
    separatorView: View?,
    image: ImageResource?,
    objectId: String?
) {
    // Without width and height, the loader's own defaults for those arguments apply.
    context.picassoInstance.showColorExtractedImage(
        imageView = this,
        separatorView = separatorView,
        image = image?.toUiModel(),
        objectId = objectId
    )
}

/**
 * A null originalUrl falls back to url, e.g. url "u" with no original gives ("u", "u", edgeColor).
 */
fun ImageResource.toUiModel(): com.callevik.android.ui.image.ImageResource =
    com.callevik.android.ui.image.ImageResource(url, originalUrl ?: url, edgeColor)
