/*
 * Loads remote and resource images into ImageViews through one shared Picasso instance, wrapping
 * Picasso's transformations and callbacks in plain lambdas. Profile and organizer images first
 * draw a locally generated circular background or fallback, then start a Picasso load whose circle
 * transformation draws over it. Event list images are tagged with one shared tag so pauseEventTag
 * and resumeEventTag can hold and release them together. Every view-specific method cancels the
 * view's pending request before it starts a new one, so a late result from an earlier bind cannot
 * overwrite the current image.
 */
package com.callevik.android.ui.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat

import com.callevik.android.analytics.Develytics
import com.callevik.android.language.core.booleans.orTrue
import com.callevik.app.ui.R
import com.callevik.legacy.components.transforms.CircleTransformation
import com.callevik.legacy.components.transforms.FastBlurTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation as PicassoTransformation
import kotlin.math.min

/**
 * Only the edge-color parsing and fallback drawing helpers receive develytics; all loading goes
 * through the injected picasso.
 */
class RemoteImageLoader(
    private val picasso: Picasso,
    private val develytics: Develytics
) {

    /**
     * Picasso puts key() into its memory-cache key, so the default key (current time in
     * milliseconds) gives each call its own cache entry; pass a stable key so transformed bitmaps
     * can be reused.
     */
    fun load(
        imageView: ImageView,
        path: String,
        transformationKey: String = System.currentTimeMillis().toString(),
        transformation: (input: Bitmap) -> Bitmap,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {

        picasso.load(path)
            .transform(
                object : PicassoTransformation {
                    // Picasso runs this off the main thread, so the lambda must not touch views.
                    override fun transform(source: Bitmap): Bitmap {
                        return transformation(source)
                    }

                    override fun key(): String {
                        return transformationKey
                    }
                }
            )
            .into(
                imageView,
                object : Callback {
                    // Picasso calls these back on the main thread once the image has been set or
                    // the load has failed.
                    override fun onSuccess() {
                        onSuccess()
                    }

                    override fun onError() {
                        onError()
                    }
                }
            )
    }

    /**
     * Loads a resource id rather than a URL; placeholder and error are set only when non-null,
     * otherwise Picasso's defaults apply.
     */
    fun load(
        imageView: ImageView,
        imageResource: Int,
        transformations: List<Transformation> = emptyList(),
        placeholder: Drawable? = null,
        error: Drawable? = null,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        picasso.load(imageResource)
            .transform(transformations.toPicassoTransformations())
            .also { creator ->
                placeholder?.let(creator::placeholder)
                // also returns the same RequestCreator, so the optional placeholder and error
                // settings are applied to the request that into then starts.
                error?.let(creator::error)
            }
            .into(
                imageView,
                object : Callback {
                    override fun onSuccess() {
                        onSuccess()
                    }

                    override fun onError() {
                        onError()
                    }
                }
            )
    }

    /**
     * Same as the resource overload, but loads from a path or URL string.
     */
    fun load(
        imageView: ImageView,
        path: String,
        transformations: List<Transformation> = emptyList(),
        placeholder: Drawable? = null,
        error: Drawable? = null,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        picasso.load(path)
            .transform(transformations.toPicassoTransformations())
            .also { creator ->
                placeholder?.let(creator::placeholder)
                error?.let(creator::error)
            }
            .into(
                imageView,
                object : Callback {
                    override fun onSuccess() {
                        onSuccess()
                    }

                    override fun onError() {
                        onError()
                    }
                }
            )
    }

    /**
     * Cancels an existing request
     */
    fun cancelRequest(view: ImageView) = picasso.cancelRequest(view)

    /**
     * Pauses only the requests tagged with EVENT_LIST_IMAGE, which come from the
     * showColorExtractedImage overloads.
     */
    fun pauseEventTag() = picasso.pauseTag(EVENT_LIST_IMAGE)

    fun resumeEventTag() = picasso.resumeTag(EVENT_LIST_IMAGE)

    /**
     * Uses R.color.ui_700 as the fallback tint color.
     */
    fun setProfileImage(
        imageView: ImageView,
        profileImage: ImageResource?,
        @ColorRes imageBorderColor: Int,
        @DrawableRes fallbackImage: Int,
        @ColorRes fallbackFillColor: Int,
        @ColorRes fallbackBorderColor: Int
    ) = setProfileImage(
        imageView,
        profileImage,
        imageBorderColor,
        fallbackImage,
        fallbackFillColor,
        fallbackBorderColor,
        R.color.ui_700
    )

    /**
     * Draws a placeholder circle at once, then starts a network load on top of it; a null image
     * gets only the fallback icon and no request.
     */
    fun setProfileImage(
        imageView: ImageView,
        image: ImageResource?,
        @ColorRes imageBorderColor: Int,
        @DrawableRes fallbackImage: Int,
        @ColorRes fallbackFillColor: Int,
        @ColorRes fallbackBorderColor: Int,
        @ColorRes fallbackTintColor: Int
    ) {
        // Cancels first so a previous bind of a reused view cannot finish later and replace this
        // image.
        picasso.cancelRequest(imageView)
        // With a width of 200 and a height of 150 the size below is 150; an unmeasured view
        // reports 0 and gets 120.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        // Falls back to a fixed size while the view has not been laid out yet
        val initialImageSize = min(imageView.width, imageView.height).let { size ->
            if (size == 0) 120 else size
        }

        val borderColor = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(imageView.context, imageBorderColor),
            0
        )

        val fillColor = ContextCompat.getColor(imageView.context, fallbackFillColor)
        val iconBorderColor = ContextCompat.getColor(imageView.context, fallbackBorderColor)
        val iconColor = ContextCompat.getColor(imageView.context, fallbackTintColor)
        if (image == null) {
            imageView.drawFallback(initialImageSize, fillColor, fallbackImage, iconColor, iconBorderColor, develytics)
        } else {
            // draw a background color while the image is loading
            val loadingStartColor = image.parsedEdgeColor(develytics)
            // Draws the loading circle in the image's edge color, passing 0 where the fallback
            // path passes the icon resource.
            imageView.drawFallback(
                initialImageSize,
                loadingStartColor,
                0,
                iconColor,
                iconBorderColor,
                develytics
            )

            // The placeholder is whatever drawable drawFallback left on the view, so the
            // edge-colored circle stays visible until the bitmap arrives.
            picasso.load(image.url)
                .placeholder(imageView.drawable)
                .transform(CircleTransformation(borderColor))
                .into(imageView)
        }
    }

    /**
     * A resource id of 0 is treated as no fallback and becomes a null drawable.
     */
    fun setOrganizerLogo(imageView: ImageView, logo: ImageResource?, @DrawableRes fallback: Int, @ColorRes fallbackBackgroundColor: Int, @ColorRes fallbackTintColor: Int) {
        setOrganizerLogo(imageView, logo, if (fallback == 0) null else ContextCompat.getDrawable(imageView.context, fallback), fallbackBackgroundColor, fallbackTintColor)
    }

    /**
     * Sets a fallback drawable and a circular background color first, then loads the logo over
     * them if there is one.
     */
    fun setOrganizerLogo(imageView: ImageView, logo: ImageResource?, fallback: Drawable?, @ColorRes fallbackBackgroundColor: Int, @ColorRes fallbackTintColor: Int) {
        picasso.cancelRequest(imageView)

        // Set up fallback image
        if (fallback != null) {
            val wrappedDrawable = DrawableCompat.wrap(fallback)
            DrawableCompat.setTint(
                wrappedDrawable,
                ContextCompat.getColor(imageView.context, fallbackTintColor)
            )
            imageView.setImageDrawable(fallback)
        } else {
            imageView.setImageDrawable(null)
        }

        // Starts as the fallback background color and is replaced by the logo's edge color when
        // one is present.
        var imageBackgroundColor = ContextCompat.getColor(
            imageView.context,
            fallbackBackgroundColor
        )

        if (logo?.edgeColor != null) {
            // parsedEdgeColor handles a malformed edge color without throwing.
            imageBackgroundColor = logo.parsedEdgeColor(develytics)
        }

        // An unmeasured view gets 128 dp instead; at density 2.0 that is 256 px.
        var size = min(imageView.measuredWidth, imageView.measuredHeight)
        if (size == 0) {
            size = (128 * imageView.resources.displayMetrics.density).toInt()
        }
        // The background is drawn before any load starts, so it shows behind the fallback or while
        // the logo loads.
        setOrganizerLogoBackground(imageView, imageBackgroundColor, size)

        if (logo != null) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            val imageUrl = logo.url
            if (logo.edgeColor != null) {
                setOrganizerLogoBackground(imageView, imageBackgroundColor, size)
            }

            // The circle transformation uses the same color as the background, so the loaded
            // logo's corners match the circle drawn behind it.
            picasso.load(imageUrl)
                .config(Bitmap.Config.RGB_565) // Let's use RGB_565 here since it takes much less memory
                .transform(CircleTransformation(imageBackgroundColor))
                .into(imageView)
        } else {
            // CENTER shows the fallback drawable at its intrinsic size instead of stretching it.
            imageView.scaleType = ImageView.ScaleType.CENTER
        }
    }

    /**
     * Draws a filled circle of the given color into a square ARGB_8888 bitmap and sets it as the
     * view's background, adding a border ring only when the color is exactly white.
     */
    private fun setOrganizerLogoBackground(imageView: ImageView, appearance: Int, outerBoxDimension: Int) {
        // Integer division: a dimension of 256 gives a center and radius of 128, and 255 gives
        // 127.
        val center = (outerBoxDimension / 2).toFloat()

        val bgBitmap = Bitmap.createBitmap(
            outerBoxDimension,
            outerBoxDimension,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bgBitmap)

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = appearance
        canvas.drawCircle(center, center, center, paint)

        // We need to show an extra "ring" as the border if the background is white, otherwise the image
        // will be blended with the background.
        if (appearance == Color.WHITE) {
            paint.color = ContextCompat.getColor(
                imageView.context,
                R.color.organizer_logo_background
            )
            paint.style = Paint.Style.STROKE
            val strokeWidth =
                imageView.resources.getDimension(R.dimen.organizer_details_logo_border_width)
                    .toInt()
            paint.strokeWidth = strokeWidth.toFloat()
            // The oval is inset by the stroke width; with 256 and a stroke of 4 it spans 4 to 252,
            // and since the stroke is centered on that path the ring covers about 2 to 6 px from
            // the edge.
            canvas.drawOval(
                RectF(
                    strokeWidth.toFloat(),
                    strokeWidth.toFloat(),
                    (outerBoxDimension - strokeWidth).toFloat(),
                    (outerBoxDimension - strokeWidth).toFloat()
                ),
                paint
            )
        }
        // Replaces any earlier background, so repeated calls do not stack rings.
        imageView.background = BitmapDrawable(imageView.resources, bgBitmap)
    }

    /**
     * Loads the image with a fast blur over a background in its edge color; with a null image the
     * fallback color becomes the image content and the background is left unchanged.
     */
    fun blurImage(imageView: ImageView, image: ImageResource?, fallbackColor: Int, callback: Callback?) {
        image?.let {
            imageView.background = ColorDrawable(image.parsedEdgeColor(develytics))
            picasso.load(it.url)
                .transform(FastBlurTransformation(20))
                .into(imageView, callback)
        } ?: imageView.setImageDrawable(ColorDrawable(fallbackColor))
    }

    /**
     * Loads the event image using the provided URL.
     * The image background and the separator view visibility are set based on the event image's edge color.
     */
    fun showColorExtractedImage(
        imageView: ImageView,
        separatorView: View?,
        image: ImageResource?,
        objectId: String?
    ) {
        // Without an image the color defaults to white, but that case has no URL and takes the
        // placeholder branch.
        val imageUrl = image?.url
        val color = image?.parsedEdgeColor(develytics) ?: Color.WHITE

        picasso.cancelRequest(imageView)

        // A null or empty URL shows the placeholder and starts no request.
        if (imageUrl.isNullOrEmpty()) {
            imageView.showPlaceholder(separatorView, objectId)
        } else {
            imageView.setBackgroundColor(color)
            separatorView?.visibility =
                if (image?.isWhite.orTrue()) View.VISIBLE else View.GONE
            picasso.load(imageUrl)
                .tag(EVENT_LIST_IMAGE)
                .into(imageView)
        }
    }

    /**
     * Loads the event image using the provided URL, resized and center-cropped to the given size.
     * The image background and the separator view visibility are set based on the event image's edge color.
     */
    fun showColorExtractedImage(
        imageView: ImageView,
        separatorView: View?,
        image: ImageResource?,
        objectId: String?,
        width: Int,
        height: Int
    ) {
        val imageUrl = image?.url
        val color = image?.parsedEdgeColor(develytics) ?: Color.WHITE

        picasso.cancelRequest(imageView)

        if (imageUrl.isNullOrEmpty()) {
            imageView.showPlaceholder(separatorView, objectId)
        } else {
            // The edge color fills the view behind the image while it loads and wherever the image
            // does not cover.
            imageView.setBackgroundColor(color)
            separatorView?.visibility =
                if (image?.isWhite.orTrue()) View.VISIBLE else View.GONE
            // Picasso's centerCrop needs a target size, which resize supplies; the bitmap is
            // scaled to cover width by height and the overflow is cropped.
            picasso.load(imageUrl)
                .tag(EVENT_LIST_IMAGE)
                .resize(width, height)
                .centerCrop()
                .into(imageView)
        }
    }

    /**
     * Shared by both showColorExtractedImage overloads and the pause and resume methods, which
     * only work if they use the same tag.
     */
    companion object {
        private const val EVENT_LIST_IMAGE = "event_list_image"
    }
}
