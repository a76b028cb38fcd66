/*
 * Exposes typed references to the four views of the organization_invite_fragment layout: a
 * LabeledEditText for email, a RecyclerView, a StateLayout and a Toolbar. Static inflate overloads
 * create the tree from R.layout.organization_invite_fragment, and bind overloads wrap an existing
 * one. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take a component. Views are held in final fields set once by the
 * constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class OrganizationInviteFragmentBinding extends ViewDataBinding {
  public final LabeledEditText emailView;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final Toolbar toolbar;

  /**
   * A subclass supplies views it has already found, in the order emailView, recyclerView,
   * stateLayout, toolbar.
   */
  protected OrganizationInviteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledEditText emailView, RecyclerView recyclerView,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailView = emailView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  public static OrganizationInviteFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationInviteFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Root lends layout params to the new tree, and the tree joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<OrganizationInviteFragmentBinding>inflateInternal(inflater, R.layout.organization_invite_fragment, root, attachToRoot, component);
  }

  public static OrganizationInviteFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationInviteFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the inflated root is left detached and without parent layout params.
    return ViewDataBinding.<OrganizationInviteFragmentBinding>inflateInternal(inflater, R.layout.organization_invite_fragment, null, false, component);
  }

  public static OrganizationInviteFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationInviteFragmentBinding bind(View view, Object component) {
    // Works only when view is the root of an organization_invite_fragment tree, because the layout
    // id picks the binding class behind the cast.
    return (OrganizationInviteFragmentBinding)bind(component, view, R.layout.organization_invite_fragment);
  }
}
