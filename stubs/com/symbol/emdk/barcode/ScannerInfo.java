// Stand-in for the Zebra EMDK for Android (com.symbol:emdk, not served by any registry): only the members this project calls.
package com.symbol.emdk.barcode;

public class ScannerInfo {
    private final String friendlyName;
    private final boolean defaultScanner;

    public ScannerInfo(String friendlyName, boolean defaultScanner) {
        this.friendlyName = friendlyName;
        this.defaultScanner = defaultScanner;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public boolean isDefaultScanner() {
        return defaultScanner;
    }
}
