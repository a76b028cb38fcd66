/*
 * Supplies TracesStack objects through Dagger's Factory interface; one shared factory instance
 * serves every caller of create, while each get call builds a fresh TracesStack.
 */
package com.callevik.android.analytics.develytics;

import dagger.internal.Factory;

public final class TracesStack_Factory implements Factory<TracesStack> {
  @Override
  public TracesStack get() {
    return newInstance();
  }

  public static TracesStack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TracesStack newInstance() {
    return new TracesStack();
  }

  private static final class InstanceHolder {
    private static final TracesStack_Factory INSTANCE = new TracesStack_Factory();
  }
}
