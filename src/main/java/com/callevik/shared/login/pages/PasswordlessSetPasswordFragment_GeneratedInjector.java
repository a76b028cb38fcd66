/*
 * Declares the method a component uses to inject PasswordlessSetPasswordFragment.
 */
package com.callevik.shared.login.pages;

public interface PasswordlessSetPasswordFragment_GeneratedInjector {
  void injectPasswordlessSetPasswordFragment(PasswordlessSetPasswordFragment fragment);
}
