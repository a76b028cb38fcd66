/*
 * Lets a component inject dependencies into an EmailSentConfirmationFragmentRebrand instance.
 */
package com.callevik.shared.fragments;

public interface EmailSentConfirmationFragmentRebrand_GeneratedInjector {
  void injectEmailSentConfirmationFragmentRebrand(
      EmailSentConfirmationFragmentRebrand emailSentConfirmationFragmentRebrand);
}
