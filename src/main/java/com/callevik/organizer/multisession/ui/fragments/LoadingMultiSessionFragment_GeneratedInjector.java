/*
 * Declares the one method that fills a LoadingMultiSessionFragment's injected dependencies.
 */
package com.callevik.organizer.multisession.ui.fragments;

public interface LoadingMultiSessionFragment_GeneratedInjector {
  void injectLoadingMultiSessionFragment(LoadingMultiSessionFragment loadingMultiSessionFragment);
}
