/*
 * Supplies EngagementMapper objects, which take no dependencies, through one shared stateless
 * factory.
 */
package com.callevik.platform.engagement.data.mappers;

import dagger.internal.Factory;

public final class EngagementMapper_Factory implements Factory<EngagementMapper> {
  @Override
  public EngagementMapper get() {
    return newInstance();
  }

  public static EngagementMapper_Factory create() {
    // Hands back the single shared factory instead of allocating one per caller.
    return InstanceHolder.INSTANCE;
  }

  public static EngagementMapper newInstance() {
    return new EngagementMapper();
  }

  /**
   * The holder class loads only on first access, so the JVM creates INSTANCE lazily, once, even
   * under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final EngagementMapper_Factory INSTANCE = new EngagementMapper_Factory();
  }
}
