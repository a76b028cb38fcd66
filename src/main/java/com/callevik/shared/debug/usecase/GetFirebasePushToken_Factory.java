/*
 * Builds a GetFirebasePushToken that takes no arguments. get returns a new instance on each call,
 * while create always hands back one shared factory.
 */
package com.callevik.shared.debug.usecase;

import dagger.internal.Factory;

public final class GetFirebasePushToken_Factory implements Factory<GetFirebasePushToken> {
  @Override
  public GetFirebasePushToken get() {
    return newInstance();
  }

  public static GetFirebasePushToken_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFirebasePushToken newInstance() {
    return new GetFirebasePushToken();
  }

  /**
   * The holder is initialized only when create first touches it, which gives lazy, thread-safe
   * setup of the single factory.
   */
  private static final class InstanceHolder {
    private static final GetFirebasePushToken_Factory INSTANCE = new GetFirebasePushToken_Factory();
  }
}
