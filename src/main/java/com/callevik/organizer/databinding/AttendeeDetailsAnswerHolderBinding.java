/*
 * Gives typed access to the two CustomTypeFaceTextView views, text1 and text2, of the
 * attendee_details_answer_holder layout. Every inflate and bind overload targets that layout id
 * and falls back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class AttendeeDetailsAnswerHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView text1;

  @NonNull
  public final CustomTypeFaceTextView text2;

  /**
   * Both text views are assigned only here and are final, so a binding stays tied to the views it
   * was created with.
   */
  protected AttendeeDetailsAnswerHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static AttendeeDetailsAnswerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeDetailsAnswerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the binding is made for the child just added to
    // root rather than for root itself.
    return ViewDataBinding.<AttendeeDetailsAnswerHolderBinding>inflateInternal(inflater, R.layout.attendee_details_answer_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeeDetailsAnswerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeDetailsAnswerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root's XML layout params are not resolved, and the root is
    // returned unattached.
    return ViewDataBinding.<AttendeeDetailsAnswerHolderBinding>inflateInternal(inflater, R.layout.attendee_details_answer_holder, null, false, component);
  }

  public static AttendeeDetailsAnswerHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeDetailsAnswerHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using this layout's id, so the view is expected to be the root of
    // attendee_details_answer_holder, and the returned ViewDataBinding is cast to this type.
    return (AttendeeDetailsAnswerHolderBinding)bind(component, view, R.layout.attendee_details_answer_holder);
  }
}
