/*
 * Supplies `ExternalNavigationTTP` by building a `TTPActivationNavigationBinding` from the
 * injected `Context` and `PlayServicesIntentUseCase`.
 */
package com.callevik.android.features.taptopay.ui.di

import android.content.Context
import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate.TTPActivationNavigationBinding
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import dagger.Module
import dagger.Provides

/**
 * Provides [TTPActivationNavigationBinding] as the [ExternalNavigationTTP] implementation
 *
 */
@Module
internal class TTPActivationExternalNavigationBindingModule {
    /**
     * The binding has no scope, so each injection point gets a new
     * `TTPActivationNavigationBinding`.
     */
    @Provides
    fun provideEventDetailNavigationBinding(
        context: Context,
        playServicesIntentUseCase: PlayServicesIntentUseCase
    ): ExternalNavigationTTP {
        return TTPActivationNavigationBinding(context, playServicesIntentUseCase)
    }
}
