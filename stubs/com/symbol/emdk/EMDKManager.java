// Stand-in for the Zebra EMDK for Android (com.symbol:emdk, not served by any registry): only the members this project calls.
// The EMDK service only exists on Zebra devices; this stand-in is a device without it, so
// getEMDKManager answers FEATURE_NOT_SUPPORTED and never opens a manager.
package com.symbol.emdk;

import android.content.Context;

public class EMDKManager {
    public enum FEATURE_TYPE { BARCODE }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private EMDKManager() {
    }

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        return new EMDKResults(EMDKResults.STATUS_CODE.FEATURE_NOT_SUPPORTED);
    }

    public Object getInstance(FEATURE_TYPE featureType) {
        return null;
    }

    public void release() {
    }
}
