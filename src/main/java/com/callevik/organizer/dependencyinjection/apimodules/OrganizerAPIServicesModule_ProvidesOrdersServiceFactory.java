package com.callevik.organizer.dependencyinjection.apimodules;

import android.content.Context;
import com.callevik.legacy.network.order.OrdersService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides OrdersService from OrganizerAPIServicesModule.providesOrdersService(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvidesOrdersServiceFactory implements Factory<OrdersService> {
  private final OrganizerAPIServicesModule module;

  private final Provider<Context> contextProvider;

  public OrganizerAPIServicesModule_ProvidesOrdersServiceFactory(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersService get() {
    return providesOrdersService(module, contextProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvidesOrdersServiceFactory create(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    return new OrganizerAPIServicesModule_ProvidesOrdersServiceFactory(module, contextProvider);
  }

  public static OrdersService providesOrdersService(OrganizerAPIServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrdersService(context));
  }
}
