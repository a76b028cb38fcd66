/*
 * Exposes the five views of the tap_to_pay_banner layout as typed fields, and offers static
 * factories that either inflate that layout or attach to an already inflated copy of it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.tap_to_pay_banner. Either way the caller gets an
 * instance whose constructor filled the view fields once.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class TapToPayBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView idTapToPayCardBannerRoot;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final CustomTypeFaceTextView textTTPDescription;

  @NonNull
  public final CustomTypeFaceTextView textTTPTitle;

  @NonNull
  public final ImageView ttpIconTv;

  /**
   * Only subclasses call this, after finding the views themselves. The fields are final, so each
   * view reference stays fixed for the life of the binding.
   */
  protected TapToPayBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView idTapToPayCardBannerRoot, ImageView rightArrowIv,
      CustomTypeFaceTextView textTTPDescription, CustomTypeFaceTextView textTTPTitle,
      ImageView ttpIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTapToPayCardBannerRoot = idTapToPayCardBannerRoot;
    this.rightArrowIv = rightArrowIv;
    this.textTTPDescription = textTTPDescription;
    this.textTTPTitle = textTTPTitle;
    this.ttpIconTv = ttpIconTv;
  }

  @NonNull
  public static TapToPayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapToPayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated banner to
    // root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<TapToPayBannerBinding>inflateInternal(inflater, R.layout.tap_to_pay_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TapToPayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TapToPayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<TapToPayBannerBinding>inflateInternal(inflater, R.layout.tap_to_pay_banner, null, false, component);
  }

  public static TapToPayBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TapToPayBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tap_to_pay_banner layout. The result is cast to this type.
    return (TapToPayBannerBinding)bind(component, view, R.layout.tap_to_pay_banner);
  }
}
