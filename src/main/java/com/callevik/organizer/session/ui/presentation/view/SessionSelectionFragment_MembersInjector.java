/*
 * Fills the three injectable fields of a SessionSelectionFragment from Dagger providers. The
 * constructor or create() stores the providers. injectMembers() then asks each provider for a
 * value and writes it through one static setter per field, so the fields stay unset until
 * injectMembers() runs. The static setters can also be called on their own to set a single field.
 */
package com.callevik.organizer.session.ui.presentation.view;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.session.ui.contract.SessionSelectionEffectHandler;
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionSelectionFragment_MembersInjector implements MembersInjector<SessionSelectionFragment> {
  private final Provider<SessionSelectionEffectHandler> effectHandlerProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<SessionSelectionViewModel.Factory> viewModelFactoryProvider;

  public SessionSelectionFragment_MembersInjector(
      Provider<SessionSelectionEffectHandler> effectHandlerProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<SessionSelectionViewModel.Factory> viewModelFactoryProvider) {
    this.effectHandlerProvider = effectHandlerProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionSelectionFragment> create(
      Provider<SessionSelectionEffectHandler> effectHandlerProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<SessionSelectionViewModel.Factory> viewModelFactoryProvider) {
    return new SessionSelectionFragment_MembersInjector(effectHandlerProvider, isNightModeEnabledProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionSelectionFragment instance) {
    // Each provider is asked for a value on every injection. Whether two fragments share an object
    // therefore depends on the provider's scoping, not on this class. The three fields are always
    // written in this fixed order.
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEffectHandler(SessionSelectionFragment instance,
      SessionSelectionEffectHandler effectHandler) {
    // Writes the fragment's field directly, so that field cannot be private. The same holds for
    // the other two setters.
    instance.effectHandler = effectHandler;
  }

  public static void injectIsNightModeEnabled(SessionSelectionFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectViewModelFactory(SessionSelectionFragment instance,
      SessionSelectionViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
