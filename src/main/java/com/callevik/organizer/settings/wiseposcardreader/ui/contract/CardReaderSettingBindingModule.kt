/*
 * Dagger module that supplies the card reader settings effect handler, building it from the
 * Wisepos external navigation and organizer analytics dependencies the graph provides.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos
import com.callevik.organizer.analytics.OrganizerAnalytics

import dagger.Module
import dagger.Provides

@Module
class CardReaderSettingBindingModule {
    @Provides
    fun provideCardReaderSettingEffectHandler(
        externalNavigationWisepos: ExternalNavigationWisepos,
        analytics: OrganizerAnalytics
    ): CardReaderSettingEffectHandler =
        CardReaderSettingEffectHandler(externalNavigationWisepos, analytics)
}
