/*
 * Static holder for the shared BarcodeHandler. getBarcodeHandler returns null until setmBCH has
 * been called.
 */
package com.google.zxing.client.android;

public class ZXingAccessPoint {
    private static BarcodeHandler mBCH;
    
    public static void setmBCH(BarcodeHandler mBCH) {
        ZXingAccessPoint.mBCH = mBCH;
    }

    public static BarcodeHandler getBarcodeHandler() {
        return mBCH;
    }
}
