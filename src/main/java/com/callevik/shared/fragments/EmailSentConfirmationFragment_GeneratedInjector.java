/*
 * Lets a component inject the dependencies of an EmailSentConfirmationFragment instance.
 */
package com.callevik.shared.fragments;

public interface EmailSentConfirmationFragment_GeneratedInjector {
  void injectEmailSentConfirmationFragment(EmailSentConfirmationFragment emailSentConfirmationFragment);
}
