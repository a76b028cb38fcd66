// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
package device.common;

import android.os.Handler;

public abstract class DecodeStateCallback {
    protected final Handler mHandler;

    public DecodeStateCallback(Handler handler) {
        mHandler = handler;
    }

    public void onChangedState(int state) {
    }
}
