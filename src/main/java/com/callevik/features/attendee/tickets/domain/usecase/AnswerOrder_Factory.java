/*
 * Supplies AnswerOrder instances for dependency injection by taking a PersistableOrdersRepository
 * from the held provider and passing it to the AnswerOrder constructor.
 */
package com.callevik.features.attendee.tickets.domain.usecase;

import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerOrder_Factory implements Factory<AnswerOrder> {
  private final Provider<PersistableOrdersRepository> localProvider;

  public AnswerOrder_Factory(Provider<PersistableOrdersRepository> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public AnswerOrder get() {
    // The provider is asked again on each call and a new AnswerOrder is built each time, so this
    // factory never shares one use case instance between callers.
    return newInstance(localProvider.get());
  }

  public static AnswerOrder_Factory create(Provider<PersistableOrdersRepository> localProvider) {
    return new AnswerOrder_Factory(localProvider);
  }

  public static AnswerOrder newInstance(PersistableOrdersRepository local) {
    return new AnswerOrder(local);
  }
}
