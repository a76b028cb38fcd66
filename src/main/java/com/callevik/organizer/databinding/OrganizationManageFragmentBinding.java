/*
 * Gives typed access to the four views of the organization_manage_fragment layout: an ImageView, a
 * LabeledEditText for the name, a StateLayout and a Toolbar. Static inflate overloads build the
 * view tree from R.layout.organization_manage_fragment, and bind overloads attach to one that is
 * already built. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. The fields are final and set once in the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrganizationManageFragmentBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LabeledEditText nameView;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * A subclass that has already found the views calls this, and the parameter order decides which
   * field each view fills.
   */
  protected OrganizationManageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LabeledEditText nameView,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public static OrganizationManageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationManageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // root immediately.
    return ViewDataBinding.<OrganizationManageFragmentBinding>inflateInternal(inflater, R.layout.organization_manage_fragment, root, attachToRoot, component);
  }

  public static OrganizationManageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationManageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the tree stays detached and gets no parent layout params.
    return ViewDataBinding.<OrganizationManageFragmentBinding>inflateInternal(inflater, R.layout.organization_manage_fragment, null, false, component);
  }

  public static OrganizationManageFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationManageFragmentBinding bind(View view, Object component) {
    // The cast is valid only for the root view of an organization_manage_fragment tree, since the
    // layout id determines the binding class.
    return (OrganizationManageFragmentBinding)bind(component, view, R.layout.organization_manage_fragment);
  }
}
