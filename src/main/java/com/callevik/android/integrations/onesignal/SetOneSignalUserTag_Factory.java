/*
 * Supplies SetOneSignalUserTag objects, which need no dependencies; get() builds a new one on each
 * call.
 */
package com.callevik.android.integrations.onesignal;

import dagger.internal.Factory;

public final class SetOneSignalUserTag_Factory implements Factory<SetOneSignalUserTag> {
  @Override
  public SetOneSignalUserTag get() {
    return newInstance();
  }

  public static SetOneSignalUserTag_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetOneSignalUserTag newInstance() {
    return new SetOneSignalUserTag();
  }

  /**
   * This holder class delays creating the single shared factory until create() first touches it,
   * and JVM class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final SetOneSignalUserTag_Factory INSTANCE = new SetOneSignalUserTag_Factory();
  }
}
