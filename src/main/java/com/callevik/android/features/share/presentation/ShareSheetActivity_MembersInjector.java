/*
 * Fills the injectable fields of a ShareSheetActivity that already exists, since the activity is
 * not built through a constructor here. injectMembers pulls a GetCurrentTimeMillis and a
 * ClipboardManager from their providers and writes them through the two static helpers. Those
 * helpers assign the fields directly, so the fields must be visible within this package.
 */
package com.callevik.android.features.share.presentation;

import android.content.ClipboardManager;

import com.callevik.android.language.core.time.GetCurrentTimeMillis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareSheetActivity_MembersInjector implements MembersInjector<ShareSheetActivity> {
  private final Provider<GetCurrentTimeMillis> getCurrentTimeProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public ShareSheetActivity_MembersInjector(
      Provider<GetCurrentTimeMillis> getCurrentTimeProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<ShareSheetActivity> create(
      Provider<GetCurrentTimeMillis> getCurrentTimeProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ShareSheetActivity_MembersInjector(getCurrentTimeProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(ShareSheetActivity instance) {
    // The time source is set before the clipboard manager, and each injectMembers call fetches
    // fresh values from both providers.
    injectGetCurrentTime(instance, getCurrentTimeProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectGetCurrentTime(ShareSheetActivity instance,
      GetCurrentTimeMillis getCurrentTime) {
    instance.getCurrentTime = getCurrentTime;
  }

  public static void injectClipboardManager(ShareSheetActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
