/*
 * Holds an image's URLs and an optional edge color string, and turns that string into an Android
 * color int. parsedEdgeColor reports a failed parse to Develytics and falls back to white, while
 * isWhite reads the same string but counts null or unparseable values as white without reporting
 * anything.
 */
package com.callevik.android.ui.image

import android.graphics.Color
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature

@Deprecated(
  "The ImageResource is being phased out for the common model",
  ReplaceWith(
    "ImageResource",
    "com.callevik.platform.models.domain.ImageResource",
  ),
)
data class ImageResource(
  val url: String,
  val originalUrl: String,
  val edgeColor: String?,
) {
  fun parsedEdgeColor(develytics: Develytics): Int =
    edgeColor?.let {
      try {
        Color.parseColor(it)
      } catch (e: RuntimeException) {
        develytics.trackError(
          Error.Rendering(
            name = "ImageResource.edgeColorParsingFailed",
            feature = Feature.DesignSystem,
            info = "Failed to parse server-provided edge color string '$it'",
            throwable = e,
          ),
        )
        // Returning null lets the elvis supply white, so a bad string and a missing one give the
        // same color, but only the bad one is tracked.
        null
      }
    } ?: Color.WHITE

  /**
   * A null or unparseable edgeColor counts as white. Otherwise, the parsed value must equal white
   * exactly.
   */
  val isWhite: Boolean
    get() = edgeColor == null || try {
      Color.parseColor(edgeColor) == Color.WHITE
    } catch (e: RuntimeException) {
      true
    }
}
