// Stand-in for the Zebra EMDK for Android (com.symbol:emdk, not served by any registry): only the members this project calls.
package com.symbol.emdk;

public class EMDKResults {
    public enum STATUS_CODE { SUCCESS, FAILURE, FEATURE_NOT_SUPPORTED, EMDK_NOT_OPENED }

    public STATUS_CODE statusCode;

    public EMDKResults(STATUS_CODE statusCode) {
        this.statusCode = statusCode;
    }
}
