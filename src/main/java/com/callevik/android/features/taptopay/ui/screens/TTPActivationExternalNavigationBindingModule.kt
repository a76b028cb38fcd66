/*
 * Dagger module that supplies ExternalNavigationTTP by building a TTPActivationNavigationBinding
 * from the injected context and Play Services intent use case.
 */
package com.callevik.android.features.taptopay.ui.screens

import android.content.Context
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.screens.ttpactivate.TTPActivationNavigationBinding
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import dagger.Module
import dagger.Provides

@Module
public class TTPActivationExternalNavigationBindingModule {
    /**
     * This binding has no scope annotation, so Dagger builds a new instance for each request.
     */
    @Provides
    public fun provideEventDetailNavigationBinding(
        context: Context,
        playServicesIntentUseCase: PlayServicesIntentUseCase
    ): ExternalNavigationTTP {
        return TTPActivationNavigationBinding(context, playServicesIntentUseCase)
    }
}
