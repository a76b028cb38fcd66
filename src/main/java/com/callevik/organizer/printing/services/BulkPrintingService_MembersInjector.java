/*
 * Injects two fields into an existing BulkPrintingService instance. The injectMembers method
 * resolves each provider and assigns the value through a static setter, first
 * StartForegroundServiceUseCase and then GetEventById. The static setters can also be called on
 * their own with values that are already resolved.
 */
package com.callevik.organizer.printing.services;

import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.printing.usecase.StartForegroundServiceUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulkPrintingService_MembersInjector implements MembersInjector<BulkPrintingService> {
  private final Provider<StartForegroundServiceUseCase> startForegroundServiceUseCaseProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  public BulkPrintingService_MembersInjector(
      Provider<StartForegroundServiceUseCase> startForegroundServiceUseCaseProvider,
      Provider<GetEventById> getEventByIdProvider) {
    this.startForegroundServiceUseCaseProvider = startForegroundServiceUseCaseProvider;
    this.getEventByIdProvider = getEventByIdProvider;
  }

  public static MembersInjector<BulkPrintingService> create(
      Provider<StartForegroundServiceUseCase> startForegroundServiceUseCaseProvider,
      Provider<GetEventById> getEventByIdProvider) {
    return new BulkPrintingService_MembersInjector(startForegroundServiceUseCaseProvider, getEventByIdProvider);
  }

  @Override
  public void injectMembers(BulkPrintingService instance) {
    // Each call re-resolves both providers and overwrites whatever values the fields already held,
    // so injecting twice replaces both dependencies.
    injectStartForegroundServiceUseCase(instance, startForegroundServiceUseCaseProvider.get());
    injectGetEventById(instance, getEventByIdProvider.get());
  }

  public static void injectStartForegroundServiceUseCase(BulkPrintingService instance,
      StartForegroundServiceUseCase startForegroundServiceUseCase) {
    // Writes the field directly rather than through a setter, so the field cannot be private on
    // BulkPrintingService.
    instance.startForegroundServiceUseCase = startForegroundServiceUseCase;
  }

  public static void injectGetEventById(BulkPrintingService instance, GetEventById getEventById) {
    // Same direct assignment as above; renaming or hiding this field on the service breaks this
    // line.
    instance.getEventById = getEventById;
  }
}
