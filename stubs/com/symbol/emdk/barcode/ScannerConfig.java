// Stand-in for the Zebra EMDK for Android (com.symbol:emdk, not served by any registry): only the members this project calls.
package com.symbol.emdk.barcode;

public class ScannerConfig {
    public final DecoderParams decoderParams = new DecoderParams();
    public final ScanParams scanParams = new ScanParams();

    public static class DecoderParams {
        public final QrCode qrCode = new QrCode();

        public static class QrCode {
            public boolean enabled;
        }
    }

    public static class ScanParams {
        public String decodeAudioFeedbackUri = "";
        public boolean decodeHapticFeedback = true;
    }
}
