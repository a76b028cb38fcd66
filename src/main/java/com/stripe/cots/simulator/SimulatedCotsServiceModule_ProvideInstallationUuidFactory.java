/*
 * Dagger Factory for the installation UUID string. The entry points get, getInstallationUuid,
 * newUuid and create pass an empty argument array to this class's dispatch. dispatch chooses
 * either provideUuidImpl, which asks SimulatedCotsServiceModule.dispatch for a UUID with the
 * module singleton as its only argument, or createImpl, which returns the shared factory from
 * InstanceHolder. The static flowState and flowSeed counters, and those in InstanceHolder, are
 * rewritten modulo 128 as calls run.
 */
package com.stripe.cots.simulator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class SimulatedCotsServiceModule_ProvideInstallationUuidFactory implements Factory {
  private static int flowState = 1;

  private static int flowSeed;

  // The branch is chosen by a mixed boolean-arithmetic expression over the arguments.
  public static Object dispatch(Object[] args, int noise1, int key1, int noise2, int noise3, int noise4, int key2) {
    int notKey1 = ~key1;
    int andTerm = ~(noise2 | notKey1);
    int mixedTerm = ~(~key2 | notKey1) | andTerm;
    int orTerm = andTerm | key2;
    int norTerm = ~(notKey1 | key2);
    int sum = key1 + key2 + noise4 + 1577873432 * noise1 + 977123338 * noise3;
    int sumSquared = sum * sum;
    int hash = key1 * -1177406726 + 1326046462 + key2 * -1177405720 + mixedTerm * 503 + orTerm * -503 + norTerm * 503
        + noise4 * -1177406223 + noise1 * 1546282648 + noise3 * -1884272278 + sumSquared * 70909952;
    // Neither branch reads args, which is why every caller passes an empty array.
    return -1026819430 * key1 - 865599488 + -647756440 * key2 + mixedTerm * 189531495 + -189531495 * orTerm
        + 189531495 * norTerm + -837287936 * noise4 + -767557632 * noise1 + 1290797056 * noise3
        + -539361280 * sumSquared + hash * hash * 451280896 != 1
        ? provideUuidImpl(args) : createImpl(args);
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int seed = flowSeed;
    int next = (seed ^ 0x70) + ((seed & 0x70) << 1) - 1;
    flowState = next % 128;
    if (next % 2 == 0) {
      getInstallationUuid();
      throw null;
    }
    // Returns the string that getInstallationUuid obtains through dispatch.
    return getInstallationUuid();
  }

  public String getInstallationUuid() {
    int ignored = 2 % 2;
    int state = flowState;
    int common = state & 0x1d;
    int next = ((state | 0x1d) & ~common) + (common << 1);
    flowSeed = next % 128;
    if (next % 2 == 0) {
      Object[] args = new Object[0];
      int startElapsed = (int) android.os.Process.getStartElapsedRealtime();
      int threadId = (int) Thread.currentThread().getId();
      String uuid = (String) dispatch(args, (int) Thread.currentThread().getId(), -1846934124, startElapsed,
          android.os.Process.myPid(), threadId, 1846934124);
      int nextAfter = flowState + 85;
      flowSeed = nextAfter % 128;
      if (nextAfter % 2 != 0) {
        int trap = 8 / 0;
      }
      return uuid;
    }
    Object[] args = new Object[0];
    int startElapsed = (int) android.os.Process.getStartElapsedRealtime();
    int threadId = (int) Thread.currentThread().getId();
    String uuid = (String) dispatch(args, (int) Thread.currentThread().getId(), -1846934124, startElapsed,
        android.os.Process.myPid(), threadId, 1846934124);
    throw null;
  }

  private static Object createImpl(Object[] args) {
    int ignored = 2 % 2;
    int seed = flowSeed;
    int doubled = ((seed | 0x52) << 1) - (seed ^ 0x52);
    int next = ~doubled + (doubled << 1);
    flowState = next % 128;
    SimulatedCotsServiceModule_ProvideInstallationUuidFactory factory;
    if (next % 2 == 0) {
      factory = InstanceHolder.INSTANCE;
      int trap = 22 / 0;
    } else {
      // The factory comes from the holder class, so every call returns the same instance.
      factory = InstanceHolder.INSTANCE;
    }
    int state = flowState;
    int nextAfter = (state & 3) + (state | 3);
    flowSeed = nextAfter % 128;
    int parity = nextAfter % 2;
    return factory;
  }

  private static Object provideUuidImpl(Object[] args) {
    int ignored = 2 % 2;
    int state = flowState;
    int shifted = (state | 0x59) << 1;
    int negated = -(state ^ 0x59);
    int next = (shifted & negated) + (negated | shifted);
    flowSeed = next % 128;
    if (next % 2 != 0) {
      Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE};
      int cpuTime = (int) android.os.Process.getElapsedCpuTime();
      String uuid = Preconditions.checkNotNullFromProvides((String) SimulatedCotsServiceModule.dispatch(
          (int) android.os.Process.getElapsedCpuTime(), -2037016921, cpuTime, 2037016922,
          (int) Runtime.getRuntime().freeMemory(), moduleArgs, android.os.Process.myPid()));
      throw null;
    }
    // A single-element array holding the module, which is all the UUID branch of the module's
    // dispatch reads.
    Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE};
    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
    String uuid = Preconditions.checkNotNullFromProvides((String) SimulatedCotsServiceModule.dispatch(
        (int) android.os.Process.getElapsedCpuTime(), -2037016921, cpuTime, 2037016922,
        (int) Runtime.getRuntime().freeMemory(), moduleArgs, android.os.Process.myPid()));
    int seed = flowSeed;
    int nextAfter = (seed & 0x5e) + (seed | 0x5e) - 1;
    flowState = nextAfter % 128;
    int parity = nextAfter % 2;
    return uuid;
  }

  /**
   * Static path to a UUID string that goes through dispatch without a factory instance.
   */
  public static String newUuid() {
    Object[] args = new Object[0];
    int startElapsed = (int) android.os.Process.getStartElapsedRealtime();
    int threadId = (int) Thread.currentThread().getId();
    return (String) dispatch(args, (int) Thread.currentThread().getId(), -1846934124, startElapsed,
        android.os.Process.myPid(), threadId, 1846934124);
  }

  /**
   * Casts dispatch's result to this factory type, relying on dispatch taking the createImpl
   * branch.
   */
  public static SimulatedCotsServiceModule_ProvideInstallationUuidFactory create() {
    Object[] args = new Object[0];
    int myUid = android.os.Process.myUid();
    int nextInt = new Random().nextInt();
    return (SimulatedCotsServiceModule_ProvideInstallationUuidFactory) dispatch(args,
        (int) Runtime.getRuntime().freeMemory(), 318800054, myUid, (int) android.os.Process.getElapsedCpuTime(),
        nextInt, -318800053);
  }

  /**
   * Holder-class pattern: the JVM initializes this class on first access to INSTANCE, which
   * creates the single factory lazily and exactly once.
   */
  static final class InstanceHolder {
    private static int flowSeed;

    static final SimulatedCotsServiceModule_ProvideInstallationUuidFactory INSTANCE;

    private static int flowState;

    static {
      flowState = 1;
      INSTANCE = new SimulatedCotsServiceModule_ProvideInstallationUuidFactory();
      int seed = flowSeed;
      int common = seed & 0xb;
      int next = common + (seed ^ 0xb | common);
      flowState = next % 128;
      int parity = next % 2;
    }

    private InstanceHolder() {}
  }
}
