/*
 * Holds a single process-wide map of EMV tags that AcceptanceDevice reads and extends for each
 * transaction. getTags hands out the live map, so changes made by any caller are seen by all of
 * them.
 */
package com.app.payment;

import java.util.HashMap;

public class TransactionData {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static TransactionData instance;
    // Counters that drive the obfuscated control flow.
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Tag name to raw byte value; a missing key reads as null.
     */
    private HashMap<String, byte[]> tags = new HashMap<>();

    static {
        flowSeed = 1;
        // Sets flowSeed to 115; 115 is odd, so initialisation completes.
        flowSeed = 115 % 128;
        if (115 % 2 == 0) {
            throw null;
        }
    }

    private TransactionData() {
    }

    /**
     * Example first call: 115 plus 51 is 166, so flowCounter becomes 38; then 38 plus 15 gives
     * flowSeed 53.
     */
    public static TransactionData getInstance() {
        int zero = 2 % 2;
        int step = flowSeed + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        if (instance == null) {
            instance = new TransactionData();
        }
        TransactionData data = instance;
        int next = flowCounter + 15;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return data;
    }

    /**
     * Returns the field itself, not a copy. From flowCounter 38, flowSeed ends as 103, which is
     * odd, so the map is returned.
     */
    public HashMap<String, byte[]> getTags() {
        int zero = 2 % 2;
        int base = flowCounter;
        int step = base + 101;
        flowSeed = step % 128;
        int parity = step % 2;
        final HashMap<String, byte[]> map = tags;
        int next = base + 65;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }
}
