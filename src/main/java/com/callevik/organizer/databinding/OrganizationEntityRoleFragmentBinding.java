/*
 * Provides typed access to the four views of the organization_entity_role_fragment layout: two
 * LabeledSpinner pickers, a StateLayout and a Toolbar. The inflate overloads create the view tree
 * from R.layout.organization_entity_role_fragment, and the bind overloads attach a binding to a
 * tree that is already inflated. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. The fields are
 * final and assigned once by the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrganizationEntityRoleFragmentBinding extends ViewDataBinding {
  public final LabeledSpinner eventView;

  public final LabeledSpinner roleView;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * eventView and roleView share the type LabeledSpinner, so only their order here keeps the two
   * spinners from being swapped.
   */
  protected OrganizationEntityRoleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledSpinner eventView, LabeledSpinner roleView,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventView = eventView;
    this.roleView = roleView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public static OrganizationEntityRoleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationEntityRoleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation is delegated to ViewDataBinding.inflateInternal. Root provides layout params, and
    // attachToRoot decides whether the tree is added to it right away.
    return ViewDataBinding.<OrganizationEntityRoleFragmentBinding>inflateInternal(inflater, R.layout.organization_entity_role_fragment, root, attachToRoot, component);
  }

  public static OrganizationEntityRoleFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationEntityRoleFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the tree is neither attached nor given parent layout params.
    return ViewDataBinding.<OrganizationEntityRoleFragmentBinding>inflateInternal(inflater, R.layout.organization_entity_role_fragment, null, false, component);
  }

  public static OrganizationEntityRoleFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationEntityRoleFragmentBinding bind(View view, Object component) {
    // The cast succeeds only if view is the root of this layout, since the layout id chooses the
    // binding class that is created.
    return (OrganizationEntityRoleFragmentBinding)bind(component, view, R.layout.organization_entity_role_fragment);
  }
}
