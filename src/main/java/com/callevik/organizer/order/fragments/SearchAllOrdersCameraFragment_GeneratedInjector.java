package com.callevik.organizer.order.fragments;

/**
 * Entry point through which the component fills SearchAllOrdersCameraFragment's injected fields.
 */
public interface SearchAllOrdersCameraFragment_GeneratedInjector {
  void injectSearchAllOrdersCameraFragment(SearchAllOrdersCameraFragment searchAllOrdersCameraFragment);
}
