/*
 * Lets a Dagger component inject the fields of a WiseposShopFragment instance.
 */
package com.callevik.features.wiseposreader.ui.presentation.view;

public interface WiseposShopFragment_GeneratedInjector {
  void injectWiseposShopFragment(WiseposShopFragment fragment);
}
