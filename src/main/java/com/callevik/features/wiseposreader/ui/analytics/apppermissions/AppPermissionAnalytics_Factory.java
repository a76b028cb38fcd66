/*
 * Produces AppPermissionAnalytics by wrapping an Analytics instance taken from a provider. Every
 * get() fetches Analytics again and constructs a new AppPermissionAnalytics around it.
 */
package com.callevik.features.wiseposreader.ui.analytics.apppermissions;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPermissionAnalytics_Factory implements Factory<AppPermissionAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public AppPermissionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AppPermissionAnalytics get() {
        // Analytics is resolved per call, so the wrapper always receives the provider's current
        // instance.
        return newInstance(analyticsProvider.get());
    }

    public static AppPermissionAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new AppPermissionAnalytics_Factory(analyticsProvider);
    }

    /**
     * Constructor shortcut for callers that already hold an Analytics object.
     */
    public static AppPermissionAnalytics newInstance(Analytics analytics) {
        return new AppPermissionAnalytics(analytics);
    }
}
