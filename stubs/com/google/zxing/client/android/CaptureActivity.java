// Stand-in for the ZXing Barcode Scanner app's CaptureActivity (not part of zxing core, not served by any registry): only the members this project calls.
// The camera scanning screen is not part of this build: the activity ends at once with RESULT_CANCELED,
// as when the user backs out without scanning.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
