/*
 * Builds WiseposShopViewModel for Dagger from a WiseposAnalytics provider. get resolves the
 * provider on each call, and newInstance passes the result straight to the constructor, so every
 * get yields a new view model.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel;

import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiseposShopViewModel_Factory implements Factory<WiseposShopViewModel>
{
	private final Provider<WiseposAnalytics> wiseposAnalyticsProvider;

	public WiseposShopViewModel_Factory(
			final Provider<WiseposAnalytics> wiseposAnalyticsProvider) {
		this.wiseposAnalyticsProvider = wiseposAnalyticsProvider;
	}

	@Override public WiseposShopViewModel get() {
		return newInstance(wiseposAnalyticsProvider.get());
	}

	public static WiseposShopViewModel_Factory create(
			final Provider<WiseposAnalytics> wiseposAnalyticsProvider) {
		return new WiseposShopViewModel_Factory(wiseposAnalyticsProvider);
	}

	/**
	 * Takes an already built WiseposAnalytics and skips the provider.
	 */
	public static WiseposShopViewModel newInstance(final WiseposAnalytics wiseposAnalytics) {
		return new WiseposShopViewModel(wiseposAnalytics);
	}
}
