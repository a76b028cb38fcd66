/*
 * Base WebView for CheckoutWebView that injects its dependencies as soon as it is constructed.
 * Every constructor passes its arguments to the matching WebView constructor and then calls
 * inject, which looks up the view's component through a lazily created ViewComponentManager. It
 * then casts that component to CheckoutWebView_GeneratedInjector and hands it this view to fill
 * in.
 */
package com.callevik.integrations.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutWebView extends WebView implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(), not in the constructor.
   */
  private ViewComponentManager componentManager;

  /**
   * Records that injection has happened, so calling inject again does nothing.
   */
  private boolean injected;

  Hilt_CheckoutWebView(Context context) {
    super(context);
    // Injection runs only after the WebView constructor returns, so the view exists when its
    // fields are set.
    inject();
  }

  Hilt_CheckoutWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CheckoutWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_CheckoutWebView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  Hilt_CheckoutWebView(Context context, AttributeSet attrs, int defStyleAttr,
      boolean privateBrowsing) {
    super(context, attrs, defStyleAttr, privateBrowsing);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazily builds the manager once and returns the same one on later calls.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The guard keeps the Authentication from being replaced if inject runs more than once on the
    // same view.
    if (!injected) {
      injected = true;
      ((CheckoutWebView_GeneratedInjector) this.generatedComponent()).injectCheckoutWebView(UnsafeCasts.<CheckoutWebView>unsafeCast(this));
    }
  }
}
