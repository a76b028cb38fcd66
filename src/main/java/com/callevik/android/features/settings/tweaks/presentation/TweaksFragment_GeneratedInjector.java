/*
 * Declares the one method a component calls to fill a TweaksFragment's injected fields.
 */
package com.callevik.android.features.settings.tweaks.presentation;

public interface TweaksFragment_GeneratedInjector {
  void injectTweaksFragment(TweaksFragment tweaksFragment);
}
