// Stand-in for the Zebra EMDK for Android (com.symbol:emdk, not served by any registry): only the members this project calls.
package com.symbol.emdk.barcode;

public enum ScannerResults { SUCCESS, FAILURE }
