/*
 * Builds GetEventLinksExternal objects for Dagger from a GetStructuredContent use case, which it
 * reads from its provider on each get call and hands to the constructor.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventLinksExternal_Factory implements Factory<GetEventLinksExternal> {
  private final Provider<GetStructuredContent> getStructuredContentProvider;

  /**
   * Stores the provider without calling it, so the GetStructuredContent dependency is resolved
   * only when get runs.
   */
  public GetEventLinksExternal_Factory(
      Provider<GetStructuredContent> getStructuredContentProvider) {
    this.getStructuredContentProvider = getStructuredContentProvider;
  }

  @Override
  public GetEventLinksExternal get() {
    return newInstance(getStructuredContentProvider.get());
  }

  public static GetEventLinksExternal_Factory create(
      Provider<GetStructuredContent> getStructuredContentProvider) {
    return new GetEventLinksExternal_Factory(getStructuredContentProvider);
  }

  public static GetEventLinksExternal newInstance(GetStructuredContent getStructuredContent) {
    return new GetEventLinksExternal(getStructuredContent);
  }
}
