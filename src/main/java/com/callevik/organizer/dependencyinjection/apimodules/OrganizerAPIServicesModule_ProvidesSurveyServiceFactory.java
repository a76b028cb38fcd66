package com.callevik.organizer.dependencyinjection.apimodules;

import android.content.Context;
import com.callevik.legacy.network.order.SurveyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SurveyService from OrganizerAPIServicesModule.providesSurveyService(), with each argument read from its provider on get().
 */
public final class OrganizerAPIServicesModule_ProvidesSurveyServiceFactory implements Factory<SurveyService> {
  private final OrganizerAPIServicesModule module;

  private final Provider<Context> contextProvider;

  public OrganizerAPIServicesModule_ProvidesSurveyServiceFactory(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SurveyService get() {
    return providesSurveyService(module, contextProvider.get());
  }

  public static OrganizerAPIServicesModule_ProvidesSurveyServiceFactory create(OrganizerAPIServicesModule module, Provider<Context> contextProvider) {
    return new OrganizerAPIServicesModule_ProvidesSurveyServiceFactory(module, contextProvider);
  }

  public static SurveyService providesSurveyService(OrganizerAPIServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSurveyService(context));
  }
}
