/*
 * Wires the age signals check into Dagger as the ShouldBlockContent implementation, built from the
 * enabled flag and the use case that decides whether the age signals screen is shown.
 */
package com.callevik.platform.agesignals.ui.presentation.di

import com.callevik.legacy.common.ShouldBlockContent
import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase
import com.callevik.platform.agesignals.ui.presentation.usecase.AgeSignalsContent

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class AgeSignalsModule {

    @Provides
    @Singleton
    fun provideAgeSignalsContent(
        isAgeSignalsEnabled: IsAgeSignalsEnabled,
        shouldShowAgeSignalsScreenUseCase: ShouldShowAgeSignalsScreenUseCase
    ): ShouldBlockContent = AgeSignalsContent(isAgeSignalsEnabled, shouldShowAgeSignalsScreenUseCase)
}
