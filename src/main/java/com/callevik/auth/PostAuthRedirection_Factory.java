/*
 * Supplies PostAuthRedirection objects, which need no dependencies, so get() just calls
 * newInstance for a fresh object each time.
 */
package com.callevik.auth;

import dagger.internal.Factory;

public final class PostAuthRedirection_Factory implements Factory<PostAuthRedirection> {
  @Override
  public PostAuthRedirection get() {
    return newInstance();
  }

  public static PostAuthRedirection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostAuthRedirection newInstance() {
    return new PostAuthRedirection();
  }

  /**
   * The holder class is loaded on the first create() call, which gives one shared factory that
   * holds no state.
   */
  private static final class InstanceHolder {
    private static final PostAuthRedirection_Factory INSTANCE = new PostAuthRedirection_Factory();
  }
}
