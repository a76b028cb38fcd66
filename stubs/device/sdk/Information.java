// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
// The scanner service only exists on those handhelds; this stand-in is a device without it, so
// the constructor throws, which the app takes as "no Janam scanner here".
package device.sdk;

public class Information {
    public Information() {
        throw new UnsupportedOperationException("This device has no Janam scanner service");
    }

    public int getScannerType() {
        return 0;
    }
}
