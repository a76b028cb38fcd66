/*
 * Supplies the IntegrityApi binding by delegating to IntegrityDataModule.providesIntegrityApi with
 * a Retrofit instance resolved from the stored provider. Each get call resolves Retrofit anew and
 * invokes the module method again.
 */
package com.callevik.android.integrity.di;

import com.callevik.android.integrity.data.datasource.api.IntegrityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntegrityDataModule_ProvidesIntegrityApiFactory implements Factory<IntegrityApi> {
  private final IntegrityDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegrityDataModule_ProvidesIntegrityApiFactory(IntegrityDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegrityApi get() {
    return providesIntegrityApi(module, retrofitProvider.get());
  }

  public static IntegrityDataModule_ProvidesIntegrityApiFactory create(IntegrityDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IntegrityDataModule_ProvidesIntegrityApiFactory(module, retrofitProvider);
  }

  public static IntegrityApi providesIntegrityApi(IntegrityDataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing API object therefore fails at this point instead of later, where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesIntegrityApi(retrofit));
  }
}
