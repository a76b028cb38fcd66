/*
 * Creates a PostOrderFormImpl from an IsPostOrderFormEnabled flag supplied by a provider. get
 * resolves the flag and builds a new object on each call, while create and newInstance offer the
 * provider-based and the direct construction paths.
 */
package com.callevik.android.shared.bindings.tickets;

import com.callevik.features.attendee.tickets.domain.featureflag.IsPostOrderFormEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOrderFormImpl_Factory implements Factory<PostOrderFormImpl> {
  /**
   * Read only inside get, so the flag object is fetched when a form is built, not when the factory
   * is.
   */
  private final Provider<IsPostOrderFormEnabled> splitFlagProvider;

  public PostOrderFormImpl_Factory(Provider<IsPostOrderFormEnabled> splitFlagProvider) {
    this.splitFlagProvider = splitFlagProvider;
  }

  @Override
  public PostOrderFormImpl get() {
    return newInstance(splitFlagProvider.get());
  }

  public static PostOrderFormImpl_Factory create(
      Provider<IsPostOrderFormEnabled> splitFlagProvider) {
    return new PostOrderFormImpl_Factory(splitFlagProvider);
  }

  public static PostOrderFormImpl newInstance(IsPostOrderFormEnabled splitFlag) {
    return new PostOrderFormImpl(splitFlag);
  }
}
