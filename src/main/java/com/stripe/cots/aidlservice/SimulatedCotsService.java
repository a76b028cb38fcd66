/*
 * Supplies the message handler for a service subclass by running a small instruction list instead
 * of calling the dependency-injection component directly. A static byte table is loaded once when
 * the class initializes and feeds decodeString, which rebuilds the class names, method names and
 * arguments used for reflective calls. createMessageHandler first reflectively turns one decoded
 * string into an array and converts each element into an int instruction. It then steps through
 * those instructions, with a ProfileItem holding the values, mode and result passed between steps.
 * Any failure on the way is unwrapped from its reflective wrapper and rethrown unchecked through
 * rethrowUnchecked.
 */
package com.stripe.cots.aidlservice;

import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.reflect.MethodResolver;
import com.stripe.cots.simulator.DaggerSimulatedCotsComponent;
import com.stripe.cots.simulator.SimulatedCotsComponent;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;

/**
 * The lifecycle overrides only delegate to the superclass. All added behavior sits in
 * createMessageHandler and the static helpers, which share the payload and decodeSeed fields.
 */
public final class SimulatedCotsService extends AbstractCotsService {
    /**
     * Seed that is masked with different constants to give decode start offsets. initialize sets
     * it to 243, so for example 243 & 0x3ad gives 161, 243 & 0x39e gives 146 and 243 & 0x17d gives
     * 113.
     */
    private static int decodeSeed;
    /**
     * Table of 2609 bytes that decodeString reads and that callers index directly for keys and
     * lengths. It must be filled before any decode, which the static initializer ensures.
     */
    private static byte[] payload;

    // Rebuilds a string from the payload table: each character is the running sum of the stored deltas.
    private static void decodeString(short start, byte key, short length, Object[] out) {
        // The three arguments are offsets from fixed bases: the output length is 2430 minus
        // length, reading starts at 2594 minus start, and the first character is 118 minus key.
        // For example, length 2425 and start 2590 give a five-character string whose last four
        // characters come from payload[4] through payload[7].
        byte[] source = payload;
        // length must be at most 2429 so that len is at least 1. A value of 2430 makes the first
        // write hit index 0 of an empty array, and any larger value throws
        // NegativeArraySizeException.
        int len = 2430 - length;
        int sourcePos = 2594 - start;
        int code = 118 - key;
        byte[] target = new byte[len];
        int index;
        if (source == null) {
            code = sourcePos++ + code - 1;
            index = 0;
        } else {
            index = 0;
        }
        // The loop writes before it checks for the end, so the first character uses no table byte
        // and a string of len characters reads exactly len - 1 bytes.
        while (true) {
            int next = index + 1;
            target[index] = (byte) code;
            if (next == len) {
                // The hibyte constructor maps each byte b to the char (b & 0xff). Every character
                // therefore lies in 0 to 255, and negative stored bytes become characters above
                // 127.
                out[0] = new String(target, 0);
                return;
            }
            byte sourceByte = source[sourcePos];
            sourcePos++;
            // Each stored byte is a signed delta with an implicit minus one: a stored 1 repeats
            // the previous character and a stored 0 steps down by one. The sum is truncated to a
            // byte when it is written.
            code = code + sourceByte - 1;
            index = next;
        }
    }

    /**
     * Loads the 2609-byte table from a string literal. ISO-8859-1 encodes each char below 256 as
     * one byte, so char offsets match byte offsets. decodeSeed is set only after payload is
     * assigned. Any exception, including the checked UnsupportedEncodingException that getBytes
     * declares, leaves through rethrowUnchecked.
     */
    static void initialize() {
        try {
            byte[] bytes = new byte[2609];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 2609);
            payload = bytes;
            decodeSeed = 243;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Returns the handler by interpreting instructions. The Continuation is passed only to the
     * ProfileItem. The one normal return is the value the profile holds when the return
     * instruction runs.
     */
    @Override
    public Object createMessageHandler(Continuation<? super Object> continuation) {
        try {
            // Apart from pc, the profile is the interpreter's only state. Instructions pass
            // through its advance method, values are staged in value, counter and mode, and
            // outputs are left in result.
            ProfileItem profile = new ProfileItem(this, continuation);
            byte[] data = payload;
            // The key and length come from fixed table slots 2490 and 45. Changing those bytes
            // changes the string this decode produces, even though the start stays fixed.
            byte key = (byte) data[2490];
            short length = (short) data[45];
            Object[] out = new Object[1];
            // Start 2590 puts the read position at table index 4.
            decodeString((short) 2590, key, length, out);
            String invokeTarget = (String) out[0];
            int seed = decodeSeed;
            Object[] argumentOut = new Object[1];
            // With seed 243 the start is 161, so any read would begin at index 2433. Length 2429
            // gives a one-character string, so that character comes from the key alone and no
            // table byte is read.
            decodeString((short) (seed & 0x3ad), (byte) 74, (short) 2429, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A failing reflective step can break out of this labeled block straight to the shared
            // unwrap-and-rethrow code after it, with the Throwable kept in failure.
            decoding: {
                Object[] encoded;
                try {
                    Object[] args = {argument};
                    byte classKey = (byte) data[33];
                    Object[] classOut = new Object[1];
                    // OR-ing the key into 0x962, which is 2402, ties the decoded length to the
                    // key. A key of 0, for example, gives 2402 and therefore a 28-character name.
                    decodeString((short) (seed & 0x3ad), classKey, (short) (classKey | 0x962), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    byte nameKey = (byte) data[61];
                    Object[] nameOut = new Object[1];
                    decodeString((short) (seed & 0x39e), nameKey, (short) 2425, nameOut);
                    String methodName = (String) nameOut[0];
                    byte paramKey = (byte) data[33];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    // This uses the same start, key and length as the class lookup above, so the
                    // single parameter type is that same class.
                    decodeString((short) (seed & 0x3ad), paramKey, (short) (paramKey | 0x962), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The decoded method is invoked with the decoded string as receiver and the
                    // one-character string as its argument. Its result must be an Object array;
                    // otherwise the cast fails inside the try and takes the failure path.
                    encoded = (Object[]) type.getMethod(methodName, paramTypes).invoke(invokeTarget, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // Converts the decoded elements into the instruction list run below.
                int[] program = new int[encoded.length];
                int index = 0;
                running: while (true) {
                    // Each element goes through two reflective calls. The first is a static
                    // one-argument method on a decoded class. The second is a no-argument method
                    // on the returned object, which must yield an Integer whose unboxed value
                    // becomes the instruction at the same index.
                    if (index < encoded.length) {
                        Object element = encoded[index];
                        int intValue;
                        try {
                            Object[] args = {element};
                            short start = (short) 142;
                            byte[] bytes = payload;
                            byte classKey = (byte) bytes[33];
                            Object[] classOut = new Object[1];
                            // Start 142 reads from table index 2452. The same start, key and
                            // length are used again for the owner class below, so both lookups
                            // name one class.
                            decodeString(start, classKey, (short) (classKey | 0x961), classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            byte nameKey = (byte) bytes[45];
                            Object[] nameOut = new Object[1];
                            decodeString((short) 126, nameKey, (short) (nameKey | 0x977), nameOut);
                            String methodName = (String) nameOut[0];
                            // The masked seed gives start 161. With the same key and length
                            // source, this rebuilds the parameter-type name used in the first
                            // reflective lookup.
                            short paramStart = (short) (decodeSeed & 0x3ad);
                            byte paramKey = (byte) bytes[33];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(paramStart, paramKey, (short) (paramKey | 0x962), paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // The receiver is null, so the method must be static. Invoking an
                            // instance method this way throws, and the run ends through failure.
                            Object boxed = type.getMethod(methodName, paramTypes).invoke(null, args);
                            byte ownerKey = (byte) bytes[33];
                            Object[] ownerOut = new Object[1];
                            decodeString(start, ownerKey, (short) (ownerKey | 0x961), ownerOut);
                            Class<?> ownerType = Class.forName((String) ownerOut[0]);
                            byte getterKey = (byte) bytes[37];
                            Object[] getterOut = new Object[1];
                            decodeString((short) 120, getterKey, (short) 2422, getterOut);
                            // A null getter result makes the Integer unboxing throw
                            // NullPointerException, which the catch turns into failure like any
                            // other error.
                            intValue = (Integer) ownerType.getMethod((String) getterOut[0], null).invoke(boxed, null);
                        } catch (Throwable error) {
                            failure = error;
                            // This unlabeled break leaves the running loop and skips the
                            // interpreter. Control then falls to the unwrap code after the
                            // decoding block.
                            break;
                        }
                        program[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the instruction list until an instruction returns the handler.
                    int pc = 0;
                    // Each pass fetches program[pc], feeds it to profile.advance and dispatches on
                    // the returned code. Jumping cases use continue, which skips pc = nextPc at
                    // the bottom, so the jump target is the next index fetched; every other case
                    // leaves step and moves to pc + 1. Running past the last instruction throws
                    // ArrayIndexOutOfBoundsException, which only the outer catch handles.
                    while (true) {
                        int nextPc = pc + 1;
                        // The nested labels act as shared tails. Breaking storeImmediate or
                        // storeOperand copies the value into profile.mode and calls advance(15).
                        // Breaking storeObject or storeService stores into profile.result and
                        // calls advance(3). A plain break out of the switch stores produced the
                        // same way.
                        step: {
                            int immediate;
                            storeImmediate: {
                                int operand;
                                storeOperand: {
                                    storeResult: {
                                        Object objectValue;
                                        storeObject: {
                                            Object systemService;
                                            storeService: {
                                                Object produced;
                                                // The code returned by advance, not the raw
                                                // instruction, picks the case. Any code outside -39
                                                // to -1 hits the default, which does nothing and
                                                // moves on.
                                                switch (profile.advance(program[pc])) {
                                                    // Jump cases set pc directly; for example, code -9
                                                    // makes the next fetch program[3].
                                                    case -39:
                                                        pc = 16;
                                                        continue;
                                                    case -38:
                                                        pc = 789;
                                                        continue;
                                                    case -37:
                                                        {
                                                            // Conditional jump: after advance(150), a counter of
                                                            // 0 sends control to index 788, and any other value
                                                            // continues with the next instruction.
                                                            profile.advance(150);
                                                            if (profile.counter == 0) {
                                                                pc = 788;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -36:
                                                        // Constant cases hand a fixed int to the
                                                        // storeImmediate tail, which puts it into
                                                        // profile.mode before calling advance(15).
                                                        immediate = 576;
                                                        break storeImmediate;
                                                    case -35:
                                                        immediate = 302217925;
                                                        break storeImmediate;
                                                    case -34:
                                                        immediate = 1224747957;
                                                        break storeImmediate;
                                                    case -33:
                                                        immediate = 1497932826;
                                                        break storeImmediate;
                                                    case -32:
                                                        immediate = -1224747957;
                                                        break storeImmediate;
                                                    case -31:
                                                        {
                                                            // Cases that read values share one pattern: mode is
                                                            // set to the number of values to read, advance(4)
                                                            // starts the read, and each advance(5) leaves the
                                                            // next value in profile.value. Here one value is
                                                            // passed to a static one-argument method, and its
                                                            // Integer result becomes the immediate.
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            Object operandObject = profile.value;
                                                            try {
                                                                Object[] args = {operandObject};
                                                                byte[] bytes = payload;
                                                                // The decode start here is a table byte rather than
                                                                // a masked seed, so the class name depends on
                                                                // payload[2544] as well as the key slot.
                                                                short start = (short) bytes[2544];
                                                                byte classKey = (byte) bytes[33];
                                                                Object[] classOut = new Object[1];
                                                                decodeString(start, classKey, (short) (classKey | 0x962), classOut);
                                                                Class<?> type = Class.forName((String) classOut[0]);
                                                                short nameStart = (short) bytes[45];
                                                                byte nameKey = (byte) bytes[37];
                                                                Object[] nameOut = new Object[1];
                                                                decodeString(nameStart, nameKey, (short) 2414, nameOut);
                                                                String methodName = (String) nameOut[0];
                                                                byte paramKey = (byte) bytes[33];
                                                                Class[] paramTypes = new Class[1];
                                                                Object[] paramOut = new Object[1];
                                                                // Start 85 differs from the 161 used for the
                                                                // parameter type elsewhere, so this parameter class
                                                                // can differ from the first lookup's even with the
                                                                // same key.
                                                                decodeString((short) 85, paramKey, (short) (paramKey | 0x962), paramOut);
                                                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                                                immediate = (Integer) type.getMethod(methodName, paramTypes).invoke(null, args);
                                                                break storeImmediate;
                                                            } catch (Throwable error) {
                                                                failure = error;
                                                                // A failure in any reflective instruction breaks out
                                                                // of both loops at once. The remaining instructions
                                                                // are skipped and the unwrapped error is thrown.
                                                                break running;
                                                            }
                                                        }
                                                    case -30:
                                                        // These constants take the storeOperand tail, which,
                                                        // like storeImmediate, writes profile.mode and then
                                                        // calls advance(15).
                                                        operand = 575;
                                                        break storeOperand;
                                                    case -29:
                                                        operand = -575;
                                                        break storeOperand;
                                                    case -28:
                                                        operand = 1150;
                                                        break storeOperand;
                                                    case -27:
                                                        operand = -574;
                                                        break storeOperand;
                                                    case -26:
                                                        operand = -228368601;
                                                        break storeOperand;
                                                    case -25:
                                                        operand = -1007889075;
                                                        break storeOperand;
                                                    case -24:
                                                        operand = -1173746961;
                                                        break storeOperand;
                                                    case -23:
                                                        operand = 1007889075;
                                                        break storeOperand;
                                                    case -22:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            Object receiver = profile.value;
                                                            try {
                                                                byte[] bytes = payload;
                                                                // The class start is one less than payload[2556], so
                                                                // the read begins at 2595 minus that byte.
                                                                short classStart = (short) (bytes[2556] - 1);
                                                                byte classKey = (byte) bytes[2561];
                                                                Object[] classOut = new Object[1];
                                                                decodeString(classStart, classKey, (short) 2404, classOut);
                                                                Class<?> type = Class.forName((String) classOut[0]);
                                                                short nameStart = (short) (bytes[2461] - 1);
                                                                byte nameKey = (byte) bytes[2544];
                                                                Object[] nameOut = new Object[1];
                                                                decodeString(nameStart, nameKey, (short) 2417, nameOut);
                                                                // A no-argument method is called on the read value
                                                                // and must return a non-null Integer. The unboxed
                                                                // result goes to the storeOperand tail.
                                                                operand = (Integer) type.getMethod((String) nameOut[0], null)
                                                                        .invoke(receiver, null);
                                                                break storeOperand;
                                                            } catch (Throwable error) {
                                                                failure = error;
                                                                break running;
                                                            }
                                                        }
                                                    case -21:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // The read value is copied unchanged into
                                                            // profile.result through the storeObject tail.
                                                            objectValue = profile.value;
                                                            break storeObject;
                                                        }
                                                    case -20:
                                                        {
                                                            // Two values are read, a Context first and then the
                                                            // service name. The order of the reads fixes which
                                                            // value is which, and a name that is not a String
                                                            // fails with ClassCastException outside any inner
                                                            // catch. An unknown service name yields null from
                                                            // getSystemService, and that null is stored as the
                                                            // result.
                                                            profile.mode = 2;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            Context context = (Context) profile.value;
                                                            profile.advance(5);
                                                            systemService = context.getSystemService((String) profile.value);
                                                            break storeService;
                                                        }
                                                    case -19:
                                                        // Literal strings go to profile.result like any
                                                        // other value. They are not rebuilt from the table.
                                                        objectValue = "audio";
                                                        break storeObject;
                                                    case -18:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // The read value is copied into result through the
                                                            // storeService tail, which ends the same way as
                                                            // storeObject.
                                                            systemService = profile.value;
                                                            break storeService;
                                                        }
                                                    case -17:
                                                        {
                                                            // Three values are read: the receiver, then the two
                                                            // arguments in order. They are placed into args by
                                                            // index, so the order of assignment below does not
                                                            // matter.
                                                            profile.mode = 3;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            Object receiver = profile.value;
                                                            profile.advance(5);
                                                            Object firstArg = profile.value;
                                                            profile.advance(5);
                                                            Object secondArg = profile.value;
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = secondArg;
                                                                args[0] = firstArg;
                                                                // With seed 243 the start is 113, so the class name
                                                                // is read from table index 2481 onward.
                                                                short classStart = (short) (decodeSeed & 0x17d);
                                                                byte[] bytes = payload;
                                                                byte classKey = (byte) bytes[33];
                                                                Object[] classOut = new Object[1];
                                                                decodeString(classStart, classKey, (short) 2406, classOut);
                                                                Class<?> type = Class.forName((String) classOut[0]);
                                                                byte nameKey = (byte) bytes[37];
                                                                Object[] nameOut = new Object[1];
                                                                decodeString((short) 90, nameKey, (short) 2424, nameOut);
                                                                String methodName = (String) nameOut[0];
                                                                byte paramKey = (byte) bytes[33];
                                                                Class[] paramTypes = new Class[2];
                                                                Object[] paramOut = new Object[1];
                                                                decodeString((short) 85, paramKey, (short) (paramKey | 0x962), paramOut);
                                                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                                                // The second parameter type uses a start one above
                                                                // payload[2490] and a key one below payload[2461],
                                                                // so its name depends on both table slots.
                                                                short secondStart = (short) (bytes[2490] + 1);
                                                                byte secondKey = (byte) (bytes[2461] - 1);
                                                                Object[] secondOut = new Object[1];
                                                                decodeString(secondStart, secondKey, (short) 2411, secondOut);
                                                                paramTypes[1] = Class.forName((String) secondOut[0]);
                                                                // The two-argument method is resolved on the decoded
                                                                // class with both parameter types and invoked on the
                                                                // read receiver. Its return value is stored through
                                                                // the storeService tail.
                                                                systemService = type.getMethod(methodName, paramTypes).invoke(receiver, args);
                                                                break storeService;
                                                            } catch (Throwable error) {
                                                                failure = error;
                                                                break running;
                                                            }
                                                        }
                                                    case -16:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            produced = profile.value;
                                                            break;
                                                        }
                                                    case -15:
                                                        {
                                                            // Builds a reflective Method from three read values:
                                                            // the declaring Class, the method name and a Class
                                                            // array of parameter types, such as the one code -14
                                                            // allocates.
                                                            profile.mode = 3;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            Class type = (Class) profile.value;
                                                            profile.advance(5);
                                                            String methodName = (String) profile.value;
                                                            profile.advance(5);
                                                            // getMethod is not inside an inner try here. A
                                                            // missing method throws NoSuchMethodException
                                                            // straight to the outer catch, bypassing the cause
                                                            // unwrapping.
                                                            produced = type.getMethod(methodName, (Class[]) profile.value);
                                                            break;
                                                        }
                                                    case -14:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            // advance(12) leaves the array length in counter. A
                                                            // negative count throws NegativeArraySizeException
                                                            // out through the outer catch.
                                                            profile.advance(12);
                                                            produced = new Class[profile.counter];
                                                            break;
                                                        }
                                                    case -13:
                                                        produced = "currentApplication";
                                                        break;
                                                    case -12:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // Class.forName(String) loads and initializes the
                                                            // named class. A missing class throws
                                                            // ClassNotFoundException, which leaves through the
                                                            // outer catch.
                                                            produced = Class.forName((String) profile.value);
                                                            break;
                                                        }
                                                    case -11:
                                                        produced = "android.app.ActivityThread";
                                                        break;
                                                    case -10:
                                                        {
                                                            // This is the only normal exit: advance(11) leaves
                                                            // the handler in profile.value and the method
                                                            // returns it. If the program never reaches this
                                                            // code, the loop ends only by an exception.
                                                            profile.advance(11);
                                                            return profile.value;
                                                        }
                                                    case -9:
                                                        pc = 3;
                                                        continue;
                                                    case -8:
                                                        pc = 18;
                                                        continue;
                                                    case -7:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // The read value must be a built component, such as
                                                            // the one code -6 produces. Its messageHandler
                                                            // result becomes the produced value.
                                                            produced = ((SimulatedCotsComponent) profile.value).messageHandler();
                                                            break;
                                                        }
                                                    case -6:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // Calls build on the read builder. A value of
                                                            // another type fails the cast with
                                                            // ClassCastException.
                                                            produced = ((DaggerSimulatedCotsComponent.Builder) profile.value)
                                                                    .build();
                                                            break;
                                                        }
                                                    case -5:
                                                        {
                                                            profile.mode = 2;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // The builder is read first and the module argument
                                                            // second. The return value of applicationModule is
                                                            // stored as the result.
                                                            DaggerSimulatedCotsComponent.Builder builder = (DaggerSimulatedCotsComponent.Builder) profile.value;
                                                            profile.advance(5);
                                                            produced = builder.applicationModule(profile.value);
                                                            break;
                                                        }
                                                    case -4:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            Application application = (Application) profile.value;
                                                            try {
                                                                Object[] args = {application};
                                                                // The constructor that takes an Application is
                                                                // looked up in a cache under a fixed int key and
                                                                // resolved only on a miss.
                                                                Object constructor = MethodResolver.getCached(1466178386);
                                                                if (constructor == null) {
                                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                    // Each platform value contributes only its sign, -1,
                                                                    // 0 or 1. A packed position with sign 0 gives 25,
                                                                    // and a timeout with sign 1 gives 13476. The char
                                                                    // argument is 7816 minus the bits-per-pixel value.
                                                                    constructor = MethodResolver.resolve(25 - (packedPositionForGroup < 0L
                                                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                                            (globalActionKeyTimeout < 0L ? -1
                                                                            : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                            + 13475,
                                                                            (char) (7816
                                                                            - ImageFormat.getBitsPerPixel(0)),
                                                                            -428999279, false, null,
                                                                            new Class[]{Application.class});
                                                                }
                                                                // newInstance wraps constructor failures, so the
                                                                // catch below throws the cause when there is one
                                                                // rather than the wrapper.
                                                                produced = ((Constructor) constructor).newInstance(args);
                                                                break;
                                                            } catch (Throwable error) {
                                                                Throwable cause = error.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw error;
                                                            }
                                                        }
                                                    case -3:
                                                        {
                                                            profile.mode = 1;
                                                            profile.advance(4);
                                                            profile.advance(5);
                                                            // The read value must be a SimulatedCotsService. Its
                                                            // getApplication result becomes the produced value.
                                                            produced = ((SimulatedCotsService) profile.value).getApplication();
                                                            break;
                                                        }
                                                    case -2:
                                                        // Starts a fresh builder without reading any values.
                                                        produced = DaggerSimulatedCotsComponent.builder();
                                                        break;
                                                    case -1:
                                                        pc = 12;
                                                        continue;
                                                    default:
                                                        break step;
                                                }
                                                // The default case never reaches this tail, because
                                                // it breaks step directly and leaves result
                                                // untouched.
                                                profile.result = produced;
                                                profile.advance(3);
                                                break step;
                                            }
                                            profile.result = systemService;
                                            break storeResult;
                                        }
                                        profile.result = objectValue;
                                    }
                                    profile.advance(3);
                                    break step;
                                }
                                profile.mode = operand;
                                profile.advance(15);
                                break step;
                            }
                            profile.mode = immediate;
                            profile.advance(15);
                        }
                        pc = nextPc;
                    }
                }
            }
            // This point is reached only through break decoding or a break out of running, so
            // failure is always set here. A reflective InvocationTargetException carries the
            // callee's exception as its cause, and that cause is what gets thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Every exception, checked or not, leaves as-is through rethrowUnchecked, so the
            // method needs no throws clause.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original Throwable is thrown
     * unchanged while the compiler treats it as unchecked. The RuntimeException return type only
     * lets callers write throw rethrowUnchecked(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The static fields are reset and then filled by initialize, so payload and decodeSeed are
        // ready before any instance method or decodeString call. An exception thrown here surfaces
        // as ExceptionInInitializerError.
        decodeSeed = 0;
        payload = null;
        initialize();
    }
}
