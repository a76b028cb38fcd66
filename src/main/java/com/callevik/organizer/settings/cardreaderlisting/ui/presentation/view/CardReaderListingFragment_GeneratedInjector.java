/*
 * Declares one method, taking a CardReaderListingFragment, for injecting that fragment.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view;

public interface CardReaderListingFragment_GeneratedInjector {
  void injectCardReaderListingFragment(CardReaderListingFragment cardReaderListingFragment);
}
