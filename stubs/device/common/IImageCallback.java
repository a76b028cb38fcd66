// Stand-in for the Janam/Point Mobile scanner SDK (device.sdk, device.common; not served by any registry): only the members this project calls.
// The AIDL interface the scanner service calls back through.
package device.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IImageCallback extends IInterface {
    void onImageTaken(byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IImageCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
