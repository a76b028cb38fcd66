// Stand-in for the IDTech UniMag MSR SDK (not served by any registry): only the members this project calls.
// The reader plugs into the headset jack; this stand-in is a phone with nothing plugged in, so no
// connection is ever reported and a swipe cannot start.
package IDTech.MSR.uniMag;

import android.content.Context;

public class uniMagReader {
    public enum ReaderType { UM, UM_PRO, UM_II, SHUTTLE, UM_OR_PRO }

    private final uniMagReaderMsg listener;
    private final Context context;
    private final ReaderType readerType;
    private String xmlFilePath;
    private boolean listening;

    public uniMagReader(uniMagReaderMsg listener, Context context, ReaderType readerType) {
        this.listener = listener;
        this.context = context;
        this.readerType = readerType;
    }

    public void setVerboseLoggingEnable(boolean enable) {
    }

    public void registerListen() {
        listening = true;
    }

    public void unregisterListen() {
        listening = false;
    }

    public boolean setXMLFileNameWithPath(String path) {
        xmlFilePath = path;
        return path != null && new java.io.File(path).isFile();
    }

    public boolean loadingConfigurationXMLFile(boolean updateAutomatically) {
        return xmlFilePath != null && new java.io.File(xmlFilePath).isFile();
    }

    public boolean startSwipeCard() {
        return false;
    }

    public boolean stopSwipeCard() {
        return false;
    }

    public boolean isSwipeCardRunning() {
        return false;
    }

    public void release() {
        listening = false;
    }
}
