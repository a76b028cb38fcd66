/*
 * Constructs GetEvent use cases from a DestinationEventRepository, a GetEventBookmarks and a
 * GetOrganizerBookmarks, each taken from its own provider. create wraps the three providers in a
 * factory; get() resolves them in constructor order and delegates to newInstance, so every call
 * yields a new GetEvent. The dependency list matches GetBffInfo_Factory apart from the repository
 * type.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.feature.bookmarks.domain.usecase.GetOrganizerBookmarks;
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEvent_Factory implements Factory<GetEvent> {
  private final Provider<DestinationEventRepository> eventRepositoryProvider;

  /**
   * Holds the provider for the GetEventBookmarks use case, which GetEventBookmarks_Factory can
   * build from a BookmarksRepository.
   */
  private final Provider<GetEventBookmarks> bookmarksProvider;

  private final Provider<GetOrganizerBookmarks> organizerBookmarksProvider;

  public GetEvent_Factory(Provider<DestinationEventRepository> eventRepositoryProvider,
      Provider<GetEventBookmarks> bookmarksProvider,
      Provider<GetOrganizerBookmarks> organizerBookmarksProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.organizerBookmarksProvider = organizerBookmarksProvider;
  }

  @Override
  public GetEvent get() {
    return newInstance(eventRepositoryProvider.get(), bookmarksProvider.get(), organizerBookmarksProvider.get());
  }

  public static GetEvent_Factory create(
      Provider<DestinationEventRepository> eventRepositoryProvider,
      Provider<GetEventBookmarks> bookmarksProvider,
      Provider<GetOrganizerBookmarks> organizerBookmarksProvider) {
    return new GetEvent_Factory(eventRepositoryProvider, bookmarksProvider, organizerBookmarksProvider);
  }

  public static GetEvent newInstance(DestinationEventRepository eventRepository,
      GetEventBookmarks bookmarks, GetOrganizerBookmarks organizerBookmarks) {
    return new GetEvent(eventRepository, bookmarks, organizerBookmarks);
  }
}
