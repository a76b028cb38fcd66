/*
 * Dagger module that provides ExternalNavigationWisepos as an ExternalNavigationWiseposBindingImpl
 * around the graph's Context; being unscoped, each injection gets a new instance.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract

import android.content.Context
import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos
import dagger.Module
import dagger.Provides

@Module
class ExternalNavigationWiseposBindingModule {

    @Provides
    fun provideExternalNavigationWisepos(context: Context): ExternalNavigationWisepos {
        return ExternalNavigationWiseposBindingImpl(context)
    }
}
