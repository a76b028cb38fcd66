/*
 * Builds a GetOneSignalPushToken around a GetOneSignalID taken from a provider. create makes a new
 * factory each time, and each get makes a new use case.
 */
package com.callevik.shared.debug.usecase;

import com.callevik.shared.push.di.GetOneSignalID;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOneSignalPushToken_Factory implements Factory<GetOneSignalPushToken> {
  private final Provider<GetOneSignalID> getOneSignalIDProvider;

  public GetOneSignalPushToken_Factory(Provider<GetOneSignalID> getOneSignalIDProvider) {
    this.getOneSignalIDProvider = getOneSignalIDProvider;
  }

  @Override
  public GetOneSignalPushToken get() {
    // A GetOneSignalID is requested on every get, so successive use cases may share one or hold
    // different ones, as the provider decides.
    return newInstance(getOneSignalIDProvider.get());
  }

  public static GetOneSignalPushToken_Factory create(
      Provider<GetOneSignalID> getOneSignalIDProvider) {
    return new GetOneSignalPushToken_Factory(getOneSignalIDProvider);
  }

  public static GetOneSignalPushToken newInstance(GetOneSignalID getOneSignalID) {
    return new GetOneSignalPushToken(getOneSignalID);
  }
}
