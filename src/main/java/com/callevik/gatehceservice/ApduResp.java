/*
 * Holds an APDU response as a copied body and a two-byte status trailer. get() joins them, body
 * first, into the bytes sent back.
 */
package com.callevik.gatehceservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ApduResp {
    private static final int RESP_MIN_LEN = 2;

    private final byte[] mData;
    private final byte[] mTrailer;

    ApduResp(byte[] responseData, byte[] responseTrailer) {
        // A trailer of any length other than two throws before anything is stored.
        if (responseTrailer.length != RESP_MIN_LEN) {
            throw new IllegalArgumentException("Invalid argument: apdu response trailer format");
        }

        mTrailer = responseTrailer.clone();
        mData = responseData.clone();
    }

    byte[] getData() {
        return mData;
    }

    byte[] getTrailer() {
        return mTrailer;
    }

    byte[] get() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // write(byte[]) is inherited from OutputStream and so declares IOException, which this
        // catch satisfies.
        try {
            buffer.write(mData);
            buffer.write(mTrailer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toByteArray();
    }
}
