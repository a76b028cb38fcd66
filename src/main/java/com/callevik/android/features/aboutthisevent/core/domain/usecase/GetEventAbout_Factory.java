/*
 * Builds GetEventAbout by handing an AboutThisEventRepository from repositoryProvider to its
 * constructor, through newInstance.
 */
package com.callevik.android.features.aboutthisevent.core.domain.usecase;

import com.callevik.android.features.aboutthisevent.core.data.repository.AboutThisEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventAbout_Factory implements Factory<GetEventAbout> {
  private final Provider<AboutThisEventRepository> repositoryProvider;

  public GetEventAbout_Factory(Provider<AboutThisEventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventAbout get() {
    // Every get builds a new GetEventAbout. Only the repository can be shared, depending on how
    // repositoryProvider scopes it.
    return newInstance(repositoryProvider.get());
  }

  public static GetEventAbout_Factory create(
      Provider<AboutThisEventRepository> repositoryProvider) {
    return new GetEventAbout_Factory(repositoryProvider);
  }

  public static GetEventAbout newInstance(AboutThisEventRepository repository) {
    return new GetEventAbout(repository);
  }
}
