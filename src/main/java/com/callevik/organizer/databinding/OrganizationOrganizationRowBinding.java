/*
 * Gives typed, non-null access to the four views of the organization_organization_row layout: an
 * ImageView, an ImageButton and two CustomTypeFaceTextView labels. The inflate methods build the
 * view tree from that layout, and bind wraps a view tree that was already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which call into ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrganizationOrganizationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final CustomTypeFaceTextView subtitle;

  @NonNull
  public final CustomTypeFaceTextView title;

  /**
   * A subclass locates the four views and passes them in here. The fields are final, so each view
   * reference stays the same for the life of the binding. _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected OrganizationOrganizationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageButton more, CustomTypeFaceTextView subtitle,
      CustomTypeFaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.more = more;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static OrganizationOrganizationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OrganizationOrganizationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrganizationOrganizationRowBinding>inflateInternal(inflater, R.layout.organization_organization_row, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizationOrganizationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OrganizationOrganizationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false applies no parent layout parameters and leaves the root view
    // detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<OrganizationOrganizationRowBinding>inflateInternal(inflater, R.layout.organization_organization_row, null, false, component);
  }

  public static OrganizationOrganizationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrganizationOrganizationRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the cast holds only for a view
    // inflated from organization_organization_row.
    return (OrganizationOrganizationRowBinding)bind(component, view, R.layout.organization_organization_row);
  }
}
