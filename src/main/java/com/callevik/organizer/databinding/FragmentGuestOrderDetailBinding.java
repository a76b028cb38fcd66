/*
 * Exposes four views of the fragment_guest_order_detail layout as final typed fields: two
 * ComposeViews, the FrameLayout screenMainContentView and a TimeboundScanningCheckInStatusView. It
 * also provides the static factories for the binding. The inflate overloads create the view tree
 * from the layout, and bind wraps an existing one. The subclass
 * FragmentGuestOrderDetailBindingImpl fills the fields from the views its mapBindings lookup
 * finds.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;

public abstract class FragmentGuestOrderDetailBinding extends ViewDataBinding {
  /**
   * The implementation fills this from bindings[2], the slot that sViewsWithIds assigns to
   * R.id.check_in_bottom_sheet.
   */
  @NonNull
  public final ComposeView checkInBottomSheet;

  @NonNull
  public final ComposeView composeView;

  /**
   * In the implementation this is bindings[0], the layout's root, so it is the same view the
   * binding treats as its root.
   */
  @NonNull
  public final FrameLayout screenMainContentView;

  @NonNull
  public final TimeboundScanningCheckInStatusView timeboundScannerStatusPanel;

  /**
   * Parameter order matters because the subclass passes the views by position. Swapping the two
   * ComposeView arguments would still compile but would bind each field to the wrong view.
   */
  protected FragmentGuestOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView checkInBottomSheet, ComposeView composeView,
      FrameLayout screenMainContentView,
      TimeboundScanningCheckInStatusView timeboundScannerStatusPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInBottomSheet = checkInBottomSheet;
    this.composeView = composeView;
    this.screenMainContentView = screenMainContentView;
    this.timeboundScannerStatusPanel = timeboundScannerStatusPanel;
  }

  @NonNull
  public static FragmentGuestOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_guest_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_guest_order_detail, null, false, component);
  }

  public static FragmentGuestOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGuestOrderDetailBinding)bind(component, view, R.layout.fragment_guest_order_detail);
  }
}
