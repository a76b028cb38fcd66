/*
 * Dagger module that supplies ExternalNavigationWisepos as an ExternalNavigationWiseposBinding
 * wrapped around the injected Context.
 */
package com.callevik.features.wiseposreader.ui.contract

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
internal class ExternalNavigationWiseposBindingModule {

    @Provides
    fun provideExternalNavigationWisepos(
        context: Context
    ): ExternalNavigationWisepos = ExternalNavigationWiseposBinding(context)
}
