/*
 * Declares the one method through which a component injects fields into a
 * RecurringEventListingFragment.
 */
package com.callevik.organizer.session.ui.presentation.view;

public interface RecurringEventListingFragment_GeneratedInjector {
  void injectRecurringEventListingFragment(RecurringEventListingFragment recurringEventListingFragment);
}
