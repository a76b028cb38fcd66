// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
// Like Information, it needs the handheld's scanner service (JanamScannerStandIn installed).
package device.sdk;

import com.callevik.stubs.scanner.JanamScannerStandIn;
import device.common.DecodeResult;
import device.common.DecodeStateCallback;

public class ScanManager {
    public ScanManager() {
        if (!JanamScannerStandIn.isInstalled()) {
            throw new UnsupportedOperationException("This device has no Janam scanner service");
        }
    }

    public void aDecodeAPIInit() {
    }

    public void aDecodeSetTriggerMode(int mode) {
    }

    public void aDecodeSetResultType(int type) {
    }

    public void aDecodeSetTriggerOn(int on) {
    }

    public void aRegisterDecodeStateCallback(DecodeStateCallback callback) {
        JanamScannerStandIn.register(callback);
    }

    public void aDecodeGetResult(DecodeResult result) {
        JanamScannerStandIn.fill(result);
    }
}
