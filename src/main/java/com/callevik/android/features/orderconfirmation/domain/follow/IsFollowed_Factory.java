/*
 * Supplies IsFollowed objects to Dagger from a Provider of GetOrganizerBookmarks and defers that
 * lookup until get(); create() and the constructor only store the provider.
 */
package com.callevik.android.features.orderconfirmation.domain.follow;

import com.callevik.android.feature.bookmarks.domain.usecase.GetOrganizerBookmarks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFollowed_Factory implements Factory<IsFollowed> {
  private final Provider<GetOrganizerBookmarks> organizerBookmarksProvider;

  public IsFollowed_Factory(Provider<GetOrganizerBookmarks> organizerBookmarksProvider) {
    this.organizerBookmarksProvider = organizerBookmarksProvider;
  }

  @Override
  public IsFollowed get() {
    return newInstance(organizerBookmarksProvider.get());
  }

  public static IsFollowed_Factory create(
      Provider<GetOrganizerBookmarks> organizerBookmarksProvider) {
    return new IsFollowed_Factory(organizerBookmarksProvider);
  }

  /**
   * Static path for callers that already hold the bookmarks use case, so the provider is skipped
   * entirely.
   */
  public static IsFollowed newInstance(GetOrganizerBookmarks organizerBookmarks) {
    return new IsFollowed(organizerBookmarks);
  }
}
