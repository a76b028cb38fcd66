/*
 * Declares the hook through which a LoadingEventFragment receives its injected dependencies.
 */
package com.callevik.organizer.application.fragments;

public interface LoadingEventFragment_GeneratedInjector {
  void injectLoadingEventFragment(LoadingEventFragment loadingEventFragment);
}
