// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
// Like Information, it needs the handheld's scanner service, which this stand-in device lacks.
package device.sdk;

import device.common.DecodeResult;
import device.common.DecodeStateCallback;

public class ScanManager {
    public ScanManager() {
        throw new UnsupportedOperationException("This device has no Janam scanner service");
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
    }

    public void aDecodeGetResult(DecodeResult result) {
    }
}
