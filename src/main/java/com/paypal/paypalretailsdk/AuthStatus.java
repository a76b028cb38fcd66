package com.paypal.paypalretailsdk;

/**
 * The AuthStatus - This describes the state of the Transactions in authorization
 */
public enum AuthStatus {
    /**
     * These int values are the wire form; fromInt must be kept in step with them.
     */
    pending(0),
    canceled(1);

    private final int value;

    AuthStatus(int c) {
        this.value = c;
    }

    public int getValue() { return value; }

    public static AuthStatus fromInt(int value) {
        switch(value) {
            case 0: return AuthStatus.pending;
            case 1: return AuthStatus.canceled;
            // Unknown values give null, not an exception.
            default: return null;
        }
    }
}
