// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
package device.common;

public class DecodeResult {
    public String symName;
    public byte[] decodeValue;

    /** Clears the result so it can be filled again; returns this object. */
    public DecodeResult recycle() {
        symName = null;
        decodeValue = null;
        return this;
    }

    /** The decoded text, or null when nothing was decoded. */
    @Override
    public String toString() {
        return decodeValue == null ? null : new String(decodeValue);
    }
}
