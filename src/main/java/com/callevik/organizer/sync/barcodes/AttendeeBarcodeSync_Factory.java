/*
 * Constructs one AttendeeBarcodeSync per call for a given event. It mixes three per-call values
 * (the event, a reset flag and a suspend status callback) with nine injected ones: context,
 * authentication, the push and pull use cases, analytics, and four feature-flag checks. Injected
 * services sit behind providers and are resolved only when get runs, once for each resulting sync
 * object. AttendeeBarcodeSyncFactory_Impl forwards its create calls to get.
 */
package com.callevik.organizer.sync.barcodes;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.auth.Authentication;
import com.callevik.organizer.database.OrganizerEvent;
import com.callevik.organizer.sync.IsEnableCheckinNextPagePrefetchEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncInsertAllEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncKotlinxSerializationEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncSkipDirtyEnabled;
import com.callevik.organizer.sync.barcodes.usecase.PullAttendee;
import com.callevik.organizer.sync.barcodes.usecase.PushAttendee;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * This cannot implement Dagger's zero-argument Factory, because get needs the event, reset flag
 * and callback from the caller.
 */
public final class AttendeeBarcodeSync_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<PushAttendee> pushAttendeeProvider;

  private final Provider<PullAttendee> pullAttendeeProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * The stored flag type is IsEnableCheckinNextPagePrefetchEnabled, and it reaches the sync object
   * in the isParallelSyncEnabled position.
   */
  private final Provider<IsEnableCheckinNextPagePrefetchEnabled> isParallelSyncEnabledProvider;

  private final Provider<IsEnableCheckinSyncSkipDirtyEnabled> isSkipDirtyEnabledProvider;

  private final Provider<IsEnableCheckinSyncKotlinxSerializationEnabled> isKotlinxSerializationEnabledProvider;

  private final Provider<IsEnableCheckinSyncInsertAllEnabled> isInsertAllEnabledProvider;

  public AttendeeBarcodeSync_Factory(Provider<Context> contextProvider,
      Provider<Authentication> authenticationProvider,
      Provider<PushAttendee> pushAttendeeProvider, Provider<PullAttendee> pullAttendeeProvider,
      Provider<Develytics> develyticsProvider,
      Provider<IsEnableCheckinNextPagePrefetchEnabled> isParallelSyncEnabledProvider,
      Provider<IsEnableCheckinSyncSkipDirtyEnabled> isSkipDirtyEnabledProvider,
      Provider<IsEnableCheckinSyncKotlinxSerializationEnabled> isKotlinxSerializationEnabledProvider,
      Provider<IsEnableCheckinSyncInsertAllEnabled> isInsertAllEnabledProvider) {
    // Providers are kept unresolved here, so building this factory fetches none of the nine
    // services.
    this.contextProvider = contextProvider;
    this.authenticationProvider = authenticationProvider;
    this.pushAttendeeProvider = pushAttendeeProvider;
    this.pullAttendeeProvider = pullAttendeeProvider;
    this.develyticsProvider = develyticsProvider;
    this.isParallelSyncEnabledProvider = isParallelSyncEnabledProvider;
    this.isSkipDirtyEnabledProvider = isSkipDirtyEnabledProvider;
    this.isKotlinxSerializationEnabledProvider = isKotlinxSerializationEnabledProvider;
    this.isInsertAllEnabledProvider = isInsertAllEnabledProvider;
  }

  /**
   * Resolves all nine providers on each call and interleaves them with the caller's three values
   * in the order newInstance expects. reset and onUpdate pass through untouched. Resolution runs
   * left to right, so context is fetched first and the insert-all flag last.
   */
  public AttendeeBarcodeSync get(OrganizerEvent oe, boolean reset,
      Function2<? super AttendeeBarcodeSyncStatus, ? super Continuation<? super Unit>, ?> onUpdate) {
    return newInstance(contextProvider.get(), authenticationProvider.get(), oe, reset, onUpdate, pushAttendeeProvider.get(), pullAttendeeProvider.get(), develyticsProvider.get(), isParallelSyncEnabledProvider.get(), isSkipDirtyEnabledProvider.get(), isKotlinxSerializationEnabledProvider.get(), isInsertAllEnabledProvider.get());
  }

  public static AttendeeBarcodeSync_Factory create(Provider<Context> contextProvider,
      Provider<Authentication> authenticationProvider,
      Provider<PushAttendee> pushAttendeeProvider, Provider<PullAttendee> pullAttendeeProvider,
      Provider<Develytics> develyticsProvider,
      Provider<IsEnableCheckinNextPagePrefetchEnabled> isParallelSyncEnabledProvider,
      Provider<IsEnableCheckinSyncSkipDirtyEnabled> isSkipDirtyEnabledProvider,
      Provider<IsEnableCheckinSyncKotlinxSerializationEnabled> isKotlinxSerializationEnabledProvider,
      Provider<IsEnableCheckinSyncInsertAllEnabled> isInsertAllEnabledProvider) {
    return new AttendeeBarcodeSync_Factory(contextProvider, authenticationProvider, pushAttendeeProvider, pullAttendeeProvider, develyticsProvider, isParallelSyncEnabledProvider, isSkipDirtyEnabledProvider, isKotlinxSerializationEnabledProvider, isInsertAllEnabledProvider);
  }

  /**
   * Parameter order follows the AttendeeBarcodeSync constructor: context, authentication, event,
   * reset, callback, push, pull, analytics, then the four flags. The four flags have distinct
   * types, so the compiler rejects a swap among them.
   */
  public static AttendeeBarcodeSync newInstance(Context context, Authentication authentication,
      OrganizerEvent oe, boolean reset,
      Function2<? super AttendeeBarcodeSyncStatus, ? super Continuation<? super Unit>, ?> onUpdate,
      PushAttendee pushAttendee, PullAttendee pullAttendee, Develytics develytics,
      IsEnableCheckinNextPagePrefetchEnabled isParallelSyncEnabled,
      IsEnableCheckinSyncSkipDirtyEnabled isSkipDirtyEnabled,
      IsEnableCheckinSyncKotlinxSerializationEnabled isKotlinxSerializationEnabled,
      IsEnableCheckinSyncInsertAllEnabled isInsertAllEnabled) {
    return new AttendeeBarcodeSync(context, authentication, oe, reset, onUpdate, pushAttendee, pullAttendee, develytics, isParallelSyncEnabled, isSkipDirtyEnabled, isKotlinxSerializationEnabled, isInsertAllEnabled);
  }
}
