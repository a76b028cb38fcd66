/*
 * Dagger module that provides a simulated CotsServiceRequestHandler, built from a Context and the
 * installation UUID, and a singleton installation UUID string. Both provider methods pack their
 * inputs into an Object[] and pass it to dispatch along with fixed keys and runtime values such as
 * memory and thread figures. dispatch evaluates an arithmetic expression to pick a branch: one
 * branch constructs the handler, and the other returns a random UUID. Each provider casts the
 * result to its own return type, so each relies on dispatch taking the matching branch. The static
 * flowState and initState counters are rewritten modulo 128 as calls run.
 */
package com.stripe.cots.simulator;

import android.content.Context;
import android.os.SystemClock;

import com.stripe.cots.aidlservice.CotsServiceRequestHandler;
import com.stripe.jvmcore.dagger.InstallationUuid;

import dagger.Provides;

import java.util.UUID;

import javax.inject.Singleton;

@dagger.Module
public final class SimulatedCotsServiceModule {
    private static int flowState = 1;
    private static int initSeed;
    private static int flowSeed;
    public static final SimulatedCotsServiceModule INSTANCE;
    private static int initState;

    static {
        initState = 1;
        // Single shared module instance that the generated factories pass as args[0].
        INSTANCE = new SimulatedCotsServiceModule();
        int seed = initSeed;
        int xored = seed ^ 0x45;
        int carry = (seed & 0x45) << 1;
        int next = (xored ^ carry) + ((carry & xored) << 1);
        initState = next % 128;
        if (next % 2 == 0) {
            int trap = 98 / 0;
        }
    }

    // The branch is chosen by a mixed boolean-arithmetic expression over the arguments.
    public static Object dispatch(int noise1, int key1, int noise2, int key2, int noise3, Object[] args, int noise4) {
        int notKey2 = ~key2;
        int andTerm = ~(notKey2 | key1);
        int orNotTerm = notKey2 | ~key1;
        int mixedTerm = ~(key1 | key2) | ~(orNotTerm | noise2);
        int orTerm = ~noise2 | orNotTerm;
        // Java int arithmetic wraps on overflow, so every product and sum here is taken modulo
        // 2^32.
        int sum = key1 + key2 + noise1 + 1134938392 * noise3 + -1730424158 * noise4;
        int sumSquared = sum * sum;
        int hash = key1 * 1914917686 + 639827133 + key2 * 1914918628 + andTerm * -942 + mixedTerm * -471 + orTerm * 471
                + noise1 * 1914918157 + noise3 * -1451741640 + noise4 * -1338016710 + sumSquared * -1605042176;
        Object result;
        if (1345404558 * key1 + 1061748736 + -382549644 * key2 + 1727954202 * andTerm + -1283506547 * mixedTerm
                + 1283506547 * orTerm + -1666056192 * noise1 + 1924136960 * noise3 + 748945408 * noise4
                + 912850944 * sumSquared + hash * hash * -230752256 != 1) {
            // Expects args laid out as module, Context, String; any other layout throws
            // ClassCastException on these casts.
            SimulatedCotsServiceModule module = (SimulatedCotsServiceModule) args[0];
            Context context = (Context) args[1];
            String uuid = (String) args[2];
            int ignored = 2 % 2;
            result = (CotsServiceRequestHandler) new SimulatedCotsServiceRequestHandler(context, uuid);
            int seed = flowSeed;
            int xored = seed ^ 0x27;
            int shifted = (seed & 0x27 | xored) << 1;
            int negated = -xored;
            int next = (shifted ^ negated) + ((shifted & negated) << 1);
            flowState = next % 128;
            int parity = next % 2;
        } else {
            // This branch reads no argument beyond args[0] and returns a new UUID string.
            result = createInstallationUuid(args);
        }
        return result;
    }

    private SimulatedCotsServiceModule() {
    }

    private static Object createInstallationUuid(Object[] args) {
        SimulatedCotsServiceModule module = (SimulatedCotsServiceModule) args[0];
        int ignored = 2 % 2;
        int seed = flowSeed;
        int next = -2 - ~(((seed | 0x70) << 1) - (seed ^ 0x70));
        flowState = next % 128;
        int parity = next % 2;
        // UUID.randomUUID().toString() returns a fresh random UUID in its 36-character hyphenated
        // form.
        String uuid = UUID.randomUUID().toString();
        int seedAfter = flowSeed;
        int nextAfter = (seedAfter ^ 0x61) + ((seedAfter & 0x61) << 1);
        flowState = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            int trap = 88 / 0;
        }
        return uuid;
    }

    @Provides
    public final CotsServiceRequestHandler provideCotsServiceRequestHandler(Context context, @InstallationUuid String uuid) {
        // Arguments are ordered module, context, uuid, matching the casts in dispatch's handler
        // branch.
        Object[] args = {this, context, uuid};
        // Casting the long to int truncates it; the value only feeds the branch expression.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        return (CotsServiceRequestHandler) dispatch((int) SystemClock.uptimeMillis(), 302897075, maxMemory, -302897075,
                Thread.activeCount(), args, (int) Thread.currentThread().getId());
    }

    @InstallationUuid
    @Provides
    @Singleton
    public final String provideInstallationUuid() {
        Object[] args = {this};
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        return (String) dispatch((int) android.os.Process.getElapsedCpuTime(), -2037016921, cpuTime, 2037016922,
                (int) Runtime.getRuntime().freeMemory(), args, android.os.Process.myPid());
    }
}
