/*
 * Supplies a DownloadManager to Dagger. get pulls a Context from the injected provider and passes
 * it, with the stored ApplicationModule, to the static provideDownloadManager, which calls the
 * module method. The static create only wraps the constructor.
 */
package com.callevik.legacy.common.utilities.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDownloadManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDownloadManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager provideDownloadManager(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands null
    // to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context));
  }
}
