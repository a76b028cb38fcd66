/*
 * Dagger singleton component whose single accessor exposes the service built from the listed
 * modules, including SimulatedCotsServiceModule.
 */
package com.stripe.cots.simulator;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {Object.class, Object.class, Object.class, SimulatedCotsServiceModule.class})
@Singleton
public interface SimulatedCotsComponent {
    Object cotsService();
}
