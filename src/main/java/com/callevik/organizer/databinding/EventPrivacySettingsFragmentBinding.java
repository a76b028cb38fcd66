/*
 * Gives typed access to the views of the event privacy settings screen and creates that binding
 * from R.layout.event_privacy_settings_fragment. The views are a toolbar and scroll view, a title
 * and subtitle, an invite-only checkbox, a password-protected checkbox, a password field, and the
 * LinearLayouts named collapse and privacySettingsViewGroup. Every overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that
 * hands the layout id to ViewDataBinding. EventPrivacySettingsFragmentBindingImpl locates the nine
 * views and passes them into the protected constructor, after which the final fields never change.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;

public abstract class EventPrivacySettingsFragmentBinding extends ViewDataBinding {
  /**
   * Typed only as a LinearLayout; nothing here ties it to the checkboxes or the password field.
   */
  @NonNull
  public final LinearLayout collapse;

  /**
   * The two checkboxes share one type, so their constructor positions must stay matched with the
   * subclass's casts.
   */
  @NonNull
  public final CustomTypeFaceCheckBox inviteOnlyCheckbox;

  @NonNull
  public final LabeledEditText password;

  @NonNull
  public final CustomTypeFaceCheckBox passwordProtectedCheckbox;

  /**
   * The subtitle is a plain TextView, while the title uses CustomTypeFaceTextView; code that
   * relies on the custom type must use privacySettingsTitle.
   */
  @NonNull
  public final TextView privacySettingsSubtitle;

  @NonNull
  public final CustomTypeFaceTextView privacySettingsTitle;

  @NonNull
  public final LinearLayout privacySettingsViewGroup;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nine view parameters are in alphabetical field order from collapse to toolbar. The
   * subclass must pass views in exactly this order.
   */
  protected EventPrivacySettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collapse, CustomTypeFaceCheckBox inviteOnlyCheckbox,
      LabeledEditText password, CustomTypeFaceCheckBox passwordProtectedCheckbox,
      TextView privacySettingsSubtitle, CustomTypeFaceTextView privacySettingsTitle,
      LinearLayout privacySettingsViewGroup, NestedScrollView scrollview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapse = collapse;
    this.inviteOnlyCheckbox = inviteOnlyCheckbox;
    this.password = password;
    this.passwordProtectedCheckbox = passwordProtectedCheckbox;
    this.privacySettingsSubtitle = privacySettingsSubtitle;
    this.privacySettingsTitle = privacySettingsTitle;
    this.privacySettingsViewGroup = privacySettingsViewGroup;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventPrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventPrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes layout params, and the caller still
    // attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_privacy_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventPrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventPrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as a fragment returning its view would need.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_privacy_settings_fragment, null, false, component);
  }

  public static EventPrivacySettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPrivacySettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from event_privacy_settings_fragment, because the layout id
    // decides which binding class is created and cast here.
    return (EventPrivacySettingsFragmentBinding)bind(component, view, R.layout.event_privacy_settings_fragment);
  }
}
