/*
 * Declares one void method, injectSharedDeepLinkActivity, taking the SharedDeepLinkActivity to be
 * injected.
 */
package com.callevik.shared.activities;

public interface SharedDeepLinkActivity_GeneratedInjector {
  void injectSharedDeepLinkActivity(SharedDeepLinkActivity sharedDeepLinkActivity);
}
