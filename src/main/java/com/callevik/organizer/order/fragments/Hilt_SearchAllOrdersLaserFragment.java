package com.callevik.organizer.order.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of SearchAllOrdersLaserFragment from the app's Hilt component. Its superclass is an entry point too, so only inject() is replaced: this class's injector also fills the inherited fields.
 */
public abstract class Hilt_SearchAllOrdersLaserFragment extends com.callevik.organizer.order.fragments.SearchLaserFragment {
  private boolean injected = false;

  Hilt_SearchAllOrdersLaserFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchAllOrdersLaserFragment_GeneratedInjector) this.generatedComponent()).injectSearchAllOrdersLaserFragment(UnsafeCasts.<SearchAllOrdersLaserFragment>unsafeCast(this));
    }
  }
}
