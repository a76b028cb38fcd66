/*
 * Wraps a LineupRepository provider so Dagger can produce GetLineup; get() reads the repository
 * and newInstance constructs the use case with it, one new instance per call.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.features.eventdetail.domain.repository.LineupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLineup_Factory implements Factory<GetLineup> {
  private final Provider<LineupRepository> lineupRepositoryProvider;

  public GetLineup_Factory(Provider<LineupRepository> lineupRepositoryProvider) {
    this.lineupRepositoryProvider = lineupRepositoryProvider;
  }

  @Override
  public GetLineup get() {
    return newInstance(lineupRepositoryProvider.get());
  }

  public static GetLineup_Factory create(
      Provider<LineupRepository> lineupRepositoryProvider) {
    return new GetLineup_Factory(lineupRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a LineupRepository.
   */
  public static GetLineup newInstance(LineupRepository lineupRepository) {
    return new GetLineup(lineupRepository);
  }
}
