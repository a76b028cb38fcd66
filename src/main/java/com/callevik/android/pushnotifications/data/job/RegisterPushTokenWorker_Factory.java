/*
 * Builds RegisterPushTokenWorker by joining the two values WorkManager supplies for each run with
 * three dependencies taken from providers. get is the path the assisted factory uses and ends in
 * newInstance, a plain constructor call. create only wraps the three providers in a new factory.
 */
package com.callevik.android.pushnotifications.data.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callevik.android.pushnotifications.domain.usecase.UpdatePushToken;
import com.callevik.platform.logger.Logger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterPushTokenWorker_Factory {
  /**
   * Stored as providers rather than values, so get can ask for a dependency each time a worker is
   * built.
   */
  private final Provider<UpdatePushToken> updatePushTokenProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public RegisterPushTokenWorker_Factory(Provider<UpdatePushToken> updatePushTokenProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.updatePushTokenProvider = updatePushTokenProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls each provider once per worker, so whether the use case, dispatcher and logger are shared
   * between workers depends on how those providers are scoped.
   */
  public RegisterPushTokenWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, updatePushTokenProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static RegisterPushTokenWorker_Factory create(Provider<UpdatePushToken> updatePushTokenProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    return new RegisterPushTokenWorker_Factory(updatePushTokenProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Passes its arguments straight to the worker constructor in this order: context, parameters,
   * use case, dispatcher, logger.
   */
  public static RegisterPushTokenWorker newInstance(Context context, WorkerParameters workerParams,
      UpdatePushToken updatePushToken, CoroutineDispatcher dispatcher, Logger logger) {
    return new RegisterPushTokenWorker(context, workerParams, updatePushToken, dispatcher, logger);
  }
}
