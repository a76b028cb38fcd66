/*
 * Supplies ExternalNavigationWisepos to Dagger by delegating to the module's
 * provideExternalNavigationWisepos method. The factory holds the module instance and a Context
 * provider. Each get reads a Context and hands both to the static helper, which calls the module
 * and rejects a null result.
 */
package com.callevik.features.wiseposreader.ui.contract;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory implements Factory<ExternalNavigationWisepos>
{
	private final ExternalNavigationWiseposBindingModule module;

	private final Provider<Context> contextProvider;

	public ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory(final ExternalNavigationWiseposBindingModule module, final Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override public ExternalNavigationWisepos get() {
		// A Context is fetched on each call, and the module method runs again every time, so its
		// product is not cached here.
		return provideExternalNavigationWisepos(module, contextProvider.get());
	}

	public static ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory create(
			final ExternalNavigationWiseposBindingModule module, final Provider<Context> contextProvider) {
		return new ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory(module, contextProvider);
	}

	public static ExternalNavigationWisepos provideExternalNavigationWisepos(
			final ExternalNavigationWiseposBindingModule instance, final Context context) {
		// checkNotNullFromProvides throws if the module method returns null, so a null never
		// reaches the places where this value is injected.
		return Preconditions.checkNotNullFromProvides(instance.provideExternalNavigationWisepos(context));
	}
}
