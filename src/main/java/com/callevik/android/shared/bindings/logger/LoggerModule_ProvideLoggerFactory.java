package com.callevik.android.shared.bindings.logger;

import com.callevik.platform.logger.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideLoggerFactory implements Factory<Logger> {
  private final LoggerModule module;

  public LoggerModule_ProvideLoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static LoggerModule_ProvideLoggerFactory create(LoggerModule module) {
    return new LoggerModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(LoggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLogger());
  }
}
