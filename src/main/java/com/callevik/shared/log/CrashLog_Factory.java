/*
 * Builds CrashLog objects for Dagger. Each get call resolves a CrashLogStrategy from the stored
 * provider and passes it to newInstance, so every call yields a new CrashLog and this class caches
 * nothing.
 */
package com.callevik.shared.log;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashLog_Factory implements Factory<CrashLog> {
  private final Provider<CrashLogStrategy> crashLogStrategyProvider;

  public CrashLog_Factory(Provider<CrashLogStrategy> crashLogStrategyProvider) {
    this.crashLogStrategyProvider = crashLogStrategyProvider;
  }

  @Override
  public CrashLog get() {
    return newInstance(crashLogStrategyProvider.get());
  }

  public static CrashLog_Factory create(Provider<CrashLogStrategy> crashLogStrategyProvider) {
    return new CrashLog_Factory(crashLogStrategyProvider);
  }

  public static CrashLog newInstance(CrashLogStrategy crashLogStrategy) {
    return new CrashLog(crashLogStrategy);
  }
}
