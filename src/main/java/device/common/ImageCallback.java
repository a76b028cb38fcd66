/*
 * Delivers image bytes that arrive through an IImageCallback.Stub transport to a subclass's
 * onImageTaken. getImageCallback creates one Transport under a lock and keeps returning it, and
 * the transport forwards each image to dispatchImageTaken. That method runs the callback directly
 * or posts it to the handler given at construction. releaseImageCallback unlinks and forgets the
 * transport, so the next get builds a new one.
 */
package device.common;

import android.os.Handler;

public abstract class ImageCallback {

    Handler mHandler;
    private final Object mLock = new Object();
    private Transport mTransport;

    public ImageCallback(Handler handler) {
        mHandler = handler;
    }


    public IImageCallback getImageCallback() {
        synchronized (this.mLock) {
            if (this.mTransport == null) {
                this.mTransport = new Transport(this);
            }
            Transport transport = this.mTransport;
            return transport;
        }
    }

    /** Detaches the current transport and returns it (or null if there was none). */
    public IImageCallback releaseImageCallback() {
        synchronized (this.mLock) {
            Transport mtransport = this.mTransport;
            if (mtransport != null) {
                // After this, images still arriving on the old transport are dropped instead of
                // reaching this object.
                mtransport.releaseImageCallback();
                this.mTransport = null;
            }
            return mtransport;
        }
    }

    public final void dispatchImageTaken(byte[] data) {
        Handler handler = this.mHandler;
        // With no handler, onImageTaken runs on whichever thread delivered the image.
        if (handler == null) {
            this.onImageTaken(data);
        } else {
            handler.post(new NotificationRunnable(data));
        }
    }

    public boolean deliverSelfNotification() {
        return false;
    }

    public void onImageTaken(byte[] data) {

    }

    private final class NotificationRunnable implements Runnable {
        private final byte[] mData;

        public NotificationRunnable(byte[] data) {
            super();
            this.mData = data;
        }

        @Override // java.lang.Runnable
        public void run() {
            ImageCallback.this.onImageTaken(this.mData);
        }
    }

    private static final class Transport extends IImageCallback.Stub {
        private ImageCallback mImageCallback;

        public Transport(ImageCallback imageCallback) {
            super();
            this.mImageCallback = imageCallback;
        }

        public void onImageTaken(byte[] data) {
            // The field is read once, so the null check and the call use the same reference even
            // if a release happens in between.
            ImageCallback imageCallback = this.mImageCallback;
            if (imageCallback != null) {
                imageCallback.dispatchImageTaken(data);
            }
        }

        public void releaseImageCallback() {
            this.mImageCallback = null;
        }
    }

}
