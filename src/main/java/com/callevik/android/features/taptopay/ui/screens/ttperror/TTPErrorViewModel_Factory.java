/*
 * Builds a TTPErrorViewModel from four strings the caller gives, with no injected dependencies.
 * get forwards them to newInstance, which passes them to the constructor in the same order.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror;

public final class TTPErrorViewModel_Factory {
  public TTPErrorViewModel get(String title, String message, String actionTitle, String reason) {
    return newInstance(title, message, actionTitle, reason);
  }

  public static TTPErrorViewModel_Factory create() {
    return new TTPErrorViewModel_Factory();
  }

  /**
   * All four parameters are Strings, so a swapped pair still compiles. Callers must keep the order
   * title, message, actionTitle, reason.
   */
  public static TTPErrorViewModel newInstance(String title, String message, String actionTitle,
      String reason) {
    return new TTPErrorViewModel(title, message, actionTitle, reason);
  }
}
