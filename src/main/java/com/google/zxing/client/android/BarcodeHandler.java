/*
 * Defines the contract between the scanner and the code that checks scanned barcodes. An
 * implementation turns each decoded string and format into a ScannerResult and also handles
 * syncing, connectivity checks and a persisted check-in counter.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Context;

public interface BarcodeHandler {
    public static class ScannerResult {
        public int barcodeStatus;
        public String ticketType;
        public String barcodeValue;
        public String attendeeFirstName;
        public String attendeeLastName; 
    }
    
    /**
     * Status codes for ScannerResult.barcodeStatus. A new ScannerResult starts at 0, which is
     * BARCODE_OK, until a status is assigned.
     */
    public static final int BARCODE_OK = 0;
    public static final int BARCODE_INVALID = 1;
    public static final int BARCODE_DUPLICATE = 2;
    public static final int BARCODE_WRONG_DATE = 3;
    public static final int BARCODE_PAYMENT_DUE = 4;
    public static final int BARCODE_WRONG_GATE = 5;
    
    public abstract ScannerResult onBarcodeRecive(String barcodeString, String barcodeType);
    
    public void startRetreivingBarcode(Activity c);
    
    public long getEventId();
    
    public void unregisterSyncManager(Activity c);
    
    public boolean getConnectivityStatus();
    
    public void resetPersistedCheckinCounter();
    
    public int getPersistedCheckinCounter();
    
    public void persitCheckinCounter(int counter);
    
    public void sync();
    
    public void setContext(Context context );
    
    public void displaySettingsPopup();
    
}
