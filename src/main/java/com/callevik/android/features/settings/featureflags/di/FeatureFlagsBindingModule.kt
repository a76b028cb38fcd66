/*
 * Supplies a TweaksDataStore as the Preferences DataStore under the FeatureFlags qualifier; with
 * no scope annotation, Dagger creates a new instance for each injection.
 */
package com.callevik.android.features.settings.featureflags.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.configuration.featureflag.di.FeatureFlags
import com.callevik.android.features.settings.tweaks.TweaksDataStore
import dagger.Module
import dagger.Provides

@Module
class FeatureFlagsBindingModule {

    @FeatureFlags
    @Provides
    fun provideDatastore(): DataStore<Preferences> = TweaksDataStore()
}
