/*
 * Builds GetBffInfo use cases for Dagger from three providers: a BffRepository, a
 * GetEventBookmarks (the type GetEventBookmarks_Factory builds) and a GetOrganizerBookmarks.
 * Callers get the factory through create, then each get() reads one value from every provider and
 * passes them to newInstance, which calls the GetBffInfo constructor.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.feature.bookmarks.domain.usecase.GetOrganizerBookmarks;
import com.callevik.android.features.eventdetail.domain.repository.BffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBffInfo_Factory implements Factory<GetBffInfo> {
  private final Provider<BffRepository> bffRepositoryProvider;

  private final Provider<GetEventBookmarks> eventBookmarksProvider;

  private final Provider<GetOrganizerBookmarks> organizerBookmarksProvider;

  public GetBffInfo_Factory(Provider<BffRepository> bffRepositoryProvider,
      Provider<GetEventBookmarks> eventBookmarksProvider,
      Provider<GetOrganizerBookmarks> organizerBookmarksProvider) {
    // Only the providers are kept, not their values, so nothing is resolved until get() runs.
    this.bffRepositoryProvider = bffRepositoryProvider;
    this.eventBookmarksProvider = eventBookmarksProvider;
    this.organizerBookmarksProvider = organizerBookmarksProvider;
  }

  @Override
  public GetBffInfo get() {
    // A new GetBffInfo is returned on every call.
    return newInstance(bffRepositoryProvider.get(), eventBookmarksProvider.get(), organizerBookmarksProvider.get());
  }

  public static GetBffInfo_Factory create(Provider<BffRepository> bffRepositoryProvider,
      Provider<GetEventBookmarks> eventBookmarksProvider,
      Provider<GetOrganizerBookmarks> organizerBookmarksProvider) {
    return new GetBffInfo_Factory(bffRepositoryProvider, eventBookmarksProvider, organizerBookmarksProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case without providers.
   */
  public static GetBffInfo newInstance(BffRepository bffRepository,
      GetEventBookmarks eventBookmarks, GetOrganizerBookmarks organizerBookmarks) {
    return new GetBffInfo(bffRepository, eventBookmarks, organizerBookmarks);
  }
}
