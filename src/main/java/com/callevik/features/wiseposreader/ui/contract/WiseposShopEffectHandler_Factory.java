/*
 * Builds WiseposShopEffectHandler for Dagger from a provider of ExternalNavigationWisepos. create
 * stores the provider, get resolves it once per call, and newInstance passes the result to the
 * handler's constructor, so every get yields a new handler.
 */
package com.callevik.features.wiseposreader.ui.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiseposShopEffectHandler_Factory implements Factory<WiseposShopEffectHandler>
{
	private final Provider<ExternalNavigationWisepos> externalNavigationWiseposProvider;

	public WiseposShopEffectHandler_Factory(
			final Provider<ExternalNavigationWisepos> externalNavigationWiseposProvider) {
		this.externalNavigationWiseposProvider = externalNavigationWiseposProvider;
	}

	@Override public WiseposShopEffectHandler get() {
		return newInstance(externalNavigationWiseposProvider.get());
	}

	public static WiseposShopEffectHandler_Factory create(
			final Provider<ExternalNavigationWisepos> externalNavigationWiseposProvider) {
		return new WiseposShopEffectHandler_Factory(externalNavigationWiseposProvider);
	}

	/**
	 * Static, so a caller that already holds an ExternalNavigationWisepos can build the handler
	 * without going through a provider.
	 */
	public static WiseposShopEffectHandler newInstance(
			final ExternalNavigationWisepos externalNavigationWisepos) {
		return new WiseposShopEffectHandler(externalNavigationWisepos);
	}
}
