/*
 * Sets four fields on an AttendeeDetailFragment: the view-model factory, the night-mode check, the
 * check-in bottom-sheet effect handler and notes navigation. Each value comes from its own
 * Provider, held since construction. injectMembers asks each provider once per call, in that
 * order, and passes each result to a static setter that assigns the fragment's field directly. The
 * static setters can also be called on their own to set one field without a provider.
 */
package com.callevik.organizer.attendee.ui.fragments;

import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;
import com.callevik.organizer.notes.NotesCommonNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendeeDetailFragment_MembersInjector implements MembersInjector<AttendeeDetailFragment> {
  // One provider per injected field. All four are final, fixed by the constructor and not checked
  // for null here.
  private final Provider<AttendeeDetailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider;

  private final Provider<NotesCommonNavigation> notesCommonNavigationProvider;

  public AttendeeDetailFragment_MembersInjector(
      Provider<AttendeeDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.notesCommonNavigationProvider = notesCommonNavigationProvider;
  }

  // Does the same as the constructor, but returns the result typed as
  // MembersInjector<AttendeeDetailFragment>.
  public static MembersInjector<AttendeeDetailFragment> create(
      Provider<AttendeeDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<CheckInBottomSheetEffectHandler> effectHandlerProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    return new AttendeeDetailFragment_MembersInjector(viewModelFactoryProvider, isNightModeEnabledProvider, effectHandlerProvider, notesCommonNavigationProvider);
  }

  @Override
  public void injectMembers(AttendeeDetailFragment instance) {
    // If one provider's get throws, the fields after it in this order stay unset. A null from a
    // provider is stored unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectNotesCommonNavigation(instance, notesCommonNavigationProvider.get());
  }

  public static void injectViewModelFactory(AttendeeDetailFragment instance,
      AttendeeDetailViewModel.Factory viewModelFactory) {
    // Writes straight to the field, so AttendeeDetailFragment must keep that field non-private and
    // within this package's reach.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIsNightModeEnabled(AttendeeDetailFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectEffectHandler(AttendeeDetailFragment instance,
      CheckInBottomSheetEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }

  public static void injectNotesCommonNavigation(AttendeeDetailFragment instance,
      NotesCommonNavigation notesCommonNavigation) {
    instance.notesCommonNavigation = notesCommonNavigation;
  }
}
