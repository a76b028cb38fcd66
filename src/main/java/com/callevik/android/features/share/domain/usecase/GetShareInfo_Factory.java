/*
 * Hands out GetShareInfo objects, which need no dependencies; create() returns one shared factory
 * from a lazily loaded holder class, while get() still builds a new GetShareInfo each time.
 */
package com.callevik.android.features.share.domain.usecase;

import dagger.internal.Factory;

public final class GetShareInfo_Factory implements Factory<GetShareInfo> {
  @Override
  public GetShareInfo get() {
    return newInstance();
  }

  public static GetShareInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetShareInfo newInstance() {
    return new GetShareInfo();
  }

  private static final class InstanceHolder {
    private static final GetShareInfo_Factory INSTANCE = new GetShareInfo_Factory();
  }
}
