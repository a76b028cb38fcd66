/*
 * Supplies the EventBus binding by calling the shared module's provideEventBus. Both get and the
 * static provideEventBus take that one path, and checkNotNullFromProvides throws rather than pass
 * on a null.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class SharedApplicationModules_ProvideEventBusFactory implements Factory<EventBus> {
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvideEventBusFactory(SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static SharedApplicationModules_ProvideEventBusFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvideEventBusFactory(module);
  }

  /**
   * Nothing is cached here, so each call returns whatever the module returns at that moment.
   */
  public static EventBus provideEventBus(SharedApplicationModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
