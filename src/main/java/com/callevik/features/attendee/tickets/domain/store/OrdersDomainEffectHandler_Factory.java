/*
 * Assembles an OrdersDomainEffectHandler from seven collaborators: network and local readers for
 * upcoming orders, network and local readers for past orders, an order persister, an order
 * answerer and Develytics. Each is held as a provider; get() resolves all seven and hands them to
 * newInstance, which calls the handler's constructor directly. create is the way the graph builds
 * this factory from providers. The factory stores no handler, so every get() yields a new one
 * built from whatever the providers return at that call.
 */
package com.callevik.features.attendee.tickets.domain.store;

import com.callevik.android.analytics.Develytics;
import com.callevik.features.attendee.tickets.domain.usecase.AnswerOrder;
import com.callevik.features.attendee.tickets.domain.usecase.GetPastOrdersFromLocal;
import com.callevik.features.attendee.tickets.domain.usecase.GetPastOrdersFromNetwork;
import com.callevik.features.attendee.tickets.domain.usecase.GetUpcomingOrdersFromLocal;
import com.callevik.features.attendee.tickets.domain.usecase.GetUpcomingOrdersFromNetwork;
import com.callevik.features.attendee.tickets.domain.usecase.PersistOrders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersDomainEffectHandler_Factory implements Factory<OrdersDomainEffectHandler> {
  /**
   * Every dependency has its own type, so a mix-up in the order of these providers or of the
   * arguments below fails to compile, instead of silently swapping sources as it could for two
   * values of one type.
   */
  private final Provider<GetUpcomingOrdersFromNetwork> fetchUpcomingNetworkProvider;

  private final Provider<GetUpcomingOrdersFromLocal> fetchUpcomingLocalProvider;

  private final Provider<GetPastOrdersFromNetwork> fetchPastNetworkProvider;

  private final Provider<GetPastOrdersFromLocal> fetchPastLocalProvider;

  private final Provider<PersistOrders> persistOrdersProvider;

  private final Provider<AnswerOrder> answerOrderProvider;

  private final Provider<Develytics> develyticsProvider;

  public OrdersDomainEffectHandler_Factory(
      Provider<GetUpcomingOrdersFromNetwork> fetchUpcomingNetworkProvider,
      Provider<GetUpcomingOrdersFromLocal> fetchUpcomingLocalProvider,
      Provider<GetPastOrdersFromNetwork> fetchPastNetworkProvider,
      Provider<GetPastOrdersFromLocal> fetchPastLocalProvider,
      Provider<PersistOrders> persistOrdersProvider, Provider<AnswerOrder> answerOrderProvider,
      Provider<Develytics> develyticsProvider) {
    this.fetchUpcomingNetworkProvider = fetchUpcomingNetworkProvider;
    this.fetchUpcomingLocalProvider = fetchUpcomingLocalProvider;
    this.fetchPastNetworkProvider = fetchPastNetworkProvider;
    this.fetchPastLocalProvider = fetchPastLocalProvider;
    this.persistOrdersProvider = persistOrdersProvider;
    this.answerOrderProvider = answerOrderProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public OrdersDomainEffectHandler get() {
    // Providers are called left to right, so the upcoming-order readers are resolved before the
    // past-order readers, the persister, the answerer and Develytics; a provider that throws
    // aborts the call before the handler is constructed.
    return newInstance(fetchUpcomingNetworkProvider.get(), fetchUpcomingLocalProvider.get(), fetchPastNetworkProvider.get(), fetchPastLocalProvider.get(), persistOrdersProvider.get(), answerOrderProvider.get(), develyticsProvider.get());
  }

  public static OrdersDomainEffectHandler_Factory create(
      Provider<GetUpcomingOrdersFromNetwork> fetchUpcomingNetworkProvider,
      Provider<GetUpcomingOrdersFromLocal> fetchUpcomingLocalProvider,
      Provider<GetPastOrdersFromNetwork> fetchPastNetworkProvider,
      Provider<GetPastOrdersFromLocal> fetchPastLocalProvider,
      Provider<PersistOrders> persistOrdersProvider, Provider<AnswerOrder> answerOrderProvider,
      Provider<Develytics> develyticsProvider) {
    return new OrdersDomainEffectHandler_Factory(fetchUpcomingNetworkProvider, fetchUpcomingLocalProvider, fetchPastNetworkProvider, fetchPastLocalProvider, persistOrdersProvider, answerOrderProvider, develyticsProvider);
  }

  public static OrdersDomainEffectHandler newInstance(
      GetUpcomingOrdersFromNetwork fetchUpcomingNetwork,
      GetUpcomingOrdersFromLocal fetchUpcomingLocal,
      GetPastOrdersFromNetwork fetchPastNetwork, GetPastOrdersFromLocal fetchPastLocal,
      PersistOrders persistOrders, AnswerOrder answerOrder, Develytics develytics) {
    // No null check is needed on the result because a constructor call cannot produce null.
    return new OrdersDomainEffectHandler(fetchUpcomingNetwork, fetchUpcomingLocal, fetchPastNetwork, fetchPastLocal, persistOrders, answerOrder, develytics);
  }
}
