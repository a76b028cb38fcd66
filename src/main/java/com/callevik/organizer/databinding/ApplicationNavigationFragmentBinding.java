/*
 * Gives typed access to the views of the application_navigation_fragment layout. These are an
 * event card made of an image, a placeholder, a gradient overlay, a date and a name, plus a
 * navigation RecyclerView, a user-mail text view and separators. Two included
 * navigation_drawer_item layouts are exposed as their own NavigationDrawerItemBinding objects
 * rather than as plain views. The inflate overloads build the tree from the layout through
 * inflateInternal and return its binding, while the bind overloads wrap a tree that was already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class ApplicationNavigationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View eventCardImageSeparator;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final View eventImageGradient;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView eventPlaceholder;

  /**
   * A ConstraintLayout Group has no content of its own; visibility set on it applies to every view
   * it references.
   */
  @NonNull
  public final Group groupEventImage;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final TextView txtUserMail;

  /**
   * These fields hold included-layout bindings, not views, so the drawer item's own views are
   * reached through them. The subclass keeps both in step with this binding's rebinds and
   * lifecycle owner.
   */
  @NonNull
  public final NavigationDrawerItemBinding viewLoginLogout;

  @NonNull
  public final NavigationDrawerItemBinding viewOrganizerName;

  /**
   * Reached only through a subclass's super call, since the class is abstract. Both included
   * bindings arrive already built, and _localFieldCount tells the base class how many of them it
   * observes.
   */
  protected ApplicationNavigationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View eventCardImageSeparator, TextView eventDate, ImageView eventImage,
      View eventImageGradient, TextView eventName, ImageView eventPlaceholder,
      Group groupEventImage, View itemSeparator, RecyclerView rvNavigation, TextView txtUserMail,
      NavigationDrawerItemBinding viewLoginLogout, NavigationDrawerItemBinding viewOrganizerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCardImageSeparator = eventCardImageSeparator;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventImageGradient = eventImageGradient;
    this.eventName = eventName;
    this.eventPlaceholder = eventPlaceholder;
    this.groupEventImage = groupEventImage;
    this.itemSeparator = itemSeparator;
    this.rvNavigation = rvNavigation;
    this.txtUserMail = txtUserMail;
    this.viewLoginLogout = viewLoginLogout;
    this.viewOrganizerName = viewOrganizerName;
  }

  /**
   * Uses LayoutInflater rules: when attachToRoot is false, root only provides layout parameters
   * and the root view is not added to it.
   */
  @NonNull
  public static ApplicationNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApplicationNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationNavigationFragmentBinding>inflateInternal(inflater, R.layout.application_navigation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view and give it layout
   * parameters.
   */
  @NonNull
  public static ApplicationNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ApplicationNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplicationNavigationFragmentBinding>inflateInternal(inflater, R.layout.application_navigation_fragment, null, false, component);
  }

  /**
   * The layout id chooses the binding class, so the view must be the root of a tree inflated from
   * application_navigation_fragment for the cast to hold.
   */
  public static ApplicationNavigationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ApplicationNavigationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApplicationNavigationFragmentBinding)bind(component, view, R.layout.application_navigation_fragment);
  }
}
