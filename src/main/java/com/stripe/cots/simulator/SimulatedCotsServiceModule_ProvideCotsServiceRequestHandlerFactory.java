/*
 * Dagger Factory that produces the CotsServiceRequestHandler from a Context provider and a String
 * provider. The entry points create, provideHandler and getRequestHandler (which get calls) each
 * pass an argument array to this class's dispatch. dispatch either constructs a new factory from
 * two providers or calls provideHandlerImpl. provideHandlerImpl adds the module singleton in front
 * of the context and string and hands them to SimulatedCotsServiceModule.dispatch. The static
 * flowState and flowSeed counters are rewritten modulo 128 on each pass.
 */
package com.stripe.cots.simulator;

import android.content.Context;
import android.os.SystemClock;

import com.stripe.cots.aidlservice.CotsServiceRequestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

import javax.inject.Provider;

public final class SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory implements Factory {
  private static int flowState = 1;

  private static int flowSeed;

  /**
   * Supplies the Context for each handler built by getRequestHandler.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the installation UUID string for each handler.
   */
  private final Provider<String> stringProvider;

  // The branch is chosen by a mixed boolean-arithmetic expression over the arguments.
  public static Object dispatch(int noise1, int noise2, int noise3, int noise4, int key1, Object[] args, int key2) {
    int notKey1 = ~key1;
    int notKey2 = ~key2;
    int mixedTerm = ~(~noise3 | notKey2) | notKey1;
    int orTerm = key1 | notKey2;
    int notOrTerm = ~(noise3 | (notKey1 | notKey2)) | ~(key2 | key1);
    int sum = key2 + key1 + noise1 + 2049387148 * noise2 + -609071723 * noise4;
    int sumSquared = sum * sum;
    int hash = key2 * 335895516 - 1139737737 + key1 * 335898315 + mixedTerm * 933 + orTerm * -1866 + notOrTerm * 933
        + noise1 * 335896449 + noise2 * -616405876 + noise4 * 126640917 + sumSquared * 2020605952;
    Object result;
    if (1483459036 * key2 - 1284505600 + 2005429323 * key1 + mixedTerm * 1605645861 + 1083675574 * orTerm
        + 1605645861 * notOrTerm + -1205862400 * noise1 + -243269632 * noise2 + -895483904 * noise4
        + -1334837248 * sumSquared + hash * hash * -544210944 != 1) {
      // This branch expects args as [Context, String]; the other branch expects [Provider,
      // Provider].
      result = provideHandlerImpl(args);
    } else {
      Provider contextProvider = (Provider) args[0];
      Provider stringProvider = (Provider) args[1];
      int ignored = 2 % 2;
      SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory factory =
          new SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(contextProvider, stringProvider);
      int next = flowSeed + 69;
      flowState = next % 128;
      int parity = next % 2;
      result = factory;
    }
    return result;
  }

  /**
   * Delegates to getRequestHandler and returns its handler unchanged.
   */
  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = flowState;
    int next = (state & 5) + (state | 5);
    flowSeed = next % 128;
    int parity = next % 2;
    CotsServiceRequestHandler handler = getRequestHandler();
    int stateAfter = flowState;
    int common = stateAfter & 0x5f;
    int shifted = (stateAfter ^ 0x5f | common) << 1;
    int negated = -((stateAfter | 0x5f) & ~common);
    int nextAfter = (shifted ^ negated) + ((negated & shifted) << 1);
    flowSeed = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return handler;
  }

  public SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  public CotsServiceRequestHandler getRequestHandler() {
    int ignored = 2 % 2;
    int next = flowSeed + 31;
    flowState = next % 128;
    int parity = next % 2;
    // Both providers are read on every call, so each handler receives whatever the providers
    // return at that moment.
    Object[] args = {contextProvider.get(), stringProvider.get()};
    int nextInt = new Random().nextInt();
    CotsServiceRequestHandler handler = (CotsServiceRequestHandler) dispatch(
        (int) android.os.Process.getStartUptimeMillis(), android.os.Process.myPid(), nextInt,
        (int) Runtime.getRuntime().totalMemory(), -654929547, args, 654929547);
    int state = flowState;
    int xored = state & ~0xf | ~state & 0xf;
    int carry = (state & 0xf) << 1;
    int nextAfter = (xored & carry) + (carry | xored);
    flowSeed = nextAfter % 128;
    if (nextAfter % 2 != 0) {
      int trap = 37 / 0;
    }
    return handler;
  }

  private static Object provideHandlerImpl(Object[] args) {
    // Three slots in the order the module's dispatch reads them: module, context, string.
    Object[] moduleArgs = new Object[3];
    Context context = (Context) args[0];
    String string = (String) args[1];
    int ignored = 2 % 2;
    int state = flowState;
    int next = ((state | 0x51) << 1) - (state ^ 0x51);
    flowSeed = next % 128;
    int parity = next % 2;
    moduleArgs[0] = SimulatedCotsServiceModule.INSTANCE;
    moduleArgs[1] = context;
    moduleArgs[2] = string;
    int maxMemory = (int) Runtime.getRuntime().maxMemory();
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    CotsServiceRequestHandler handler = Preconditions.checkNotNullFromProvides(
        (CotsServiceRequestHandler) SimulatedCotsServiceModule.dispatch((int) SystemClock.uptimeMillis(),
            302897075, maxMemory, -302897075, Thread.activeCount(), moduleArgs,
            (int) Thread.currentThread().getId()));
    int nextAfter = flowSeed + 27;
    flowState = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return handler;
  }

  /**
   * Static path that builds a handler directly from a context and string, with no providers
   * involved.
   */
  public static CotsServiceRequestHandler provideHandler(Context context, String string) {
    Object[] args = {context, string};
    int nextInt = new Random().nextInt();
    return (CotsServiceRequestHandler) dispatch((int) android.os.Process.getStartUptimeMillis(),
        android.os.Process.myPid(), nextInt, (int) Runtime.getRuntime().totalMemory(), -654929547, args,
        654929547);
  }

  /**
   * Passes the two providers in the order dispatch's factory branch casts them, then casts the
   * result to this factory type.
   */
  public static SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    Object[] args = {contextProvider, stringProvider};
    int myTid = android.os.Process.myTid();
    return (SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory) dispatch(
        (int) Runtime.getRuntime().freeMemory(), (int) android.os.Process.getStartElapsedRealtime(), myTid,
        android.os.Process.myPid(), 1755291863, args, -1755291862);
  }
}
