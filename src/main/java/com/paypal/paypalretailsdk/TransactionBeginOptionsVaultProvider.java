/*
 * Braintree, with code 0, is the only vault provider. fromInt returns null for any other code, and
 * TransactionBeginOptions reads an unset vault provider as fromInt(0), which is Braintree.
 */
package com.paypal.paypalretailsdk;

public enum TransactionBeginOptionsVaultProvider {
    Braintree(0);

    private final int value;

    private TransactionBeginOptionsVaultProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TransactionBeginOptionsVaultProvider fromInt(int value) {
        switch (value) {
            case 0:
                return Braintree;
        }
        return null;
    }
}
