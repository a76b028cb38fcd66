/*
 * Supplies GetEventBookmarks to Dagger by wrapping a BookmarksRepository provider; create makes
 * the factory, and each get() reads the repository from the provider and hands it to newInstance,
 * which constructs a new use case.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.feature.bookmarks.domain.repository.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventBookmarks_Factory implements Factory<GetEventBookmarks> {
  private final Provider<BookmarksRepository> bookmarksProvider;

  public GetEventBookmarks_Factory(Provider<BookmarksRepository> bookmarksProvider) {
    this.bookmarksProvider = bookmarksProvider;
  }

  @Override
  public GetEventBookmarks get() {
    // The provider is read on each call and its value is never cached here.
    return newInstance(bookmarksProvider.get());
  }

  public static GetEventBookmarks_Factory create(Provider<BookmarksRepository> bookmarksProvider) {
    return new GetEventBookmarks_Factory(bookmarksProvider);
  }

  public static GetEventBookmarks newInstance(BookmarksRepository bookmarks) {
    return new GetEventBookmarks(bookmarks);
  }
}
