/*
 * Dagger module supplying GeoService by passing the application context to
 * GeoService.buildForInjection; the provider has no scope, so each injection calls the factory
 * again.
 */
package com.callevik.shared.dependencyinjection.apimodules

import android.content.Context
import com.callevik.legacy.network.geo.GeoService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class GeoServiceApiModule {

    @Provides
    fun providesGeoService(
        @ApplicationContext context: Context
    ): GeoService = GeoService.buildForInjection(context)

}
