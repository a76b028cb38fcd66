/*
 * Supplies Dagger with the ExternalNavigationTTP implementation, built from the injected Context
 * and PlayServicesIntentUseCase.
 */
package com.callevik.android.features.taptopay.ui.presentation

import android.content.Context
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationNavigationBinding
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import dagger.Module
import dagger.Provides

/**
 * Module that provides the implementation of [ExternalNavigationTTP].
 */
@Module
class TTPActivationExternalNavigationBindingModule {

    @Provides
    fun provideEventDetailNavigationBinding(
        context: Context,
        playServicesIntentUseCase: PlayServicesIntentUseCase
    ): ExternalNavigationTTP {
        // The method carries no scope annotation, so Dagger calls it for each injection and every
        // requester of ExternalNavigationTTP gets a fresh TTPActivationNavigationBinding.
        return TTPActivationNavigationBinding(context, playServicesIntentUseCase)
    }
}
