// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
// The scanner service only exists on those handhelds; without it (JanamScannerStandIn not installed)
// the constructor throws, which the app takes as "no Janam scanner here".
package device.sdk;

import com.callevik.stubs.scanner.JanamScannerStandIn;

public class Information {
    public Information() {
        if (!JanamScannerStandIn.isInstalled()) {
            throw new UnsupportedOperationException("This device has no Janam scanner service");
        }
    }

    public int getScannerType() {
        return JanamScannerStandIn.scannerType();
    }
}
