/*
 * Assigns a SearchLaserFragment's handleCameraSwitch field from a Dagger provider that is kept
 * from construction. injectMembers fetches a value and hands it to the static setter.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.organizer.utility.HandleCameraSwitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLaserFragment_MembersInjector implements MembersInjector<SearchLaserFragment> {
  private final Provider<HandleCameraSwitch> handleCameraSwitchProvider;

  public SearchLaserFragment_MembersInjector(
      Provider<HandleCameraSwitch> handleCameraSwitchProvider) {
    this.handleCameraSwitchProvider = handleCameraSwitchProvider;
  }

  public static MembersInjector<SearchLaserFragment> create(
      Provider<HandleCameraSwitch> handleCameraSwitchProvider) {
    return new SearchLaserFragment_MembersInjector(handleCameraSwitchProvider);
  }

  @Override
  public void injectMembers(SearchLaserFragment instance) {
    injectHandleCameraSwitch(instance, handleCameraSwitchProvider.get());
  }

  /**
   * Public and static so the SearchAllOrdersLaserFragment injector can reuse it for the inherited
   * field. It writes the field directly, so that field cannot be private.
   */
  public static void injectHandleCameraSwitch(SearchLaserFragment instance,
      HandleCameraSwitch handleCameraSwitch) {
    instance.handleCameraSwitch = handleCameraSwitch;
  }
}
