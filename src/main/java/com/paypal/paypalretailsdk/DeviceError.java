package com.paypal.paypalretailsdk;

/** Specific device errors. */
public enum DeviceError {
    /** For all other errors. */
    generic(0),
    /** Contactless card read timed out. */
    nfcTimeout(1),
    /** Contactless card reads are not allowed. */
    nfcNotAllowed(2),
    /** A different card should be tried. */
    tryDifferentCard(3),
    /** Card cannot be read via swipe.  */
    mustInsertCard(4),
    /** Card cannot be read via chip.  */
    mustSwipeCard(5),
    /** Cannot communicate with payment device. */
    hardwareError(6),
    /** Card has been blocked.  */
    cardBlocked(7),
    /**
     * Values below are fixed integer codes; fromInt matches on them, so existing numbers must not
     * be changed or reused.
     */
    contactIssuer(8),
    invalidChip(9),
    cannotSwipeChipCard(10),
    smartCardNotInSlot(11),
    paymentCancelled(12),
    /** Contactless payment aborted by card insert. */
    contactlessPaymentAbortedByCardInsert(13),
    /** Contactless payment aborted by card swipe. */
    contactlessPaymentAbortedByCardSwipe(14),
    badEmvData(15),
    /** Device is not connected.  */
    deviceNotConnected(16),
    /** Device cannot accept message in specified mode. */
    cannotAcceptMessage(17),
    /** Action performed is cancelled.  */
    actionCancelled(18),
    /** Secure entry failed. */
    secureEntryFailed(19),
    /** Numeric entry failed. */
    numericEntryFailed(20),
    /** Request containing invalid input data.   */
    dataValidationError(21),
    /** Device has responded with an unsupported or unexpected response.  */
    unexpectedResponse(22),
    /** Device has responded with an invalid or unsuccessful response.  */
    failureResponse(23),
    /** Unable to get required data from device.  */
    dataRetrievalFailed(24),
    /** Device is low on battery power.  */
    lowOnBattery(25),
    /** Unable to locate requested data.  */
    fileNotFound(26),
    /** Error occurred importing data.  */
    fileImportFailed(27),
    /** Device reports that init has not successfully completed.  */
    initializationFailed(28),
    /** Unable to gather tip entry data.  */
    tipEntryFailed(29),
    /** Update of device software was not successful.  */
    swUpdateFailed(30),
    /** Device is not in state where basic functionality is available. */
    notFunctional(31),
    /** Device software update installation pending. */
    swUpdatePending(32),
    /** Cancel read card data. */
    cancelReadCardData(33),
    /** Card reader not available. */
    cardReaderNotAvailable(34),
    /** Device firmware is corrupt. */
    corruptFirmware(35),
    /** Unexpected request.  */
    unexpectedRequest(36),
    /** Request cannot be performed on selected reader. */
    actionCannotBeCompleted(37),
    /** Last active reader can't be found. */
    lastActiveReaderNotFound(38),
    /** Device has been blacklisted.  */
    blacklisted(39),
    /**
     * Codes run from 0 to 47 with no gaps; a new constant needs a new unique number.
     */
    badSwipeData(40),
    /** Signature has been cancelled.  */
    signatureCancelled(41),
    /** User cancelled.  */
    userCancelled(42),
    /** Device not accepting signature. */
    noSignature(43),
    /** Write failed.  */
    writeFailure(44),
    /** Connection to device is in closed state. */
    socketClosed(45),
    
    /** Invalid card data. */
    invalidCardData(46),
    
    /** Unable to connect to payment device. */
    unableToConnect(47);

    private final int value;
    DeviceError(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    /**
     * Linear search over all constants; returns null for any code with no matching constant, such
     * as 48 or -1.
     */
    public static DeviceError fromInt(int i) {
        for (DeviceError op : DeviceError.values()) {
            if (op.getValue() == i) { 
                return op; 
            }
        }
        return null;
    }   
}
