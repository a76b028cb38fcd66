/*
 * Wraps the profile_image_edit_row layout so code can reach its ImageView icon and its
 * CustomTypeFaceTextView text without looking them up by id. Instances come from the static
 * inflate methods, which build the view tree, or from bind, which wraps a view already inflated
 * from this layout. The short overloads only add DataBindingUtil's default component and hand off
 * to the longer ones. The two view fields are final and set once in the constructor.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class ProfileImageEditRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTypeFaceTextView text;

  /**
   * Called by the concrete subclass with the views it found; both must be non-null, as the field
   * annotations require.
   */
  protected ProfileImageEditRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomTypeFaceTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ProfileImageEditRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers who never set one get the same
    // behaviour as the longer overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_image_edit_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileImageEditRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library helper with this row's layout id; attachToRoot controls whether
    // the row is added to root straight away.
    return ViewDataBinding.<ProfileImageEditRowBinding>inflateInternal(inflater, R.layout.profile_image_edit_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileImageEditRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_image_edit_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileImageEditRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so the caller must attach it, for example in a list
    // adapter.
    return ViewDataBinding.<ProfileImageEditRowBinding>inflateInternal(inflater, R.layout.profile_image_edit_row, null, false, component);
  }

  public static ProfileImageEditRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProfileImageEditRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view; the result
    // is cast to this type.
    return (ProfileImageEditRowBinding)bind(component, view, R.layout.profile_image_edit_row);
  }
}
