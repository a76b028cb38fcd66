/*
 * Supplies ExternalNavigationWisepos by passing an Android Context into the module's
 * provideExternalNavigationWisepos method. The context is fetched from its provider on every
 * get(). The factory therefore stores no Context itself, only the module and the provider.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract;

import android.content.Context;

import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory implements Factory<ExternalNavigationWisepos> {
  private final ExternalNavigationWiseposBindingModule module;

  private final Provider<Context> contextProvider;

  public ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory(
      ExternalNavigationWiseposBindingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalNavigationWisepos get() {
    return provideExternalNavigationWisepos(module, contextProvider.get());
  }

  public static ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory create(
      ExternalNavigationWiseposBindingModule module, Provider<Context> contextProvider) {
    return new ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory(module, contextProvider);
  }

  public static ExternalNavigationWisepos provideExternalNavigationWisepos(
      ExternalNavigationWiseposBindingModule instance, Context context) {
    // The module call is wrapped in checkNotNullFromProvides, so a null navigation object throws
    // at once instead of being handed on to the effect handler factories.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalNavigationWisepos(context));
  }
}
