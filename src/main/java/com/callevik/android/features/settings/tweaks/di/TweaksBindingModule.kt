/*
 * Binds TweaksDataStore as the DataStore of Preferences for the ForTweaks qualifier, so whatever
 * injects that qualifier gets this empty store.
 */
package com.callevik.android.features.settings.tweaks.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.configuration.tweaks.di.ForTweaks
import com.callevik.android.features.settings.tweaks.TweaksDataStore
import dagger.Module
import dagger.Provides

@Module
class TweaksBindingModule {
    /**
     * The provider is unscoped, so Dagger builds a new TweaksDataStore for each injection.
     */
    @ForTweaks
    @Provides
    fun provideDatastore(): DataStore<Preferences> = TweaksDataStore()
}
