/*
 * Holds typed handles to the views of attendee_details_fragment and creates bindings for that
 * layout. A subclass calls the constructor with views already found in the inflated tree, and each
 * field is set once there. The content field is not a view but the binding of the nested attendee
 * details content layout, so that layout's own handles are reached through it. No bindable
 * variables are declared, so this binding only exposes views. The inflate overloads build a new
 * tree from R.layout.attendee_details_fragment, and the bind overloads wrap a tree that already
 * exists.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;

public abstract class AttendeeDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final CustomTypeFaceTextView buttonText;

  /**
   * This is a ComposeView, so it shows nothing until setContent is called on it.
   */
  @NonNull
  public final ComposeView checkInBottomSheet;

  @NonNull
  public final LinearLayout checkInOutButtonViewGroup;

  /**
   * Nested binding, so its views are reached as content.name, content.notes and so on.
   */
  @NonNull
  public final AttendeeDetailsContentBinding content;

  @NonNull
  public final CustomTypeFaceTextView notification;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final LinearLayout refundedViewGroup;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position only. The two LinearLayout or the two CustomTypeFaceTextView
   * parameters could be swapped without a compile error.
   */
  protected AttendeeDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonImage, CustomTypeFaceTextView buttonText,
      ComposeView checkInBottomSheet, LinearLayout checkInOutButtonViewGroup,
      AttendeeDetailsContentBinding content, CustomTypeFaceTextView notification,
      LoadingView progressBar, LinearLayout refundedViewGroup,
      CustomSwipeRefreshLayout swipeRefreshLayout,
      TimeboundScanningCheckInStatusView timeboundScannerStatusPanel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.checkInBottomSheet = checkInBottomSheet;
    this.checkInOutButtonViewGroup = checkInOutButtonViewGroup;
    this.content = content;
    this.notification = notification;
    this.progressBar = progressBar;
    this.refundedViewGroup = refundedViewGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AttendeeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true, and returns the binding made for the new
    // root view.
    return ViewDataBinding.<AttendeeDetailsFragmentBinding>inflateInternal(inflater, R.layout.attendee_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AttendeeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendeeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<AttendeeDetailsFragmentBinding>inflateInternal(inflater, R.layout.attendee_details_fragment, null, false, component);
  }

  public static AttendeeDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from attendee_details_fragment.
    return (AttendeeDetailsFragmentBinding)bind(component, view, R.layout.attendee_details_fragment);
  }
}
