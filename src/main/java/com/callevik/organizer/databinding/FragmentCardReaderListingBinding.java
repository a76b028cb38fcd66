/*
 * Binds the fragment_card_reader_listing layout, whose only exposed view is a ComposeView, so the
 * screen's content can be supplied through Compose after inflation. A caller either inflates the
 * layout through one of the four inflate overloads or wraps an already inflated view with bind.
 * The overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class FragmentCardReaderListingBinding extends ViewDataBinding {
  /**
   * Hosts Compose content. It is set once in the constructor and never reassigned, so it refers to
   * the same view for as long as this binding lives.
   */
  @NonNull
  public final ComposeView layout;

  protected FragmentCardReaderListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentCardReaderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReaderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardReaderListingBinding>inflateInternal(inflater, R.layout.fragment_card_reader_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardReaderListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReaderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentCardReaderListingBinding>inflateInternal(inflater, R.layout.fragment_card_reader_listing, null, false, component);
  }

  public static FragmentCardReaderListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardReaderListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardReaderListingBinding)bind(component, view, R.layout.fragment_card_reader_listing);
  }
}
