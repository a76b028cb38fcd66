/*
 * Gives typed access to the five views of event_edit_taxonomy_holder: two CustomTypeFaceTextViews,
 * one EventEditGroup and two TextViews. Instances come from inflate or bind, which both reach
 * ViewDataBinding with this layout's id. EventEditTaxonomyHolderBindingImpl then pulls the views
 * out of the tree and calls the protected constructor. The fields are set once there and never
 * change.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.views.EventEditGroup;

/**
 * Only one EventEditGroup is exposed, for format. The category views have no group field of their
 * own.
 */
public abstract class EventEditTaxonomyHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView eventEditCategoryText;

  @NonNull
  public final EventEditGroup eventEditFormat;

  @NonNull
  public final CustomTypeFaceTextView eventEditFormatText;

  @NonNull
  public final TextView myEventsEditCategoryTitle;

  @NonNull
  public final TextView myEventsEditFormatTitle;

  /**
   * The parameters are in alphabetical field order, and EventEditTaxonomyHolderBindingImpl
   * supplies them by position. The two TextView parameters share a type, so swapping them would
   * still compile and would mix up the category and format titles.
   */
  protected EventEditTaxonomyHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView eventEditCategoryText,
      EventEditGroup eventEditFormat, CustomTypeFaceTextView eventEditFormatText,
      TextView myEventsEditCategoryTitle, TextView myEventsEditFormatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventEditCategoryText = eventEditCategoryText;
    this.eventEditFormat = eventEditFormat;
    this.eventEditFormatText = eventEditFormatText;
    this.myEventsEditCategoryTitle = myEventsEditCategoryTitle;
    this.myEventsEditFormatTitle = myEventsEditFormatTitle;
  }

  @NonNull
  public static EventEditTaxonomyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditTaxonomyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_edit_taxonomy_holder under root. attachToRoot decides whether the tree is
    // added or root only supplies layout parameters.
    return ViewDataBinding.<EventEditTaxonomyHolderBinding>inflateInternal(inflater, R.layout.event_edit_taxonomy_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventEditTaxonomyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditTaxonomyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller places getRoot() itself.
    return ViewDataBinding.<EventEditTaxonomyHolderBinding>inflateInternal(inflater, R.layout.event_edit_taxonomy_holder, null, false, component);
  }

  public static EventEditTaxonomyHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditTaxonomyHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast needs that view's tree to come from
    // event_edit_taxonomy_holder.
    return (EventEditTaxonomyHolderBinding)bind(component, view, R.layout.event_edit_taxonomy_holder);
  }
}
