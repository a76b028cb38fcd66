/*
 * Data binding adapters, each chosen by the attribute names used in layout XML. They set a
 * darkened edge color or a fallback background, and load images with color extraction or blur
 * through SharedImageUtils. They round corners either with a foreground overlay drawable or by
 * clipping the view to a rounded outline.
 */
package com.callevik.shared.bindings;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.callevik.models.common.ImageResource;
import com.callevik.shared.R;
import com.callevik.shared.utilities.SharedImageUtils;

@Deprecated
public class ImageViewBindingAdapter {

  /**
   * With requireAll false, either attribute may be absent. A missing edgeColor arrives as null and
   * takes the default branch. A missing defaultBackground arrives as 0, which is a fully
   * transparent color. edgeColor goes through Color.parseColor, so an unparseable string throws.
   */
  @BindingAdapter(value = {"edgeColor", "defaultBackground"}, requireAll = false)
  public static void edgeColorWithDefault(View view, ImageResource image,
                                          @ColorInt int defaultBackground) {
    if (image != null && image.getEdgeColor() != null) {
      int colorAsInt = Color.parseColor(image.getEdgeColor());
      float[] colorAsHSV = new float[3];
      Color.colorToHSV(colorAsInt, colorAsHSV);
      // Darken the edge color by lowering its brightness
      colorAsHSV[2] = colorAsHSV[2] * 0.8f;
      // For example, a brightness of 0.5 becomes 0.4, while hue and saturation stay the same.
      view.setBackgroundColor(Color.HSVToColor(colorAsHSV));
    } else {
      view.setBackgroundColor(defaultBackground);
    }
  }

  @BindingAdapter(value = {"url", "fallbackColor"}, requireAll = false)
  public static void setImageResource(@NonNull ImageView imageView, @Nullable ImageResource imageResource, @Nullable String fallbackColor) {
    SharedImageUtils.showColorExtractedImage(imageView, null, imageResource, fallbackColor);
  }

  @BindingAdapter(value = {"url", "fallbackColor", "loading"}, requireAll = false)
  public static void setImageResource(@NonNull ImageView imageView, @Nullable ImageResource imageResource, @Nullable String fallbackColor, @NonNull View loading) {
    SharedImageUtils.showColorExtractedImage(imageView, loading, imageResource, fallbackColor);
  }

  @BindingAdapter("blur")
  public static void blurImage(ImageView imageView, @NonNull ImageResource resize) {
    SharedImageUtils.blurImage(imageView, resize, ContextCompat.getColor(imageView.getContext(), R.color.ui_200), null);
  }

  /**
   * requireAll defaults to true here, so blur and fallbackColor must both be set; blur alone falls
   * to blurImage above with the ui_200 color.
   */
  @BindingAdapter(value = {"blur", "fallbackColor"})
  public static void blurImageBackground(ImageView imageView, @NonNull ImageResource resize, @ColorInt int background) {
    SharedImageUtils.blurImage(imageView, resize, background, null);
  }

  @SuppressWarnings("WeakerAccess")
  @BindingAdapter(value = {"backgroundColor", "radius", "topCorners", "bottomCorners"}, requireAll = false)
  public static void addRoundedCornersOverlay(View view, @ColorInt int background, float radius, boolean topCorners, boolean bottomCorners) {
    // View.setForeground exists only from API 23, so older devices get no overlay. The float
    // radius is rounded to whole pixels; for example, 7.5 becomes 8.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      view.setForeground(
          SharedImageUtils.roundedCornersClippingDrawable(background, Math.round(radius),
              topCorners, bottomCorners));
    }
  }

  @BindingAdapter(value = {"radius"}, requireAll = false)
  public static void addRoundedCornersOverlay(View view, final float radius) {
    view.setClipToOutline(true);
      // The outline is computed from the view's current width and height each time it is
      // requested, so the rounded rectangle follows resizes; setClipToOutline clips drawing to it.
      view.setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
      }
    });
  }
}
