/*
 * Builds SubscribeToOrganizerBookmarks use cases by handing a BookmarkUserRepository from its
 * provider to the constructor.
 */
package com.obvilio.tickets.detail.usecase;

import com.callevik.android.feature.bookmarks.domain.repository.BookmarkUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToOrganizerBookmarks_Factory implements Factory<SubscribeToOrganizerBookmarks> {
  private final Provider<BookmarkUserRepository> bookmarkUserRepositoryProvider;

  public SubscribeToOrganizerBookmarks_Factory(
      Provider<BookmarkUserRepository> bookmarkUserRepositoryProvider) {
    this.bookmarkUserRepositoryProvider = bookmarkUserRepositoryProvider;
  }

  @Override
  public SubscribeToOrganizerBookmarks get() {
    // A new SubscribeToOrganizerBookmarks is created on every call. The repository is re-read from
    // its provider each time, so the provider's scope decides whether instances share one
    // repository.
    return newInstance(bookmarkUserRepositoryProvider.get());
  }

  public static SubscribeToOrganizerBookmarks_Factory create(
      Provider<BookmarkUserRepository> bookmarkUserRepositoryProvider) {
    return new SubscribeToOrganizerBookmarks_Factory(bookmarkUserRepositoryProvider);
  }

  public static SubscribeToOrganizerBookmarks newInstance(
      BookmarkUserRepository bookmarkUserRepository) {
    return new SubscribeToOrganizerBookmarks(bookmarkUserRepository);
  }
}
