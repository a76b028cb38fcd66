/*
 * Fills ten fields of a SharedDebugFragment, among them host getters and setters, push-token
 * lookups, authentication, credential storage and an IO coroutine dispatcher. The constructor or
 * create stores one Provider per field. injectMembers then takes one value from each provider and
 * writes it through a matching static setter. The static setters write straight to package-visible
 * fields of the fragment and can also be called one at a time.
 */
package com.callevik.shared.debug;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.environment.usecase.SetHost;
import com.callevik.android.di.IoDispatcher;
import com.callevik.android.network.logging.NetworkLogger;
import com.callevik.auth.Authentication;
import com.callevik.auth.CredentialsStorage;
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper;
import com.callevik.shared.debug.usecase.GetFirebasePushToken;
import com.callevik.shared.debug.usecase.GetOneSignalPushToken;
import com.callevik.shared.utilities.CopyToClipboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedDebugFragment_MembersInjector implements MembersInjector<SharedDebugFragment> {
  private final Provider<NetworkLogger> networkLoggerProvider;

  private final Provider<GetFirebasePushToken> getFirebasePushTokenProvider;

  private final Provider<GetOneSignalPushToken> getOneSignalPushTokenProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  private final Provider<MemoryLeakDetectorWrapper> memoryLeakDetectorWrapperProvider;

  private final Provider<GetHost> getHostProvider;

  private final Provider<SetHost> setHostProvider;

  private final Provider<Authentication> authenticationProvider;

  /**
   * Typed only as CoroutineDispatcher. The component that builds this injector picks the binding
   * behind it, and the IoDispatcher mark on injectIoDispatcher records that it must be the
   * IoDispatcher-qualified one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * All ten parameter types differ, so passing providers in the wrong order fails to compile
   * instead of crossing fields.
   */
  public SharedDebugFragment_MembersInjector(Provider<NetworkLogger> networkLoggerProvider,
      Provider<GetFirebasePushToken> getFirebasePushTokenProvider,
      Provider<GetOneSignalPushToken> getOneSignalPushTokenProvider,
      Provider<CopyToClipboard> copyToClipboardProvider,
      Provider<MemoryLeakDetectorWrapper> memoryLeakDetectorWrapperProvider,
      Provider<GetHost> getHostProvider, Provider<SetHost> setHostProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.networkLoggerProvider = networkLoggerProvider;
    this.getFirebasePushTokenProvider = getFirebasePushTokenProvider;
    this.getOneSignalPushTokenProvider = getOneSignalPushTokenProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.memoryLeakDetectorWrapperProvider = memoryLeakDetectorWrapperProvider;
    this.getHostProvider = getHostProvider;
    this.setHostProvider = setHostProvider;
    this.authenticationProvider = authenticationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached, so two injectors built from the same
   * providers behave alike but are distinct objects.
   */
  public static MembersInjector<SharedDebugFragment> create(
      Provider<NetworkLogger> networkLoggerProvider,
      Provider<GetFirebasePushToken> getFirebasePushTokenProvider,
      Provider<GetOneSignalPushToken> getOneSignalPushTokenProvider,
      Provider<CopyToClipboard> copyToClipboardProvider,
      Provider<MemoryLeakDetectorWrapper> memoryLeakDetectorWrapperProvider,
      Provider<GetHost> getHostProvider, Provider<SetHost> setHostProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new SharedDebugFragment_MembersInjector(networkLoggerProvider, getFirebasePushTokenProvider, getOneSignalPushTokenProvider, copyToClipboardProvider, memoryLeakDetectorWrapperProvider, getHostProvider, setHostProvider, authenticationProvider, ioDispatcherProvider, credentialsStorageProvider);
  }

  /**
   * Fields are set in declaration order. If a provider's get throws partway, the fields before it
   * are already written and the ones after it keep their old values, so the fragment can be left
   * half filled.
   */
  @Override
  public void injectMembers(SharedDebugFragment instance) {
    // Each get happens right before its setter, so a provider is only asked for a value once every
    // earlier field has been set.
    injectNetworkLogger(instance, networkLoggerProvider.get());
    injectGetFirebasePushToken(instance, getFirebasePushTokenProvider.get());
    injectGetOneSignalPushToken(instance, getOneSignalPushTokenProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
    injectMemoryLeakDetectorWrapper(instance, memoryLeakDetectorWrapperProvider.get());
    injectGetHost(instance, getHostProvider.get());
    injectSetHost(instance, setHostProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  public static void injectNetworkLogger(SharedDebugFragment instance,
      NetworkLogger networkLogger) {
    instance.networkLogger = networkLogger;
  }

  public static void injectGetFirebasePushToken(SharedDebugFragment instance,
      GetFirebasePushToken getFirebasePushToken) {
    instance.getFirebasePushToken = getFirebasePushToken;
  }

  public static void injectGetOneSignalPushToken(SharedDebugFragment instance,
      GetOneSignalPushToken getOneSignalPushToken) {
    instance.getOneSignalPushToken = getOneSignalPushToken;
  }

  public static void injectCopyToClipboard(SharedDebugFragment instance,
      CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }

  public static void injectMemoryLeakDetectorWrapper(SharedDebugFragment instance,
      MemoryLeakDetectorWrapper memoryLeakDetectorWrapper) {
    instance.memoryLeakDetectorWrapper = memoryLeakDetectorWrapper;
  }

  public static void injectGetHost(SharedDebugFragment instance, GetHost getHost) {
    instance.getHost = getHost;
  }

  public static void injectSetHost(SharedDebugFragment instance, SetHost setHost) {
    instance.setHost = setHost;
  }

  public static void injectAuthentication(SharedDebugFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  /**
   * The qualifier on this setter ties the parameter to the IoDispatcher-qualified dispatcher,
   * since a plain CoroutineDispatcher type alone would not say which dispatcher binding is meant.
   */
  @IoDispatcher
  public static void injectIoDispatcher(SharedDebugFragment instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectCredentialsStorage(SharedDebugFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
