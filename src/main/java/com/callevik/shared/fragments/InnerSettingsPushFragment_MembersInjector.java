/*
 * Sets the notificationPresenter field of an InnerSettingsPushFragment from a provider when
 * injectMembers is called. The provider is held until then, and the static setter assigns the
 * field directly, so it can also be used alone with a presenter already in hand.
 */
package com.callevik.shared.fragments;

import com.callevik.android.pushnotifications.presentation.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSettingsPushFragment_MembersInjector implements MembersInjector<InnerSettingsPushFragment> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public InnerSettingsPushFragment_MembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<InnerSettingsPushFragment> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new InnerSettingsPushFragment_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(InnerSettingsPushFragment instance) {
    // Pulls a presenter from the provider on each call, so injecting twice may give a different
    // presenter.
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  public static void injectNotificationPresenter(InnerSettingsPushFragment instance,
      NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
