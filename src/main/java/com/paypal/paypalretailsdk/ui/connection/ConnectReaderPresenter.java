/*
 * Fragment that drives the reader-connection screen: it builds a ConnectReaderView, fills it with
 * reader details and, depending on its arguments, either treats the reader as already connected or
 * starts a reconnect to the last reader. The connection options and the result callback are static
 * fields set by newInstance and shared by every instance, and onResume checks the options before
 * doing anything else. Connection results arrive through an observer registered on the options. It
 * switches to the UI thread and then either dismisses the host activity with done or asks the host
 * to swap in the CONNECTION_ERROR presenter. The host must be a DeviceConnectionActivity.
 */
package com.paypal.paypalretailsdk.ui.connection;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.paypal.paypalretailsdk.DeviceConnectorOptions;
import com.paypal.paypalretailsdk.PaymentDevice;
import com.paypal.paypalretailsdk.RetailSDKException;
import com.paypal.paypalretailsdk.ui.DeviceConnectionActivity;

/**
 * Implementation of {@link ConnectReaderContract}
 *
 */
public class ConnectReaderPresenter extends Fragment implements ConnectReaderContract.Presenter {

    /**
     * Static, so newInstance sets it for whichever instance runs next; dismissActivity reports the
     * dismiss mode through it only when it is not null.
     */
    public static OnActivityResult mCallback;
    /**
     * Source of the reader details and of the connect call; static and shared like mCallback, and
     * a null value makes onResume dismiss with cancel at once.
     */
    public static DeviceConnectorOptions mOptions;

    private DeviceConnectionActivity mParentActivity;
    private ConnectReaderView mView;
    private Context mContext;

    /**
     * Registered by attemptConnectionToLastKnownDevice and removed in onDestroy. The result may
     * arrive off the main thread, so handling is posted to the activity's UI thread before any
     * view is touched.
     */
    private DeviceConnectorOptions.OnConnectionResultObserver onConnectionResultObserver =
            new DeviceConnectorOptions.OnConnectionResultObserver() {
                @Override
                public void onConnectionResult(RetailSDKException error, final PaymentDevice paymentDevice) {
                    mParentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (error == null) {
                                mView.setupViewForSuccessfulConnection();
                            } else {
                                // On failure the reader details are passed on under the same keys
                                // that decorateViewAfterSuccessfulConnection reads, so the error
                                // screen can show the same reader.
                                final Bundle bundle = new Bundle();
                                bundle.putString("DEVICE_NAME", mOptions.getReaderId());
                                bundle.putString("DEVICE_DESCRIPTION", mOptions.getReaderDescription());
                                bundle.putString("DEV_IMAGE_ID", mOptions.getReaderImgId());

                                mParentActivity.replacePresenter("CONNECTION_ERROR", bundle);
                            }
                        }
                    });
                }
            };

    /**
     * Arguments go through setArguments, while the options and callback are kept in the static
     * fields rather than in the bundle.
     */
    public static ConnectReaderPresenter newInstance(final DeviceConnectorOptions options, final OnActivityResult callback, final Bundle args) {
        ConnectReaderPresenter instance = new ConnectReaderPresenter();
        instance.setArguments(args);
        mCallback = callback;
        mOptions = options;
        return instance;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host is a DeviceConnectionActivity, whose
        // replacePresenter is used for navigation.
        mParentActivity = (DeviceConnectionActivity) activity;
        mContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view's constructor already shows the connect buttons; decorateViewForAutoConnect
        // later hides them behind the progress UI.
        mView = new ConnectReaderView(mParentActivity, this);

        return mView;
    }

    private void decorateViewForAutoConnect() {
        decorateView();
        // Registers the observer and starts the connect, then switches the view to progress.
        attemptConnectionToLastKnownDevice();
        mView.showProgress();
    }

    private void decorateViewAfterSuccessfulConnection() {
        // Reads the bundle rather than mOptions; DEVICE_DESCRIPTION is shown as the name and
        // DEVICE_NAME as the id.
        mView.setCardReaderName(getArguments().getString("DEVICE_DESCRIPTION"));
        mView.setCardReaderId(getArguments().getString("DEVICE_NAME"));
        mView.setCardReaderImage(getDrawableFromName(getArguments().getString("DEV_IMAGE_ID")));
        // In ConnectReaderView this dismisses the activity with done, so an already-connected
        // reader closes the screen right away.
        mView.setupViewForSuccessfulConnection();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without connector options there is nothing to connect to
        if (mOptions == null) {
            dismissActivity(DismissMode.cancel);
            return;
        }

        // With arguments, only a true CONNECTED flag or a CONNECTION_ACTION of ACTION_CONNECT
        // changes the view; any other arguments leave the reader details unset.
        if (this.getArguments() != null) {
            // already connected
            if (getArguments().getBoolean("CONNECTED")) {
                decorateViewAfterSuccessfulConnection();
            }

            // automatically connect
            else if ("ACTION_CONNECT".equals(getArguments().getString("CONNECTION_ACTION"))) {
                decorateViewForAutoConnect();
            }
        }

        // No args: just show the reader details
        else {
            decorateView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private Drawable getDrawableFromName(String name) {
        if (name == null) {
            return null;
        }

        final Resources resources = getResources();
        // getIdentifier returns 0 when no drawable of that name exists in the app's package, which
        // maps to null, and a null drawable clears the image view.
        final int resourceId = resources.getIdentifier(name, "drawable",
                mContext.getPackageName());
        return resourceId == 0 ? null : ResourcesCompat.getDrawable(resources, resourceId, null);
    }

    private void decorateView() {
        mView.setCardReaderImage(getDrawableFromName(mOptions.getReaderImgId()));
        mView.setCardReaderId(mOptions.getReaderId());
        mView.setCardReaderName(mOptions.getReaderDescription());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {

        if (mOptions != null) {
            mOptions.removeOnConnectionResultObserver(onConnectionResultObserver);
        }
        super.onDestroy();
    }

    @Override
    public void attemptConnectionToLastKnownDevice() {
        // The observer is added before connectToLastReader so that a result reported during that
        // call still reaches it.
        mOptions.addOnConnectionResultObserver(onConnectionResultObserver);
        mOptions.connectToLastReader();
    }

    @Override
    public void dismissActivity(DismissMode dismissMode) {
        if (mCallback != null) {
            // toString yields the mode's name, for example scan when the user asks for another
            // reader; the activity finishes whether or not a callback is set.
            mCallback.doAction(dismissMode.toString());
        }
        mParentActivity.finish();
    }

    @Override
    public void goToScannerView() {
        mParentActivity.replacePresenter("SCAN", null);
    }

    public interface OnActivityResult {
        /*
         * Function to execute an external action, triggered by the connect reader activity.
         * */
        void doAction(String action);
    }
}
