// Stand-in for the Zebra EMDK for Android (com.symbol:emdk, not served by any registry): only the members this project calls.
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

public class BarcodeManager {
    public List<ScannerInfo> getSupportedDevicesInfo() {
        return new ArrayList<>();
    }

    public Scanner getDevice(ScannerInfo scannerInfo) {
        return null;
    }
}
