/*
 * Turns a GetAppBuildVersionAndroid into a GetAppBuildVersion by handing it to
 * BuildConfigModule.provideGetAppBuildVersion. It is the step after the GetAppBuildVersionAndroid
 * factory. get asks the provider for that value each time, and the static method then calls the
 * module and rejects a null result.
 */
package com.callevik.attendee.legacy.bindings.environment;

import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.organizer.environment.GetAppBuildVersionAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildConfigModule_ProvideGetAppBuildVersionFactory implements Factory<GetAppBuildVersion> {
  private final BuildConfigModule module;

  private final Provider<GetAppBuildVersionAndroid> getAppBuildVersionAndroidProvider;

  public BuildConfigModule_ProvideGetAppBuildVersionFactory(BuildConfigModule module,
      Provider<GetAppBuildVersionAndroid> getAppBuildVersionAndroidProvider) {
    this.module = module;
    this.getAppBuildVersionAndroidProvider = getAppBuildVersionAndroidProvider;
  }

  /**
   * Since no result is stored, repeated calls return whatever the provider and module produce each
   * time.
   */
  @Override
  public GetAppBuildVersion get() {
    return provideGetAppBuildVersion(module, getAppBuildVersionAndroidProvider.get());
  }

  public static BuildConfigModule_ProvideGetAppBuildVersionFactory create(BuildConfigModule module,
      Provider<GetAppBuildVersionAndroid> getAppBuildVersionAndroidProvider) {
    return new BuildConfigModule_ProvideGetAppBuildVersionFactory(module, getAppBuildVersionAndroidProvider);
  }

  public static GetAppBuildVersion provideGetAppBuildVersion(BuildConfigModule instance,
      GetAppBuildVersionAndroid getAppBuildVersionAndroid) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppBuildVersion(getAppBuildVersionAndroid));
  }
}
