/*
 * Plays one of two prerendered alert tones for an AudioAlertType. The constructor renders a
 * success tone and a three-part alert tone from the ToneSource. emitAudioTone maps the type's
 * ordinal through KeyHolder.ALERT_TYPE_MAPPING to one of those tones, logs the type and plays a
 * new AudioTrack. Ordinals are read through enum method names that decode and log rebuild from
 * char or int data; the per-step arithmetic comes from static methods fetched through
 * MethodResolver. KeyHolder's static initializer sets the key fields before its decode calls and
 * builds the mapping once per class load.
 */
package com.s.t;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.d.MethodResolver;
import com.s.o.CipherState;
import com.s.o.WordTriple;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Emits audio alert tones through an {@link AudioTrack}.
 */
public final class ToneEmitterImpl implements EmvAudioToneEmitter {
    /**
     * Holds the decoding keys and the mapping from alert types to tones.
     */
    public static final class KeyHolder {
        /**
         * Produces one string in out[0], with one output char per text char. Key, seed and text
         * must be non-null, because their lengths are read. The key needs at least four chars,
         * since it is indexed by index % 4, and the seed needs at least three, since seedCopy[2]
         * is adjusted.
         */
        private static void decode(String seed, int offset, char keyMask, String text, String key, Object[] out) {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            CipherState state = new CipherState();
            char[] keyCopy = new char[keyChars.length];
            char[] seedCopy = new char[seedChars.length];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
            // The per-call keyMask and offset change the starting key and seed before any char is
            // produced.
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) offset;
            char[] result = new char[textChars.length];

            // state carries the running index and the mask between this loop and the reflected
            // helpers, which all receive it.
            state.index = 0;
            while (state.index < result.length) {
                int first;
                int second;
                try {
                    Object[] firstArgs = new Object[] {state};
                    // Each helper is first looked up by id; on a null result, resolve is called
                    // with a full parameter signature. The Method is then invoked statically, with
                    // a null receiver.
                    Object firstMethod = MethodResolver.lookup(-1204015521);
                    if (firstMethod == null) {
                        firstMethod = MethodResolver.resolve(46 + Color.alpha(0), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 30096, (char)(45040 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 154519708, false, "", new Class[] {Object.class});
                    }
                    // first must be a valid seed index, and second below must be a valid index
                    // into both the key copy and the seed copy.
                    first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = new Object[] {state};
                    Object secondMethod = MethodResolver.lookup(-424566856);
                    if (secondMethod == null) {
                        secondMethod = MethodResolver.resolve(34 - ExpandableListView.getPackedPositionGroup(0L), 31372 - (KeyEvent.normalizeMetaState(0)), (char)(33102 + (ViewConfiguration.getJumpTapTimeout() >> 16)), 1471707515, false, "", new Class[] {Object.class});
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so its
                    // cause is rethrown unchecked and callers see the original error; any other
                    // throwable is rethrown as is. The same handling follows every reflected call
                    // in this file.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The key char cycles every four positions and is scaled by 32718 before the step
                // helper uses it.
                int product = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[first];
                try {
                    // The step helper gets state, the scaled key char and the seed char chosen by
                    // first. It returns nothing, so its only effect is on state.
                    Object[] stepArgs = new Object[] {state, product, (int) seedChar};
                    Object stepMethod = MethodResolver.lookup(-580560550);
                    if (stepMethod == null) {
                        stepMethod = MethodResolver.resolve(27 + Color.blue(0), 23694 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(53411 + (Color.red(0))), 1819066265, false, "", new Class[] {Object.class, int.class, int.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The mix helper's char replaces seedCopy[second], and state.mask replaces
                // keyCopy[second], so later positions see state changed by earlier ones.
                int secondProduct = keyCopy[second] * 32718;
                char secondSeedChar = seedCopy[first];
                char mixedChar;
                try {
                    Object[] mixArgs = new Object[] {secondProduct, (int) secondSeedChar};
                    Object mixMethod = MethodResolver.lookup(850824770);
                    if (mixMethod == null) {
                        mixMethod = MethodResolver.resolve(22 - TextUtils.lastIndexOf("", '0', 0, 0), 48572 + Long.signum(SystemClock.uptimeMillis()), (char)(Drawable.resolveOpacity(0, 0)), -2084607871, false, "", new Class[] {int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                seedCopy[second] = mixedChar;
                keyCopy[second] = state.mask;
                // The output char is the text char XORed with the fresh key char and with the
                // three static keys, each first XORed with the same 64-bit constant. The long
                // operand widens the expression, and the final char cast keeps only the low 16
                // bits.
                result[state.index] = (char) (int) (textChars[state.index] ^ keyCopy[second]
                        ^ (xorKeyLong ^ 0xa8d61788d9f69fc5L) ^ (int) (xorKeyInt ^ 0xa8d61788d9f69fc5L)
                        ^ (char) (int) (xorKeyChar ^ 0xa8d61788d9f69fc5L));
                state.index++;
            }

            out[0] = new String(result);
        }

        /**
         * These three fields are set only by initKeys and read by decode, so initKeys must run
         * before the first decode.
         */
        private static long xorKeyLong;

        private static int  xorKeyInt;

        private static char xorKeyChar;

        /**
         * Indexed by AudioAlertType ordinal: 1 selects successTone, 2 selects alertTone, and an
         * unset slot is rejected by emitAudioTone's switch.
         */
        public static final int[] ALERT_TYPE_MAPPING;

        static {
            // Keys are set first because both decode calls below read them.
            initKeys();
            // Sized from the linked enum, so any ordinal it reports is in range.
            int[] mapping = new int[AudioAlertType.values().length];
            // Reading a constant that the linked enum lacks throws NoSuchFieldError, which is
            // caught below; that type's slot then stays unset and emitAudioTone rejects it.
            try {
                AudioAlertType type = AudioAlertType.SUCCESS;
                int ordinal;
                try {
                    int offset = MotionEvent.axisFromString("") + 169854038;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char keyMask = (char) (-1 - Long.signum(packedPosition));
                    Object[] out = new Object[1];
                    decode("", offset, keyMask, "",
                            "", out);
                    // The decoded string names a no-argument method that is invoked on the enum
                    // constant to get its Integer ordinal, and the slot at that ordinal is marked
                    // 1.
                    ordinal = (Integer) AudioAlertType.class.getMethod((String) out[0], (Class<?>[]) null)
                            .invoke(type, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mapping[ordinal] = 1;
            } catch (NoSuchFieldError e) {
                // alert type missing from the linked library
            }
            // Same steps for ALERT, with its own offset and mask; a match stores 2.
            try {
                AudioAlertType type = AudioAlertType.ALERT;
                int ordinal;
                try {
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 169854037;
                    char keyMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] out = new Object[1];
                    decode("", offset, keyMask, "",
                            "", out);
                    ordinal = (Integer) AudioAlertType.class.getMethod((String) out[0], (Class<?>[]) null)
                            .invoke(type, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mapping[ordinal] = 2;
            } catch (NoSuchFieldError e) {
                // alert type missing from the linked library
            }
            // Assigned once, after both entries have been tried; class initialization finishes
            // before any other code can read it.
            ALERT_TYPE_MAPPING = mapping;
        }

        static void initKeys() {
            xorKeyLong = 5176735923693121385L;
            xorKeyInt  = -638148667;
            xorKeyChar = '\u9fc5';
        }
    }

    /**
     * Read twice by log, and each time mapped element by element through a reflected int helper.
     * The mapped copy used as the key schedule needs at least 18 entries: 16 rounds plus two final
     * XORs.
     */
    private static int[] textNote = new int[] {};

    /**
     * Both tones are rendered once in the constructor and shared by every emit, so playing a tone
     * only costs building an AudioTrack.
     */
    private final ToneBuffer successTone;
    private final ToneBuffer alertTone;
    private final SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger;

    public ToneEmitterImpl(
        ToneSource toneSource,
        SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger
    ) {
        this.logger = logger;

        // With SineToneSource at its 44100 Hz fallback, 500 ms gives 500 * 44100 / 1000 = 22050
        // samples, or 44100 bytes of PCM.
        successTone = toneSource.generate(DurationKt.toDuration(500, DurationUnit.MILLISECONDS), 1500, 1f);
        // The alert is 200 ms at 750 Hz, then 200 ms at 0 Hz and zero volume (every sample is
        // sin(0) times 0, so silent), then 200 ms at 750 Hz, joined with mixWith.
        alertTone = toneSource.generate(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 750, 1f)
            .mixWith(toneSource.generate(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 0, 0f))
            .mixWith(toneSource.generate(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 750, 1f));
    }

    @Override
    public void emitAudioTone(AudioAlertType audioAlertType) {
        // Reading this field triggers KeyHolder's static initializer on first use.
        int[] mapping = KeyHolder.ALERT_TYPE_MAPPING;
        int ordinal;
        try {
            int[] encoded = {};
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
            Object[] out = new Object[1];
            // log writes the name of the enum's no-argument method into out[0]; invoking that
            // method on the given type yields its ordinal.
            log(encoded, length, out);
            ordinal = (Integer) AudioAlertType.class.getMethod((String) out[0], (Class<?>[]) null)
                    .invoke(audioAlertType, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        ToneBuffer buffer;
        // Example: if SUCCESS reports ordinal 3, mapping[3] is 1 and successTone plays. Any
        // ordinal whose slot was never set throws NoWhenBranchMatchedException.
        switch (mapping[ordinal]) {
            case 1:
                buffer = successTone;
                break;
            case 2:
                buffer = alertTone;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A new AudioTrack is built from the shared buffer on every call.
        AudioTrack track = buffer.toTrack();
        logger.i("", TuplesKt.to("", audioAlertType));
        track.play();
    }

    /**
     * Turns each pair of ints into four chars and puts the first length chars into out[0]. encoded
     * must have an even length, and length must not exceed twice encoded.length.
     */
    private static void log(int[] encoded, int length, Object[] out) {
        WordTriple block = new WordTriple();
        char[] chunk = new char[4];
        char[] decoded = new char[encoded.length * 2];
        int[] keys = textNote;
        if (keys != null) {
            int count = keys.length;
            int[] mapped = new int[count];
            for (int k = 0; k < count; k++) {
                int value = keys[k];
                int mappedValue;
                try {
                    Object[] args = new Object[] {value};
                    Object method = MethodResolver.lookup(-1486629658);
                    if (method == null) {
                        method = MethodResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 17, 42158 - TextUtils.indexOf("", ""), (char)(ImageFormat.getBitsPerPixel(0) + 1), 376058405, false, "", new Class[] {int.class});
                    }
                    mappedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mapped[k] = mappedValue;
            }
            keys = mapped;
        }
        // schedule is the only key material the rounds use; keys only supplies its length, and
        // source (the second mapping of textNote) supplies its values.
        int[] schedule = new int[keys.length];
        int[] source = textNote;
        if (source != null) {
            int count = source.length;
            int[] mapped = new int[count];
            for (int k = 0; k < count; k++) {
                int value = source[k];
                int mappedValue;
                try {
                    Object[] args = new Object[] {value};
                    Object method = MethodResolver.lookup(-1486629658);
                    if (method == null) {
                        method = MethodResolver.resolve(TextUtils.indexOf("", "", 0) + 17, (android.os.Process.myPid() >> 22) + 42158, (char) TextUtils.indexOf("", ""), 376058405, false, "", new Class[] {int.class});
                    }
                    mappedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mapped[k] = mappedValue;
            }
            source = mapped;
        }
        System.arraycopy(source, 0, schedule, 0, keys.length);
        block.index = 0;
        // In this loop body, block.index changes only through the reflected call at the end, which
        // must advance it or the loop never ends. Reads at index and index+1, and writes at
        // index*2 through index*2+3, fit together without gaps when it steps by two.
        while (block.index < encoded.length) {
            // Example: the encoded value 0x12345678 splits into chunk chars 0x1234 and 0x5678, and
            // the shift and add below rebuild 0x12345678 as the low word.
            chunk[0] = (char)(encoded[block.index] >> 16);
            chunk[1] = (char)encoded[block.index];
            chunk[2] = (char)(encoded[block.index + 1] >> 16);
            chunk[3] = (char)encoded[block.index + 1];
            block.low = (chunk[0] << 16) + chunk[1];
            block.high = (chunk[2] << 16) + chunk[3];
            // schedule is mixed before and after every block, so it differs from block to block
            // and blocks must be decoded in order from the first.
            WordTriple.mix(schedule);
            // Sixteen Feistel-style rounds: the low word is XORed with a schedule entry and
            // transformed through mixWord and the reflected round helper, then the old high word
            // becomes low and the result becomes high.
            for (int round = 0; round < 16; ++round) {
                block.low ^= schedule[round];
                int mixed = WordTriple.mixWord(block.low);
                int roundResult;
                try {
                    Object[] args = new Object[] {block, mixed, block, block};
                    Object method = MethodResolver.lookup(810148064);
                    if (method == null) {
                        method = MethodResolver.resolve(18 - TextUtils.indexOf("", ""), 27632 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(ViewConfiguration.getScrollBarSize() >> 8), -2126510557, false, "", new Class[] {Object.class, int.class, Object.class, Object.class});
                    }
                    roundResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                block.low = block.high;
                block.high = roundResult;
            }
            // Undoes the last round's swap, then XORs the words with schedule entries 16 and 17.
            int swap = block.low;
            block.low = block.high;
            block.high = swap;
            block.high ^= schedule[16];
            block.low ^= schedule[17];
            int lowWord = block.low;
            int highWord = block.high;
            chunk[0] = (char)(block.low >>> 16);
            chunk[1] = (char)block.low;
            chunk[2] = (char)(block.high >>> 16);
            chunk[3] = (char)block.high;
            WordTriple.mix(schedule);
            decoded[block.index * 2] = chunk[0];
            decoded[block.index * 2 + 1] = chunk[1];
            decoded[block.index * 2 + 2] = chunk[2];
            decoded[block.index * 2 + 3] = chunk[3];

            try {
                Object[] args = new Object[] {block, block};
                Object method = MethodResolver.lookup(-1297856524);
                if (method == null) {
                    method = MethodResolver.resolve(16 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), 46993 - TextUtils.lastIndexOf("", '0'), (char)(17860 - (KeyEvent.getMaxKeyCode() >> 16)), 61710647, false, "", new Class[] {Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // Only the first length chars are kept; the rest of decoded is dropped.
        out[0] = new String(decoded, 0, length);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so a checked throwable passes through
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
