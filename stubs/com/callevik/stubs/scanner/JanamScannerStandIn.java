// Stand-in for the scanner service of a Janam/Point Mobile handheld, the system service behind the
// device.sdk / device.common SDK stand-ins. Off by default: the device has no scanner service and the
// SDK's constructors throw, as on a phone. A test that runs the app on such a handheld installs it.
package com.callevik.stubs.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import device.common.DecodeResult;
import device.common.DecodeStateCallback;
import java.nio.charset.StandardCharsets;

/**
 * What the SDK's users see of the service: Information's scanner type, the decode state reported to a
 * registered DecodeStateCallback (2 = scanner on), and each read: the service keeps the decoded bytes,
 * which ScanManager.aDecodeGetResult hands out, and broadcasts "device.common.USERMSG" (result type 0,
 * user message) for the app's receiver to fetch them.
 */
public final class JanamScannerStandIn {
    public static final String ACTION_USERMSG = "device.common.USERMSG";
    /** Decode state the service reports while its scanner is switched on. */
    public static final int STATE_ON = 2;
    /** Scanner type of the handheld's built-in laser engine (Information.getScannerType; 0 is none). */
    public static final int SCANNER_TYPE_LASER = 1;

    private static volatile boolean installed;
    private static volatile byte[] lastDecode;

    private JanamScannerStandIn() {
    }

    /** This device is a handheld whose scanner service runs, with its scanner switched on. */
    public static void install() {
        installed = true;
    }

    /** Back to a device without the scanner service; the last read is forgotten. */
    public static void uninstall() {
        installed = false;
        lastDecode = null;
    }

    public static boolean isInstalled() {
        return installed;
    }

    public static int scannerType() {
        return installed ? SCANNER_TYPE_LASER : 0;
    }

    /**
     * The service reports its state to a newly registered callback; here on the main thread (a device
     * calls it on a binder thread).
     */
    public static void register(DecodeStateCallback callback) {
        if (installed) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onChangedState(STATE_ON));
        }
    }

    /** The scanner reads [barcode]: the service keeps it and tells the apps listening for its broadcast. */
    public static void read(Context context, String barcode) {
        lastDecode = barcode.getBytes(StandardCharsets.UTF_8);
        context.sendBroadcast(new Intent(ACTION_USERMSG));
    }

    /** Fills [result] with the last read (nothing before the first). */
    public static void fill(DecodeResult result) {
        byte[] decode = lastDecode;
        result.decodeValue = decode == null ? null : decode.clone();
    }
}
