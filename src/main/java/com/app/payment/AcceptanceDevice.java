/*
 * Runs card transactions through VACThinClient from a lazily created, process-wide instance built
 * with an Android Context. performTransaction reads the tag map of the TransactionData singleton
 * and fills a Transaction. It hands VAC a CardReader, whose sendAndReceive relays each command
 * through the transceiver field and records command and response in the static currentResult.
 * After VAC returns, the CVM outcome and a tag given a default before the start are added to the
 * result TLV, and the VAC status string is mapped to a TransactionStatus; an exception yields a
 * fresh ABORTED result instead. Many methods also advance static counter pairs modulo 128 and
 * branch on their parity.
 */
package com.app.payment;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.cipher.CipherState;
import com.app.reflect.MethodCache;
import com.visa.vac.tc.VACThinClient;
import com.visa.vac.tc.emvconverter.EmvReader;
import com.visa.vac.tc.emvconverter.Transaction;
import com.visa.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

// Acceptance device that runs card transactions through the VAC thin client.
//
public class AcceptanceDevice {
    /**
     * Built by the constructor with a single entry whose value comes from TerminalInfo.getData().
     */
    private static HashMap<String, byte[]> terminalTags;
    /**
     * keyInt, keyLong and keyChar are set by initStatics and XORed into every character that
     * decryptString produces.
     */
    private static int keyInt;
    private static long keyLong;
    private static char keyChar;
    // Counters that drive the obfuscated control flow.
    private static int flowCounter;
    /**
     * Every write to flowCounter or flowSeed takes a non-negative sum modulo 128, so both stay
     * within 0 to 127.
     */
    private static int flowSeed;
    private static final String TAG;
    /**
     * Set by the constructor and passed to VACThinClient.startTransaction on every transaction.
     */
    private static Context appContext;
    private static AcceptanceDevice instance;
    /**
     * Shared with CardReader, which appends each command and response to it. It is replaced at the
     * start of each performTransaction and again when that transaction fails.
     */
    private static TransactionResult currentResult;
    /**
     * Maps the final status string reported by VAC to a TransactionStatus; note that "TERMINATED"
     * maps to ABORTED and "TRYAGAIN" to SELECTAGAIN, and that any unlisted string has no entry.
     */
    private static HashMap<String, TransactionStatus> statusByName;
    /**
     * Maps the CVM name reported by VAC to a CvmType, whose code becomes the single byte of the
     * CVM TLV.
     */
    private static HashMap<String, CvmType> cvmByName;
    /**
     * Set per transaction by performTransaction and read by CardReader through
     * AcceptanceDevice.this, so a reader only works after that assignment.
     */
    private CardTransceiver transceiver;

    static {
        // Runs first, so the key values are in place before any other static or instance code can
        // call decryptString.
        initStatics();
        flowCounter = 0;
        flowSeed = 1;
        TAG = "Billing";
        appContext = null;
        instance = null;
        currentResult = null;
        // Double-brace initialisation: an anonymous HashMap subclass fills itself in its instance
        // initialiser.
        statusByName = new HashMap<String, TransactionStatus>() {

            {
                put("COMPLETED", TransactionStatus.COMPLETED);
                put("TERMINATED", TransactionStatus.ABORTED);
                put("DECLINED", TransactionStatus.DECLINED);
                put("TRYAGAIN", TransactionStatus.SELECTAGAIN);
                put("TRYNEXT", TransactionStatus.TRYNEXT);
            }
        };
        cvmByName = new HashMap<String, CvmType>() {

            {
                put("CVMNotRequired", CvmType.CVM_NOT_REQUIRED);
                put("CVMSignature", CvmType.SIGNATURE);
                put("CVMOnlinePIN", CvmType.ONLINE_PIN);
                put("CVMDeclined", CvmType.CVM_DECLINED);
            }
        };
        // With flowSeed at 1 this gives step 38, so flowCounter becomes 38 and the branch is not
        // taken because 38 is even.
        int step = flowSeed + 37;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private AcceptanceDevice(final Context context) {
        try {
            // Stored before VAC is initialised, so the context is kept even if init throws.
            appContext = context;
            try {
                VACThinClient.getInstance().init(context, "", "", null);
                (terminalTags = new HashMap<>()).put(Utils.shortToString((short) (-8446)), TerminalInfo.getData());
                return;
            } catch (Exception error) {
                try {
                    // Builds decryptString's arguments from fixed numbers plus platform calls on
                    // constant input, decodes a name into decoded[0], and reflectively calls that
                    // no-argument Throwable method on the caught error; the constructor then
                    // returns normally.
                    int tableOffset = 1865241885 + TextUtils.getOffsetBefore("", 0);
                    char keyMask = (char) (View.getDefaultSize(0, 0) + 55254);
                    Object[] decoded = new Object[1];
                    decryptString("", tableOffset, keyMask, "", "", decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(error, null);
                    return;
                } catch (Throwable failure) {
                    // A failure inside the reflectively called method arrives wrapped, so its
                    // cause is rethrown to surface the original exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument. Example on a first call after class init: flowCounter 38 gives step 53, so
     * flowSeed becomes 53, the odd branch creates the instance, then next is 88 and flowCounter
     * becomes 88.
     */
    public static AcceptanceDevice getInstance(final Context context) {
        int zero = 2 % 2;
        int step = flowCounter + 15;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            AcceptanceDevice device = instance;
            int quotient = 50 / 0;
            if (device == null) {
                instance = new AcceptanceDevice(context);
            }
        } else if (instance == null) {
            instance = new AcceptanceDevice(context);
        }
        // Read after creation, so every path that reaches the return hands back the shared
        // instance.
        AcceptanceDevice device = instance;
        int next = flowSeed + 35;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return device;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(String tableText, int tableOffset, char keyMask, String cipherText,
                                      String keyText, Object[] out) {
        try {
            // The three inputs are copied to char arrays. key needs at least four characters once
            // the loop runs, because of key[state.index % 4], and table needs at least three,
            // because of table[2].
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
            char[] tableChars = tableText != null ? tableText.toCharArray() : null;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The key and table copies are altered with keyMask and tableOffset before use; the
            // caller's strings are never changed.
            key[0] ^= keyMask;
            table[2] += (char) tableOffset;
            int length = cipherChars.length;
            char[] result = new char[length];
            // state.index is the loop position and is also handed to the helper methods.
            // state.key, which is read after those calls, supplies the new key character.
            state.index = 0;
            while (state.index < length) {
                Throwable error;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is looked up in MethodCache by an integer id. When
                        // that returns null, MethodCache.resolve is called with arguments computed
                        // from platform calls on constant input, plus the parameter types.
                        Object method = MethodCache.get(-1204015521);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46,
                                    AndroidCharacter.getMirror('0') + 30049,
                                    (char) (45040 - KeyEvent.normalizeMetaState(0)), 154519708, false, "",
                                    new Class[]{Object.class});
                        }
                        // invoke with a null receiver calls a static method; the boxed Integer
                        // result is used as an index into table.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.get(-424566856);
                        if (secondMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            secondMethod = MethodCache.resolve(34 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    31373 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 33102), 1471707515, false, "",
                                    new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                    // Multiplies the key character chosen by position modulo four, then passes it,
                    // the table character and state to the next helper, whose return value is
                    // ignored.
                    int keyProduct = key[state.index % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = MethodCache.get(-580560550);
                        if (method == null) {
                            method = MethodCache.resolve(27 - View.resolveSizeAndState(0, 0, 0),
                                    23693 - TextUtils.lastIndexOf("", '0'),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53411), 1819066265, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                    // Combines the key character at secondIndex with the table character at
                    // firstIndex through a helper that returns a Character.
                    int secondProduct = key[secondIndex] * 32718;
                    char secondTableChar = table[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = MethodCache.get(850824770);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolve((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 22,
                                    48574 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (AndroidCharacter.getMirror('0') - 48), -2084607871, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                    // Feeds the mixed value back into table and the state's key character back
                    // into key, so each output character depends on all earlier steps.
                    table[secondIndex] = mixed;
                    key[secondIndex] = state.key;
                    // The XOR promotes to long. Casting through int to char keeps only the low 16
                    // bits, so keyLong and keyInt contribute only their low halves, each XORed
                    // with the same 64-bit constant.
                    result[state.index] = (char) (int) (cipherChars[state.index] ^ key[secondIndex]
                            ^ (keyLong ^ 0xa8d61788d9f69fc5L) ^ (int) (keyInt ^ 0xa8d61788d9f69fc5L)
                            ^ (char) (int) (keyChar ^ 0xa8d61788d9f69fc5L));
                    state.index++;
                    continue;
                }
                // Any helper failure jumps here through the labelled break; the wrapped cause is
                // rethrown where present, otherwise the failure itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is written only when all characters were produced; on failure out keeps its
            // previous contents.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The tags are always read from the TransactionData singleton, not from the data argument.
     * VAC's internal data is cleared both before and after the run, so no state carries between
     * transactions.
     */
    public TransactionResult performTransaction(final CardTransceiver cardTransceiver, final TransactionData data) {
        try {
            int zero = 2 % 2;
            VACThinClient.getInstance().clearInternalData();
            // Must be set before startTransaction, because CardReader calls this transceiver while
            // VAC runs.
            transceiver = cardTransceiver;
            final HashMap<String, byte[]> hashMap = TransactionData.getInstance().getTags();
            (currentResult = TransactionResult.create()).begin();
            try {
                Transaction transaction = new Transaction();
                transaction.amount = Utils.getHexString(hashMap.get(Utils.shortToString((short) (-24830))));
                transaction.transactionType = getTransactionType(hashMap);
                // An inner-class instance, so it reaches this device's transceiver and the static
                // currentResult.
                transaction.emvReader = new CardReader();
                // The default is put into the live map returned by getTags, so it stays in
                // TransactionData after this call and is the value copied into resultTlv below.
                if (hashMap.get(Utils.shortToString((short) (-8447))) == null) {
                    hashMap.put(Utils.shortToString((short) (-8447)), new byte[]{-103, -103, -103, -103, -103, -103});
                }

                // Passes a copy of the tag map as an ArrayMap; the byte arrays themselves are
                // shared.
                VACThinClient.getInstance().startTransaction(appContext, transaction, new TransactionListener(), toArrayMap(hashMap));

                final String cvmTag = Utils.shortToString((short) (-8445));
                byte[] cvmTlv;
                if (transaction.cvm != null) {
                    // For example, cvm "CVMSignature" gives a TLV holding SIGNATURE's one-byte
                    // code. A name missing from cvmByName makes get return null, the getCode call
                    // throws, and the catch below replaces the result with an ABORTED one.
                    cvmTlv = Utils.toTlv(cvmTag, new byte[]{cvmByName.get(transaction.cvm).getCode()});
                    int step = flowCounter + 117;
                    flowSeed = step % 128;
                    int parity = step % 2;
                } else {
                    int step = flowCounter + 87;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    cvmTlv = null;
                }
                // When VAC reports no CVM, the tag is still put, with a null value.
                transaction.resultTlv.put(cvmTag, cvmTlv);
                final String amountTag = Utils.shortToString((short) (-8447));
                // Copies the value under the same tag that was defaulted before the start, read
                // again from the TransactionData map.
                transaction.resultTlv.put(amountTag, TransactionData.getInstance().getTags().get(amountTag));
                currentResult.setResultTlv(transaction.resultTlv);
                // "COMPLETED" becomes COMPLETED; an unlisted status string makes get return null,
                // which is what setStatus receives.
                currentResult.setStatus(statusByName.get(transaction.finalStatus));
            } catch (Exception error) {
                (currentResult = TransactionResult.create()).setStatus(TransactionStatus.ABORTED);
                try {
                    // Same decode-and-invoke pattern as in the constructor, applied to the caught
                    // exception after the ABORTED result has been stored.
                    int tableOffset = 1865241885 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char keyMask = (char) (55254 - KeyEvent.normalizeMetaState(0));
                    Object[] decoded = new Object[1];
                    decryptString("", tableOffset, keyMask, "", "", decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(error, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Reached after success and after a handled exception; when the reflective step
            // throws, this clear and the return are skipped.
            VACThinClient.getInstance().clearInternalData();
            return currentResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the tag built from short 156. If it is absent, it tries a second key,
     * trimLeadingZero of shortToString of either 21017 or 156, chosen by counter parity. First
     * byte 0 gives "Payment", 32 gives "Refund"; any other byte, an empty array or a missing tag
     * gives null.
     */
    private String getTransactionType(final HashMap<String, byte[]> tags) {
        int zero = 2 % 2;
        int step = flowSeed + 1;
        flowCounter = step % 128;
        int parity = step % 2;
        short typeTag = 156;
        byte[] typeValue = tags.get(Utils.shortToString((short) 156));
        if (typeValue == null) {
            int next = flowSeed + 73;
            flowCounter = next % 128;
            typeValue = tags.get(Utils.trimLeadingZero(Utils.shortToString(next % 2 != 0 ? (short) 21017 : typeTag)));
        }
        if (typeValue != null && typeValue.length > 0) {
            switch (typeValue[0]) {
                case 0: {
                    return "Payment";
                }
                case 32: {
                    return "Refund";
                }
                default: {
                    return null;
                }
            }
        }
        int next = flowSeed + 49;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    private ArrayMap<Object, Object> toArrayMap(final HashMap<String, byte[]> tags) {
        int zero = 2 % 2;
        final ArrayMap<Object, Object> arrayMap = new ArrayMap<>();
        for (final Map.Entry<String, byte[]> entry : tags.entrySet()) {
            int step = flowSeed + 47;
            flowCounter = step % 128;
            int parity = step % 2;
            // Keys and byte arrays are copied by reference, so the ArrayMap and the source map
            // share the same arrays.
            arrayMap.put(entry.getKey(), entry.getValue());
        }
        int step = flowCounter + 93;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((AcceptanceDevice) null).hashCode();
            throw null;
        }
        return arrayMap;
    }

    /**
     * The values feed the character XOR in decryptString; changing any of them changes every
     * string it returns.
     */
    private static void initStatics() {
        keyLong = -1970008931284878767L;
        keyInt = -638148667;
        keyChar = '\u9fc5';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each throw sneakyThrow(...) call site T is inferred as RuntimeException, so checked
        // exceptions pass without a throws clause. The declared return type only lets callers
        // write throw, which tells the compiler the path ends.
        throw (T) thrown;
    }

    // EMV reader handed to VAC; card commands are passed on to the transceiver
    // and recorded in the current result.
    //
    final class CardReader extends EmvReader {

        /**
         * CardReader keeps its own counter pair, which shadows the outer class's fields inside its
         * methods.
         */
        private static int flowCounter;
        private static int flowSeed = 1;

        /**
         * Private constructor; only performTransaction creates readers, one per transaction.
         */
        private CardReader() {
        }

        /**
         * Reports interface 1 to VAC unconditionally.
         */
        @Override
        public final int getActiveInterface() {
            int zero = 2 % 2;
            int step = flowCounter + 13;
            int next = flowSeed = step % 128;
            int parity = step % 2;
            int nextStep = next + 53;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return 1;
        }

        /**
         * Like getActiveInterface, it returns the constant 1.
         */
        @Override
        public final int getInterfaceType() {
            int zero = 2 % 2;
            int base = flowCounter;
            int step = base + 17;
            flowSeed = step % 128;
            int parity = step % 2;
            int next = base + 59;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                int quotient = 32 / 0;
            }
            return 1;
        }

        /**
         * Delegates to the transceiver stored by performTransaction.
         */
        @Override
        public final boolean isCardPresent() {
            int zero = 2 % 2;
            int step = flowCounter + 7;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                AcceptanceDevice.this.transceiver.isCardPresent();
                throw null;
            }
            // Reads the card state from the transceiver on every call, without caching.
            final boolean cardPresent = AcceptanceDevice.this.transceiver.isCardPresent();
            int next = flowSeed + 97;
            flowCounter = next % 128;
            int parity = next % 2;
            return cardPresent;
        }

        /**
         * Reports a successful start without touching the transceiver.
         */
        @Override
        public final boolean start() {
            int zero = 2 % 2;
            int base = flowCounter;
            int step = base + 69;
            flowSeed = step % 128;
            int parity = step % 2;
            int next = base + 69;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                ((CardReader) null).hashCode();
                throw null;
            }
            return true;
        }

        /**
         * Records the command before sending it, so if transceive throws, currentResult holds a
         * command with no matching response.
         */
        @Override
        public final byte[] sendAndReceive(byte[] command) throws Exception {
            int zero = 2 % 2;
            int step = flowCounter + 73;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                // Records the command, relays it through the transceiver, and records whatever
                // response comes back, including null, before returning it to VAC.
                AcceptanceDevice.currentResult.addCommand(command);
                byte[] response = AcceptanceDevice.this.transceiver.transceive(command);
                AcceptanceDevice.currentResult.addResponse(response);
                int next = flowSeed + 91;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    ((CardReader) null).hashCode();
                    throw null;
                }
                return response;
            }
            AcceptanceDevice.currentResult.addCommand(command);
            byte[] response = AcceptanceDevice.this.transceiver.transceive(command);
            AcceptanceDevice.currentResult.addResponse(response);
            ((CardReader) null).hashCode();
            throw null;
        }

        /**
         * No work beyond the counter update; the activity argument is ignored.
         */
        @Override
        public final void updateActivity(Activity activity) {
            int zero = 2 % 2;
            int step = flowSeed + 39;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((CardReader) null).hashCode();
                throw null;
            }
        }

        /**
         * Sends nothing to the transceiver; cancellation has no effect on the card.
         */
        @Override
        public final void sendCancel() {
            int zero = 2 % 2;
            int step = flowSeed + 17;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((CardReader) null).hashCode();
                throw null;
            }
        }

        /**
         * Only advances the counters; the transceiver is left open.
         */
        @Override
        public final void stop() {
            int zero = 2 % 2;
            int step = flowCounter + 97;
            flowSeed = step % 128;
            int parity = step % 2;
        }
    }

    // TransactionCallback handed to VAC; the callbacks do no work of their own.
    //
    final class TransactionListener implements VACThinClient.TransactionCallback {

        /**
         * Counter pair of the listener, separate from both outer and reader counters.
         */
        private static int flowCounter;
        private static int flowSeed = 1;

        TransactionListener() {
        }

        /**
         * Like every other callback in this listener, it ignores code and transaction; results are
         * read from the Transaction object after startTransaction returns.
         */
        @Override
        public final void onCVM(final int code, final Transaction transaction) {
            int zero = 2 % 2;
            int step = flowSeed + 33;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onFailure(final int code, final Transaction transaction) {
            int zero = 2 % 2;
            int step = flowSeed + 39;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onProgress(final int code, final Transaction transaction) {
            int zero = 2 % 2;
            int step = flowCounter + 25;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                ((TransactionListener) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onComplete(final int code, final Transaction transaction) {
            int zero = 2 % 2;
            int step = flowSeed + 53;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((TransactionListener) null).hashCode();
                throw null;
            }
        }
    }
}
