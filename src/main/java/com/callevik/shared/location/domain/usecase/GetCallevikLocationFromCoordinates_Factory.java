/*
 * Creates GetCallevikLocationFromCoordinates use cases, each wired to a GeoService taken from the
 * held provider. get() resolves the provider and hands the service to newInstance, which calls the
 * constructor. newInstance can also be called directly with an existing GeoService.
 */
package com.callevik.shared.location.domain.usecase;

import com.callevik.legacy.network.geo.GeoService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCallevikLocationFromCoordinates_Factory implements Factory<GetCallevikLocationFromCoordinates> {
  private final Provider<GeoService> geoServiceApiProvider;

  public GetCallevikLocationFromCoordinates_Factory(
      Provider<GeoService> geoServiceApiProvider) {
    this.geoServiceApiProvider = geoServiceApiProvider;
  }

  @Override
  public GetCallevikLocationFromCoordinates get() {
    // The provider is consulted on every get(), and every call builds a fresh use case.
    return newInstance(geoServiceApiProvider.get());
  }

  public static GetCallevikLocationFromCoordinates_Factory create(
      Provider<GeoService> geoServiceApiProvider) {
    return new GetCallevikLocationFromCoordinates_Factory(geoServiceApiProvider);
  }

  public static GetCallevikLocationFromCoordinates newInstance(GeoService geoServiceApi) {
    return new GetCallevikLocationFromCoordinates(geoServiceApi);
  }
}
