/*
 * Supplies the LoggingCallWrapper from LoggingModule, built from a NetworkLogger that an injected
 * provider yields when get() runs. Its output type is what NetworkModule's default call adapter
 * factory takes. The NetworkLogger type is the one
 * LoggingModule_ProvideNetworkFailureLoggerFactory produces.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.logging.NetworkLogger;
import com.callevik.android.network.wrapper.LoggingCallWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideLoggingCallWrapperFactory implements Factory<LoggingCallWrapper> {
  private final LoggingModule module;

  /**
   * Queried only inside get(), once per call.
   */
  private final Provider<NetworkLogger> networkLoggerProvider;

  public LoggingModule_ProvideLoggingCallWrapperFactory(LoggingModule module,
      Provider<NetworkLogger> networkLoggerProvider) {
    this.module = module;
    this.networkLoggerProvider = networkLoggerProvider;
  }

  @Override
  public LoggingCallWrapper get() {
    // Resolves the NetworkLogger, then delegates to the static helper so that both paths run the
    // same null check.
    return provideLoggingCallWrapper(module, networkLoggerProvider.get());
  }

  public static LoggingModule_ProvideLoggingCallWrapperFactory create(LoggingModule module,
      Provider<NetworkLogger> networkLoggerProvider) {
    return new LoggingModule_ProvideLoggingCallWrapperFactory(module, networkLoggerProvider);
  }

  public static LoggingCallWrapper provideLoggingCallWrapper(LoggingModule instance,
      NetworkLogger networkLogger) {
    // Throws NullPointerException if the module returns a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingCallWrapper(networkLogger));
  }
}
