/*
 * Declares the hook through which a MyEventsService receives its injected dependencies.
 */
package com.callevik.organizer.application.services;

public interface MyEventsService_GeneratedInjector {
  void injectMyEventsService(MyEventsService myEventsService);
}
