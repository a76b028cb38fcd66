/*
 * Declares the hook through which a WiseposReaderRegistrationFragment receives its injected
 * dependencies.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration;

public interface WiseposReaderRegistrationFragment_GeneratedInjector {
  void injectWiseposReaderRegistrationFragment(
      WiseposReaderRegistrationFragment wiseposReaderRegistrationFragment);
}
