/*
 * Supplies GeoService instances by calling the module's providesGeoService with a Context taken
 * from a Provider. get() resolves the Context anew on each call and passes it through the static
 * helper, which rejects a null result. The factory stores no result, so every get() invokes the
 * module method again.
 */
package com.callevik.shared.dependencyinjection.apimodules;

import android.content.Context;

import com.callevik.legacy.network.geo.GeoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoServiceApiModule_ProvidesGeoServiceFactory implements Factory<GeoService> {
  private final GeoServiceApiModule module;

  private final Provider<Context> contextProvider;

  public GeoServiceApiModule_ProvidesGeoServiceFactory(GeoServiceApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoService get() {
    // The Context is resolved here, at request time, not when the factory is built.
    return providesGeoService(module, contextProvider.get());
  }

  public static GeoServiceApiModule_ProvidesGeoServiceFactory create(GeoServiceApiModule module,
      Provider<Context> contextProvider) {
    return new GeoServiceApiModule_ProvidesGeoServiceFactory(module, contextProvider);
  }

  public static GeoService providesGeoService(GeoServiceApiModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGeoService(context));
  }
}
