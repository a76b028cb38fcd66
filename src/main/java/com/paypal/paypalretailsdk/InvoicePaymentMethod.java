/*
 * Lists the payment methods an invoice payment can carry, each paired with the integer code stored
 * on the JavaScript side, and converts codes back to constants.
 */
package com.paypal.paypalretailsdk;

public enum InvoicePaymentMethod {
    NONE (0),
    BANK_TRANSFER (1),
    CASH (2),
    CHECK (3),
    CREDIT_CARD (4),
    DEBIT_CARD (5),
    PAYPAL (6),
    WIRE_TRANSFER (7),
    OTHER (8),
    DIGITAL_CARD (9),
    KEY_IN (10),
    QRC (11);

    private final int value;
    InvoicePaymentMethod(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    /**
     * Maps a code back to its constant through explicit cases, so it does not depend on
     * declaration order. Any code outside 0 to 11, such as -1 or 12, returns null rather than
     * throwing.
     */
    public static InvoicePaymentMethod fromInt(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return BANK_TRANSFER;
            case 2:
                return CASH;
            case 3:
                return CHECK;
            case 4:
                return CREDIT_CARD;
            case 5:
                return DEBIT_CARD;
            case 6:
                return PAYPAL;
            case 7:
                return WIRE_TRANSFER;
            case 8:
                return OTHER;
            case 9:
                return DIGITAL_CARD;
            case 10:
                return KEY_IN;
            case 11:
                return QRC;
            default:
                return null;
        }
    }
}
