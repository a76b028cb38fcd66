/*
 * Maps QR code providers to the integer codes used on the JavaScript side: Paypal is 0 and Venmo
 * is 1, and fromInt returns null for any other number.
 */
package com.paypal.paypalretailsdk;

public enum TransactionBeginOptionsQRCProvider {
    Paypal(0), Venmo(1);

    private final int value;

    private TransactionBeginOptionsQRCProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TransactionBeginOptionsQRCProvider fromInt(int value) {
        switch (value) {
            case 0:
                return Paypal;
            case 1:
                return Venmo;
        }
        return null;
    }
}
