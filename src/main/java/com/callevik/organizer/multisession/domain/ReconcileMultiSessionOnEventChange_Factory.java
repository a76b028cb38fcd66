/*
 * Supplies ReconcileMultiSessionOnEventChange objects to Dagger from one MultiSessionRepository
 * provider. create stores the provider, and get resolves it on every call before handing the
 * repository to newInstance.
 */
package com.callevik.organizer.multisession.domain;

import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconcileMultiSessionOnEventChange_Factory implements Factory<ReconcileMultiSessionOnEventChange> {
  private final Provider<MultiSessionRepository> multiSessionRepositoryProvider;

  public ReconcileMultiSessionOnEventChange_Factory(
      Provider<MultiSessionRepository> multiSessionRepositoryProvider) {
    this.multiSessionRepositoryProvider = multiSessionRepositoryProvider;
  }

  @Override
  public ReconcileMultiSessionOnEventChange get() {
    // A new ReconcileMultiSessionOnEventChange is built on each call. Whether those objects share
    // one repository depends on what the provider returns.
    return newInstance(multiSessionRepositoryProvider.get());
  }

  public static ReconcileMultiSessionOnEventChange_Factory create(
      Provider<MultiSessionRepository> multiSessionRepositoryProvider) {
    return new ReconcileMultiSessionOnEventChange_Factory(multiSessionRepositoryProvider);
  }

  /**
   * Constructs the object directly from a repository the caller already has.
   */
  public static ReconcileMultiSessionOnEventChange newInstance(
      MultiSessionRepository multiSessionRepository) {
    return new ReconcileMultiSessionOnEventChange(multiSessionRepository);
  }
}
