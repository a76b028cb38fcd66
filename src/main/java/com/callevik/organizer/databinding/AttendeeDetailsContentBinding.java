/*
 * Declares typed handles to the views of the attendee_details_content layout, plus two visibility
 * switches, and offers static ways to create a binding for that layout. A subclass calls the
 * constructor with views already found in the inflated tree, and each public final field is
 * assigned once there, so the handles never change for the life of the binding. The two protected
 * @Bindable booleans are read through plain getters. Their setters are abstract, so the subclass
 * decides how a change reaches the views. The inflate overloads build a new tree from
 * R.layout.attendee_details_content, and the bind overloads wrap a tree that already exists.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledValue;
import com.callevik.organizer.R;

public abstract class AttendeeDetailsContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView activityLog;

  @NonNull
  public final LinearLayout answersSection;

  @NonNull
  public final LinearLayout dateSection;

  @NonNull
  public final LabeledValue deliveryMethod;

  @NonNull
  public final CustomTypeFaceTextView email;

  @NonNull
  public final LabeledValue eventName;

  @NonNull
  public final LabeledValue guestNumber;

  @NonNull
  public final LinearLayout guestNumberSection;

  @NonNull
  public final LabeledValue invitedBy;

  @NonNull
  public final CustomTypeFaceTextView name;

  /**
   * This is the binding of an included layout rather than a plain view, so that layout's own
   * handles and pending work are reached through it.
   */
  @NonNull
  public final NotesPartialListBinding notes;

  @NonNull
  public final LabeledValue order;

  @NonNull
  public final LabeledValue orderDate;

  @NonNull
  public final LinearLayout orderNumberSection;

  @NonNull
  public final LabeledValue payment;

  @NonNull
  public final LabeledValue sale;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LabeledValue seat;

  @NonNull
  public final CustomTypeFaceTextView secondaryCode;

  @NonNull
  public final LinearLayout secondarySection;

  @NonNull
  public final LabeledValue ticketType;

  /**
   * Stays false until setShowSecondarySection runs. The getter returns the stored value as it is
   * and does not wait for a pending rebind.
   */
  @Bindable
  protected boolean mShowSecondarySection;

  @Bindable
  protected boolean mShowAnswerSection;

  /**
   * Arguments are matched by position only. Swapping two parameters of the same type, such as two
   * LabeledValue handles, would still compile but would wire the wrong view into each field.
   */
  protected AttendeeDetailsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView activityLog, LinearLayout answersSection,
      LinearLayout dateSection,
      LabeledValue deliveryMethod, CustomTypeFaceTextView email, LabeledValue eventName,
      LabeledValue guestNumber, LinearLayout guestNumberSection, LabeledValue invitedBy,
      CustomTypeFaceTextView name, NotesPartialListBinding notes, LabeledValue order, LabeledValue orderDate,
      LinearLayout orderNumberSection, LabeledValue payment, LabeledValue sale,
      NestedScrollView scrollView, LabeledValue seat, CustomTypeFaceTextView secondaryCode,
      LinearLayout secondarySection, LabeledValue ticketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLog = activityLog;
    this.answersSection = answersSection;
    this.dateSection = dateSection;
    this.deliveryMethod = deliveryMethod;
    this.email = email;
    this.eventName = eventName;
    this.guestNumber = guestNumber;
    this.guestNumberSection = guestNumberSection;
    this.invitedBy = invitedBy;
    this.name = name;
    this.notes = notes;
    this.order = order;
    this.orderDate = orderDate;
    this.orderNumberSection = orderNumberSection;
    this.payment = payment;
    this.sale = sale;
    this.scrollView = scrollView;
    this.seat = seat;
    this.secondaryCode = secondaryCode;
    this.secondarySection = secondarySection;
    this.ticketType = ticketType;
  }

  /**
   * Abstract so the subclass can record the change and schedule the view update. The matching
   * getter reads only the stored field.
   */
  public abstract void setShowSecondarySection(boolean ShowSecondarySection);

  public boolean getShowSecondarySection() {
    return mShowSecondarySection;
  }

  public abstract void setShowAnswerSection(boolean ShowAnswerSection);

  public boolean getShowAnswerSection() {
    return mShowAnswerSection;
  }

  @NonNull
  public static AttendeeDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the new root view.
    return ViewDataBinding.<AttendeeDetailsContentBinding>inflateInternal(inflater, R.layout.attendee_details_content, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeeDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AttendeeDetailsContentBinding>inflateInternal(inflater, R.layout.attendee_details_content, null, false, component);
  }

  public static AttendeeDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from attendee_details_content.
    return (AttendeeDetailsContentBinding)bind(component, view, R.layout.attendee_details_content);
  }
}
