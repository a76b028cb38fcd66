/*
 * Holds typed references to the five views of the sell_pay_credit_card_webview_fragment layout,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards it to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding.inflateInternal, and the bind pair follows the same path through
 * ViewDataBinding's bind. The fields are final and are filled once by the subclass constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomAmountView;
import com.callevik.shared.ui.StateLayout;

public abstract class SellPayCreditCardWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView creditCardProgress;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomAmountView totalView;

  @NonNull
  public final WebView webview;

  /**
   * The views are passed in alphabetical order of the field names, and a subclass must pass them
   * in this same order. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected SellPayCreditCardWebviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView creditCardProgress, StateLayout stateLayout,
      Toolbar toolbar, CustomAmountView totalView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardProgress = creditCardProgress;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.totalView = totalView;
    this.webview = webview;
  }

  @NonNull
  public static SellPayCreditCardWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SellPayCreditCardWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only to
    // build layout parameters for the view that is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_pay_credit_card_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SellPayCreditCardWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SellPayCreditCardWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, and LayoutInflater ignores
    // the layout_ size attributes on the root element until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sell_pay_credit_card_webview_fragment, null, false, component);
  }

  public static SellPayCreditCardWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SellPayCreditCardWebviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the base bind looks up the
    // binding by the given layout id.
    return (SellPayCreditCardWebviewFragmentBinding)bind(component, view, R.layout.sell_pay_credit_card_webview_fragment);
  }
}
