/*
 * Holds references to the eight views of the common_attendee_view_holder layout and offers static
 * factories that inflate it or attach to a view that is already inflated. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload hands R.layout.common_attendee_view_holder to ViewDataBinding's
 * inflateInternal or bind, which create the concrete subclass that fills these fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

/**
 * Abstract so that the lookup by id lives in a subclass; the final fields are fixed for the
 * instance's whole life.
 */
public abstract class CommonAttendeeViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton btnCheckin;

  /**
   * Typed only as View, so callers get the base View API and need a cast to use anything more
   * specific.
   */
  @NonNull
  public final View checkMark;

  @NonNull
  public final FrameLayout frontPanel;

  @NonNull
  public final CustomTypeFaceTextView invitedBy;

  @NonNull
  public final CustomTypeFaceTextView swipeToCheckinLabel;

  @NonNull
  public final CustomTypeFaceTextView textviewAttendeeName;

  @NonNull
  public final CustomTypeFaceTextView textviewAttendeeSeat;

  @NonNull
  public final CustomTypeFaceTextView textviewAttendeeType;

  /**
   * The parameter order must match the field order. Five adjacent parameters are
   * CustomTypeFaceTextView, so swapping any two of them compiles but binds the wrong text views.
   */
  protected CommonAttendeeViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton btnCheckin, View checkMark, FrameLayout frontPanel,
      CustomTypeFaceTextView invitedBy, CustomTypeFaceTextView swipeToCheckinLabel,
      CustomTypeFaceTextView textviewAttendeeName, CustomTypeFaceTextView textviewAttendeeSeat,
      CustomTypeFaceTextView textviewAttendeeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckin = btnCheckin;
    this.checkMark = checkMark;
    this.frontPanel = frontPanel;
    this.invitedBy = invitedBy;
    this.swipeToCheckinLabel = swipeToCheckinLabel;
    this.textviewAttendeeName = textviewAttendeeName;
    this.textviewAttendeeSeat = textviewAttendeeSeat;
    this.textviewAttendeeType = textviewAttendeeType;
  }

  @NonNull
  public static CommonAttendeeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_attendee_view_holder,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonAttendeeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view without a parent and without parent
    // layout params.
    return ViewDataBinding.<CommonAttendeeViewHolderBinding>inflateInternal(inflater, R.layout.common_attendee_view_holder, null, false, component);
  }

  /**
   * Passing a parent with attachToRoot false lets the inflater build layout params from that
   * parent without adding the view to it.
   */
  @NonNull
  public static CommonAttendeeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_attendee_view_holder,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonAttendeeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during this call.
    return ViewDataBinding.<CommonAttendeeViewHolderBinding>inflateInternal(inflater, R.layout.common_attendee_view_holder, root, attachToRoot, component);
  }

  public static CommonAttendeeViewHolderBinding bind(@NonNull View view) {
    // The view must be the root of a common_attendee_view_holder layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonAttendeeViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because the inherited bind returns ViewDataBinding; the layout id
    // identifies which layout the view belongs to.
    return (CommonAttendeeViewHolderBinding)bind(component, view, R.layout.common_attendee_view_holder);
  }
}
