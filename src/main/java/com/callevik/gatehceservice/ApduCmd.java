/*
 * Splits a raw APDU command into its four header bytes and an optional body. The constructor reads
 * the header, picks a one-byte or three-byte length field, and passes the body offset to
 * retrieveLcData, which copies the body only when it fits exactly.
 */
package com.callevik.gatehceservice;

import java.util.Arrays;

class ApduCmd {
    private static final int CMD_MIN_LEN = 4;
    private static final int CMD_SHORT_LC_FIELD_LEN = 1;
    private static final int CMD_EXTENDED_LC_FIELD_LEN = 3;

    private final byte cla;
    private final byte ins;
    private final byte p1;
    private final byte p2;
    private int lc = 0;
    private byte[] data = {};

    ApduCmd(byte[] commandData) {
        int length = commandData.length;

        if (length < CMD_MIN_LEN) {
            throw new IllegalArgumentException("Invalid argument: apdu command too short");
        }

        cla = commandData[0];
        ins = commandData[1];
        p1 = commandData[2];
        p2 = commandData[3];

        // With only the header, lc stays 0 and data stays empty. A nonzero fifth byte is a
        // one-byte length. A zero fifth byte is read as a big-endian length from the next two
        // bytes, but only when the command has at least seven bytes.
        if (length > CMD_MIN_LEN) {
            if (commandData[CMD_MIN_LEN] != 0x0) {
                lc = commandData[CMD_MIN_LEN] & 0xff;
                retrieveLcData(commandData, CMD_MIN_LEN + CMD_SHORT_LC_FIELD_LEN);
            } else if (length >= CMD_MIN_LEN + CMD_EXTENDED_LC_FIELD_LEN) {
                lc = commandData[CMD_MIN_LEN + 2] & 0xff;
                // The shift binds tighter than the mask, so bytes 00 01 2C give lc = 0x2C + 0x0100
                // = 300.
                lc += (commandData[CMD_MIN_LEN + 1] & 0xff) << 8 & 0xff00;
                retrieveLcData(commandData, CMD_MIN_LEN + CMD_EXTENDED_LC_FIELD_LEN);
            }
        }
    }

    private void retrieveLcData(byte[] commandData, int offset) {
        // Any other count of trailing bytes leaves data as the empty array, while lc keeps its
        // parsed value.
        if (commandData.length - lc - offset == 0) {
            data = Arrays.copyOfRange(commandData, offset, lc + offset);
        }
    }

    byte getCla() {
        return cla;
    }

    byte getIns() {
        return ins;
    }

    byte getP1() {
        return p1;
    }

    byte getP2() {
        return p2;
    }

    int getLc() {
        return lc;
    }

    byte[] getData() {
        return data;
    }
}
