/*
 * Declares one method, injectTicketNumberSelectorFragment, that receives a
 * TicketNumberSelectorFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface TicketNumberSelectorFragment_GeneratedInjector {
  void injectTicketNumberSelectorFragment(
      TicketNumberSelectorFragment ticketNumberSelectorFragment);
}
