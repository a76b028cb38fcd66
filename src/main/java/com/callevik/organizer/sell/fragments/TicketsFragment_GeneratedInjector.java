/*
 * Declares one method, injectTicketsFragment, that receives a TicketsFragment instance.
 */
package com.callevik.organizer.sell.fragments;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment(TicketsFragment ticketsFragment);
}
