/*
 * Gives typed, non-null access to fifteen views of the printing_bulk_status_fragment layout: seven
 * CustomTypeFaceButton buttons, two FrameLayout and three LinearLayout containers, two
 * CustomTypeFaceTextView labels and a StateLayout. The inflate methods build the views from that
 * layout and return a binding holding them, and bind wraps an existing view tree inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class PrintingBulkStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceButton buttonClose;

  @NonNull
  public final CustomTypeFaceButton buttonPause;

  @NonNull
  public final CustomTypeFaceButton buttonQuit;

  @NonNull
  public final CustomTypeFaceButton buttonResume;

  @NonNull
  public final CustomTypeFaceButton buttonRetryOrder;

  @NonNull
  public final CustomTypeFaceButton buttonRetryTicket;

  @NonNull
  public final CustomTypeFaceButton buttonTrouble;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout errorHeader;

  @NonNull
  public final CustomTypeFaceTextView errorText;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout layoutPause;

  @NonNull
  public final CustomTypeFaceTextView pausedHeader;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The parameters follow the field order. Seven of them share the CustomTypeFaceButton type and
   * several others share LinearLayout, FrameLayout or CustomTypeFaceTextView, so a subclass that
   * swaps two arguments of the same type, such as buttonPause and buttonResume, still compiles but
   * attaches the wrong view to a field. The references are final once assigned.
   */
  protected PrintingBulkStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceButton buttonClose, CustomTypeFaceButton buttonPause,
      CustomTypeFaceButton buttonQuit, CustomTypeFaceButton buttonResume,
      CustomTypeFaceButton buttonRetryOrder, CustomTypeFaceButton buttonRetryTicket,
      CustomTypeFaceButton buttonTrouble, LinearLayout buttons, FrameLayout content,
      LinearLayout errorHeader, CustomTypeFaceTextView errorText, FrameLayout header,
      LinearLayout layoutPause, CustomTypeFaceTextView pausedHeader, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonPause = buttonPause;
    this.buttonQuit = buttonQuit;
    this.buttonResume = buttonResume;
    this.buttonRetryOrder = buttonRetryOrder;
    this.buttonRetryTicket = buttonRetryTicket;
    this.buttonTrouble = buttonTrouble;
    this.buttons = buttons;
    this.content = content;
    this.errorHeader = errorHeader;
    this.errorText = errorText;
    this.header = header;
    this.layoutPause = layoutPause;
    this.pausedHeader = pausedHeader;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static PrintingBulkStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintingBulkStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintingBulkStatusFragmentBinding>inflateInternal(inflater, R.layout.printing_bulk_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrintingBulkStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintingBulkStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given parent layout
    // parameters; the caller must add it.
    return ViewDataBinding.<PrintingBulkStatusFragmentBinding>inflateInternal(inflater, R.layout.printing_bulk_status_fragment, null, false, component);
  }

  public static PrintingBulkStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PrintingBulkStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from printing_bulk_status_fragment, because that
    // layout id chooses the binding that is returned.
    return (PrintingBulkStatusFragmentBinding)bind(component, view, R.layout.printing_bulk_status_fragment);
  }
}
