package com.callevik.android.integrity.ui;

import android.content.Context;

import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} to generate the {@link AttestationErrorDialogFactory}.
 */
public final class AttestationErrorDialogFactory_Factory
    implements Factory<AttestationErrorDialogFactory> {

  /** Provides the [Context] passed to each new instance. */
  private final Provider<Context> contextProvider;

  /** Provides the [PlayServicesIntentUseCase] passed to each new instance. */
  private final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider;

  /**
   * A factory to generate the [AttestationErrorDialogFactory].
   *
   * @param contextProvider provides the context for each new instance.
   * @param playServicesIntentUseCaseProvider provides the use case for each new instance.
   */
  public AttestationErrorDialogFactory_Factory(
      final Provider<Context> contextProvider,
      final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    // Both providers are stored unevaluated, so nothing is created when the factory is built.
    this.contextProvider = contextProvider;
    this.playServicesIntentUseCaseProvider = playServicesIntentUseCaseProvider;
  }

  @Override
  public AttestationErrorDialogFactory get() {
    // The context is resolved before the use case, and both are resolved again on every call, so
    // every dialog factory gets fresh arguments unless the providers are scoped.
    return newInstance(contextProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  /**
   * Creates a factory to generate the [AttestationErrorDialogFactory].
   *
   * @param context provides the context for each new instance.
   * @param playServicesIntentUseCase provides the use case for each new instance.
   */
  public static AttestationErrorDialogFactory_Factory create(
      final Provider<Context> context,
      final Provider<PlayServicesIntentUseCase> playServicesIntentUseCase) {
    // Returns a new factory on each call that wraps the given providers; the parameters are
    // providers, not values.
    return new AttestationErrorDialogFactory_Factory(
        context, playServicesIntentUseCase);
  }

  /**
   * Creates an [AttestationErrorDialogFactory].
   *
   * @param context the context for the new instance.
   * @param playServicesIntentUseCase the use case for the new instance.
   */
  public static AttestationErrorDialogFactory newInstance(
      final Context context,
      final PlayServicesIntentUseCase playServicesIntentUseCase) {
    // Constructs directly with no null check, so callers that skip the providers must pass valid
    // arguments themselves.
    return new AttestationErrorDialogFactory(context, playServicesIntentUseCase);
  }
}
