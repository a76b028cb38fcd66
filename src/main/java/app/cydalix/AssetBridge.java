package app.cydalix;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.dispatch.MethodResolver;
import com.guard.state.CipherState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class AssetBridge {
    private static WeakReference<AssetManager> assetManager;
    private static int keyInt = -638148667;
    private static char keyChar = '\ua672';
    private static long keyLong = -6280806753781768251L;

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decrypt(String seed, int offset, char mask, String data, String key, Object[] out) {
        try {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyBuffer = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedBuffer = new char[seedLength];
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            System.arraycopy(seedChars, 0, seedBuffer, 0, seedLength);
            keyBuffer[0] ^= mask;
            // The seed must hold at least three characters or this index is out of bounds. A null
            // seed, key or data fails earlier with a NullPointerException, which is rethrown
            // below.
            seedBuffer[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            // The loop index lives in the shared state object because the reflective helpers read
            // and advance it alongside the key and seed buffers.
            state.index = 0;
            while (state.index < dataLength) {
                int seedIndex;
                int keyIndex;
                try {
                    Object method = MethodResolver.lookup(-1204015521);
                    if (method == null) {
                        int base = 46 - ExpandableListView.getPackedPositionGroup(0L);
                        float friction = ViewConfiguration.getScrollFriction();
                        float friction2 = ViewConfiguration.getScrollFriction();
                        method = MethodResolver.resolve(base, (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 30096,
                                (char) ((friction2 > 0.0F ? 1 : friction2 == 0.0F ? 0 : -1) + 45039),
                                154519708, false, "o", new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object method2 = MethodResolver.lookup(-424566856);
                    if (method2 == null) {
                        int base = (ViewConfiguration.getScrollBarSize() >> 8) + 34;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method2 = MethodResolver.resolve(base,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 31372,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33101),
                                1471707515, false, "s", new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method2).invoke(null, new Object[]{state});
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException; unwrapping
                    // rethrows the helper's own exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the first four key characters feed this step, so the key must hold at least
                // four characters.
                int scrambled = keyBuffer[state.index % 4] * 32718;
                char seedChar = seedBuffer[seedIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = scrambled;
                    args[0] = state;
                    Object method = MethodResolver.lookup(-580560550);
                    if (method == null) {
                        method = MethodResolver.resolve(26 - (byte) KeyEvent.getModifierMetaStateMask(),
                                -16753522 - Color.rgb(0, 0, 0), (char) (53411 - TextUtils.indexOf("", "", 0)),
                                1819066265, false, "r", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed = keyBuffer[keyIndex] * 32718;
                char currentSeedChar = seedBuffer[seedIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentSeedChar;
                    args[0] = mixed;
                    Object method = MethodResolver.lookup(850824770);
                    if (method == null) {
                        int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
                        int shift = 48573 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodResolver.resolve(base, shift, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                -2084607871, false, "p", new Class[]{int.class, int.class});
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seedBuffer[keyIndex] = nextChar;
                keyBuffer[keyIndex] = state.value;
                result[state.index] = (char) (int) (dataChars[state.index] ^ keyBuffer[keyIndex]
                        ^ (keyLong ^ 0xa8d61788d9f69fc5L) ^ (int) (keyInt ^ 0xa8d61788d9f69fc5L)
                        ^ (char) (int) (keyChar ^ 0xa8d61788d9f69fc5L));
                state.index++;
            }
            // The result is returned through out[0] so the caller receives a fresh String.
            out[0] = new String(result);
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged without declaring them, so callers see the
            // original exception type.
            throw sneakyThrow(th);
        }
    }

    private static byte[] readAssetBytes(final String path) {
        try {
            try {
                // access mode 3 buffers the whole asset
                InputStream inputStream = assetManager.get().open(path, 3);
                // Reads in 64 KiB chunks into a growing buffer until the read returns zero or
                // less, then returns everything read.
                byte[] bArr = new byte[65536];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 65536;
                        args[1] = 0;
                        args[0] = bArr;
                        int offset = TextUtils.indexOf("", "", 0, 0);
                        char mask = (char) (KeyEvent.getDeadChar(0, 0) + 50348);
                        Object[] nameOut = new Object[1];
                        // The name of the method read through reflection is rebuilt on each pass
                        // of the loop, so the decode runs once per chunk.
                        decrypt("\0\0\0\0", offset, mask, "\u1f77\u8275\u04e0\ud043", "\u8e99\uca55\uacc3\ub6c4", nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = {byte[].class, int.class, int.class};
                        intValue = (Integer) InputStream.class.getMethod(methodName, parameterTypes).invoke(inputStream, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A non-positive count ends the stream; returning here leaves the stream
                    // unclosed.
                    if (intValue <= 0) {
                        return byteArrayOutputStream.toByteArray();
                    }
                    byteArrayOutputStream.write(bArr, 0, intValue);
                }
            } catch (IOException e) {
                // A missing or unreadable asset yields null instead of an exception, so callers
                // must check for null.
                return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Opens the asset and returns a byte count taken from the stream, or 0 if opening or reading
     * fails, so 0 cannot be told apart from an empty asset.
     */
    private static int availableBytes(final String path) {
        try {
            InputStream inputStream = null;
            try {
                int intValue;
                inputStream = assetManager.get().open(path, 3);
                try {
                    int offset = -1937762930 - ExpandableListView.getPackedPositionType(0L);
                    char mask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] nameOut = new Object[1];
                    decrypt("\0\0\0\0", offset, mask, "\u3214\uf944\u3c2c\uc032\u5180\ue7d3\u351e\u6c94\u3771",
                            "\u8e6b\u8015\u448c\u0960", nameOut);
                    intValue = (Integer) InputStream.class.getMethod((String) nameOut[0]).invoke(inputStream);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return intValue;
            } catch (IOException e4) {
            } finally {
                // The stream is closed on every path once opened, and an IOException from closing
                // is swallowed so it cannot replace the returned count.
                if (inputStream != null) {
                    try {
                        int offset = AndroidCharacter.getMirror('0') - 1480586161;
                        char mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 20946);
                        Object[] nameOut = new Object[1];
                        decrypt("\0\0\0\0", offset, mask, "\ub372\udf76\u3496\ua968\u77d9", "\u7f44\uc00c\ud1a7\u1251", nameOut);
                        InputStream.class.getMethod((String) nameOut[0]).invoke(inputStream);
                    } catch (Throwable e5) {
                        try {
                            Throwable cause = e5.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e5;
                        } catch (IOException e6) {
                        }
                    }
                }
            }
            // Reached only after an IOException.
            return 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lists "lm/" plus the directory part of str and returns the version suffix nearest to i. For
     * example, prefix "font" with entries font3, font7 and font12 and i = 8 gives 7 below and 12
     * above, and 7 wins when i2 allows lower versions. Returns 0 when nothing fits or the listing
     * fails, so 0 also means "not found" and can never be a usable version.
     */
    private static int findNearestVersion(String str, int i, int i2) {
        try {
            // str must contain '/'; without one, lastIndexOf returns -1 and substring throws.
            String directory = str.substring(0, str.lastIndexOf('/'));
            String prefix = str.substring(str.lastIndexOf('/') + 1);
            String[] names = assetManager.get().list("lm/" + directory);
            int length = prefix.length();
            int i4 = 0;
            int i5 = 0;
            for (int i3 = 0; i3 < names.length; i3++) {
                if (names[i3].startsWith(prefix)) {
                    try {
                        // Entries whose suffix is not a plain integer are skipped instead of
                        // aborting the scan.
                        int intValue2 = Integer.parseInt(names[i3].substring(length));
                        if (intValue2 == i) {
                            return i;
                        }
                        if (intValue2 < i && intValue2 > i4) {
                            i4 = intValue2;
                        }
                        // i5 == 0 marks "no higher candidate yet", so a real version of 0 can
                        // never be picked as the upper neighbour.
                        if (intValue2 > i && (i5 == 0 || intValue2 < i5)) {
                            i5 = intValue2;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
            // Bit 0 of i2 allows falling back to a lower version and bit 1 allows a higher one;
            // with neither bit set, only an exact match can be returned.
            if ((i2 & 1) == 0) {
                i4 = 0;
            }
            if ((i2 & 2) == 0) {
                i5 = 0;
            }
            if (i4 != 0) {
                if (i5 != 0) {
                    // Ties go to the lower version: with i = 10, a lower match of 8 and a higher
                    // match of 12 are both 2 away, so 8 is returned.
                    if (i - i4 <= i5 - i) {
                        return i4;
                    }
                    return i5;
                }
                return i4;
            }
            if (i5 != 0) {
                return i5;
            }
        } catch (IOException e) {
        }
        return 0;
    }

    public static void init(final Context context) {
        // Holding only a weak reference means assetManager.get() may return null once the assets
        // are collected, which makes the readers throw a NullPointerException.
        assetManager = new WeakReference<>(context.getAssets());
        // Assets must be registered before Bootstrap and the native side run, since they may call
        // back into the asset readers here.
        Bootstrap.initialize(context);
        enableNative();
    }

    private static native void enableNative();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
