/*
 * Builds RefundOptionsViewModel instances from a RefundState that is known only at call time plus
 * two dependencies from Dagger. Unlike the plain factories, it implements no interface, because
 * its get takes an argument. RefundOptionsViewModel_Factory_Impl wraps it to meet
 * RefundOptionsViewModel.Factory. On each call, get fetches the DAO and the analytics from their
 * providers and passes them, with the state, to newInstance.
 */
package com.callevik.organizer.order.refund.ui.presentation.viewmodel;

import com.callevik.legacy.models.refund.RefundState;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.database.OrganizerEventDao;

import javax.inject.Provider;

public final class RefundOptionsViewModel_Factory {
  private final Provider<OrganizerEventDao> organizerEventDaoProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  public RefundOptionsViewModel_Factory(Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    this.organizerEventDaoProvider = organizerEventDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public RefundOptionsViewModel get(RefundState refundState) {
    return newInstance(refundState, organizerEventDaoProvider.get(), analyticsProvider.get());
  }

  public static RefundOptionsViewModel_Factory create(
      Provider<OrganizerEventDao> organizerEventDaoProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    return new RefundOptionsViewModel_Factory(organizerEventDaoProvider, analyticsProvider);
  }

  public static RefundOptionsViewModel newInstance(RefundState refundState,
      OrganizerEventDao organizerEventDao, OrganizerAnalytics analytics) {
    return new RefundOptionsViewModel(refundState, organizerEventDao, analytics);
  }
}
