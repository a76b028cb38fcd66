package com.callevik.organizer.guestlist.di;

import androidx.fragment.app.Fragment;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences;
import com.callevik.auth.Authentication;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.organizer.database.usecase.GetOrganizerEvent;
import com.callevik.organizer.sync.BarcodesSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory implements Factory<GuestListExternalNavigation> {
  private final GuestListExternalNavigationModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<GetOrganizerEvent> getOrganizerEventProvider;

  private final Provider<UpdatePushChannelPreferences> pushChannelPreferencesProvider;

  public GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory(GuestListExternalNavigationModule module,
      Provider<Fragment> fragmentProvider,
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<GetOrganizerEvent> getOrganizerEventProvider,
      Provider<UpdatePushChannelPreferences> pushChannelPreferencesProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.authenticationProvider = authenticationProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.getOrganizerEventProvider = getOrganizerEventProvider;
    this.pushChannelPreferencesProvider = pushChannelPreferencesProvider;
  }

  @Override
  public GuestListExternalNavigation get() {
    return provideGuestListExternalNavigationModule(module, fragmentProvider.get(), authenticationProvider.get(), barcodesSyncProvider.get(), getOrganizerEventProvider.get(), pushChannelPreferencesProvider.get());
  }

  public static GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory create(GuestListExternalNavigationModule module,
      Provider<Fragment> fragmentProvider,
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<GetOrganizerEvent> getOrganizerEventProvider,
      Provider<UpdatePushChannelPreferences> pushChannelPreferencesProvider) {
    return new GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory(module, fragmentProvider, authenticationProvider, barcodesSyncProvider, getOrganizerEventProvider, pushChannelPreferencesProvider);
  }

  public static GuestListExternalNavigation provideGuestListExternalNavigationModule(GuestListExternalNavigationModule instance, Fragment fragment, Authentication authentication, BarcodesSync barcodesSync, GetOrganizerEvent getOrganizerEvent, UpdatePushChannelPreferences pushChannelPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuestListExternalNavigationModule(fragment, authentication, barcodesSync, getOrganizerEvent, pushChannelPreferences));
  }
}
