/*
 * Supplies ExternalNavigationStripeM2 to Dagger by building ExternalNavigationStripeM2Impl from
 * the graph's Context; the binding is unscoped, so each request gets a new instance.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper

import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ExternalNavigationStripeM2ImplModule {

    @Provides
    fun provideExternalNavigationStripeM2(
        context: Context
    ): ExternalNavigationStripeM2 {
        return ExternalNavigationStripeM2Impl(context)
    }
}
