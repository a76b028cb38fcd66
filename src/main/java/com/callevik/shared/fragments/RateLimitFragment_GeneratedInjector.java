/*
 * Lets a component inject the dependencies of a RateLimitFragment instance.
 */
package com.callevik.shared.fragments;

public interface RateLimitFragment_GeneratedInjector {
  void injectRateLimitFragment(RateLimitFragment rateLimitFragment);
}
