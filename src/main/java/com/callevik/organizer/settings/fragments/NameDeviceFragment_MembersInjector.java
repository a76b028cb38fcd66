/*
 * Fills the getDeviceInfo and setDeviceInfo fields of a NameDeviceFragment from two stored
 * providers. injectMembers fetches each value with get, the GetDeviceInfo first and then the
 * SetDeviceInfo. It passes each value to a static method that assigns the field directly. Either
 * static method can also be called alone to set just one field.
 */
package com.callevik.organizer.settings.fragments;

import com.callevik.organizer.devices.domain.GetDeviceInfo;
import com.callevik.organizer.devices.domain.SetDeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameDeviceFragment_MembersInjector implements MembersInjector<NameDeviceFragment> {
  private final Provider<GetDeviceInfo> getDeviceInfoProvider;

  private final Provider<SetDeviceInfo> setDeviceInfoProvider;

  public NameDeviceFragment_MembersInjector(Provider<GetDeviceInfo> getDeviceInfoProvider,
      Provider<SetDeviceInfo> setDeviceInfoProvider) {
    this.getDeviceInfoProvider = getDeviceInfoProvider;
    this.setDeviceInfoProvider = setDeviceInfoProvider;
  }

  public static MembersInjector<NameDeviceFragment> create(
      Provider<GetDeviceInfo> getDeviceInfoProvider,
      Provider<SetDeviceInfo> setDeviceInfoProvider) {
    return new NameDeviceFragment_MembersInjector(getDeviceInfoProvider, setDeviceInfoProvider);
  }

  @Override
  public void injectMembers(NameDeviceFragment instance) {
    // Values are fetched on each call, so a repeated injection may yield new or shared objects,
    // depending on each provider.
    injectGetDeviceInfo(instance, getDeviceInfoProvider.get());
    injectSetDeviceInfo(instance, setDeviceInfoProvider.get());
  }

  public static void injectGetDeviceInfo(NameDeviceFragment instance,
      GetDeviceInfo getDeviceInfo) {
    // A plain assignment: the field must be visible from this package, and null is stored as is.
    instance.getDeviceInfo = getDeviceInfo;
  }

  public static void injectSetDeviceInfo(NameDeviceFragment instance,
      SetDeviceInfo setDeviceInfo) {
    instance.setDeviceInfo = setDeviceInfo;
  }
}
