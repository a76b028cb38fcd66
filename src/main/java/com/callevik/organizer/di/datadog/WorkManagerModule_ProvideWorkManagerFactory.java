package com.callevik.organizer.di.datadog;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides WorkManager from WorkManagerModule.provideWorkManager(), with each argument read from its provider on get().
 */
public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Context> contextProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(WorkManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(WorkManagerModule module, Provider<Context> contextProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(WorkManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
