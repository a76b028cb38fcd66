/*
 * Builds an AddToPassbook from five dependencies: a Context, a PackageManager, an OkHttpClient, a
 * NotificationPresenter and a CoroutineScope. Each one is read from its own provider when get
 * runs. get passes them to the static provideAddToPassbook helper, which calls the
 * AddToWalletBinding module and rejects a null result. The module is a stored object, not a
 * provider, so the same module instance serves every call.
 */
package com.callevik.android.shared.bindings.share;

import android.content.Context;
import android.content.pm.PackageManager;

import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.android.shared.presentation.share.AddToPassbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class AddToWalletBinding_ProvideAddToPassbookFactory implements Factory<AddToPassbook> {
  private final AddToWalletBinding module;

  private final Provider<Context> contextProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AddToWalletBinding_ProvideAddToPassbookFactory(AddToWalletBinding module,
      Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.clientProvider = clientProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AddToPassbook get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed. If
    // one throws, the later providers are never asked and no AddToPassbook is built.
    return provideAddToPassbook(module, contextProvider.get(), packageManagerProvider.get(), clientProvider.get(), notificationPresenterProvider.get(), scopeProvider.get());
  }

  public static AddToWalletBinding_ProvideAddToPassbookFactory create(AddToWalletBinding module,
      Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Does nothing beyond calling the constructor with the same arguments in the same order.
    return new AddToWalletBinding_ProvideAddToPassbookFactory(module, contextProvider, packageManagerProvider, clientProvider, notificationPresenterProvider, scopeProvider);
  }

  public static AddToPassbook provideAddToPassbook(AddToWalletBinding instance, Context context,
      PackageManager packageManager, OkHttpClient client,
      NotificationPresenter notificationPresenter, CoroutineScope scope) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws otherwise, so callers
    // of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToPassbook(context, packageManager, client, notificationPresenter, scope));
  }
}
