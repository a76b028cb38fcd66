/*
 * Lets a component inject the dependencies of a WebViewFragment instance.
 */
package com.callevik.shared.fragments;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
