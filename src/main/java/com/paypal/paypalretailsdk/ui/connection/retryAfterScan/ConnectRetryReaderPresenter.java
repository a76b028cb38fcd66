/*
 * A fragment that shows one reader and connects to it, then reacts to the result. Once its view is
 * built it asks the static options object to connect to the reader named by the DEVICE_NAME
 * argument, and an observer registered in onStart handles the outcome. On success it reports done
 * through the static callback and finishes the host activity. On failure it has the host replace
 * it with the SCAN_CONNECT_ERROR screen for the same reader. newInstance has to run first, because
 * onCreateView, onStart and onDestroy all use the static options it stores.
 */
package com.paypal.paypalretailsdk.ui.connection.retryAfterScan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.paypal.paypalretailsdk.CardReaderScanAndDiscoverOptions;
import com.paypal.paypalretailsdk.DiscoveredCardReader;
import com.paypal.paypalretailsdk.RetailSDKException;
import com.paypal.paypalretailsdk.ui.DeviceConnectionActivity;
import com.paypal.paypalretailsdk.ui.scan.ScanReadersPresenter;

public class ConnectRetryReaderPresenter extends Fragment implements ConnectRetryReaderContract.Presenter {
    private ConnectRetryReaderView mView;
    private DeviceConnectionActivity mParentActivity;
    /**
     * These are static and shared by every instance, so each newInstance call overwrites the
     * options and callback that earlier fragments use.
     */
    public static CardReaderScanAndDiscoverOptions mOptions;
    public static ScanReadersPresenter.OnScanResult mCallback;

    private CardReaderScanAndDiscoverOptions.OnConnectionStatusObserver onConnectionStatusObserver = new CardReaderScanAndDiscoverOptions.OnConnectionStatusObserver() {
        @Override
        public void onConnectionStatus(final RetailSDKException exception, DiscoveredCardReader reader) {
            //dismiss activity on success, otherwise show the connect error screen
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(exception == null){
                        dismissActivity(DismissMode.done);
                    }else{
                        // On failure the same device name, description and image id are copied
                        // into a new bundle so the error screen can show the same reader, and the
                        // scan error interfaces get the same options and callback.
                        Bundle bundle = new Bundle();
                        bundle.putString("DEVICE_NAME", getArguments().getString("DEVICE_NAME"));
                        bundle.putString("DEVICE_DESCRIPTION", getArguments().getString("DEVICE_DESCRIPTION"));
                        bundle.putString("DEV_IMAGE_ID", getArguments().getString("DEV_IMAGE_ID"));
                        DeviceConnectionActivity.setScanErrorJsInterfaces(mOptions, mCallback);
                        mParentActivity.replacePresenter("SCAN_CONNECT_ERROR",bundle);
                    }
                }
            });
        }
    };

    public ConnectRetryReaderPresenter() {
    }

    public static ConnectRetryReaderPresenter newInstance(CardReaderScanAndDiscoverOptions options, ScanReadersPresenter.OnScanResult callback, Bundle bundle) {
        ConnectRetryReaderPresenter fragment = new ConnectRetryReaderPresenter();
        fragment.setArguments(bundle);
        mCallback = callback;
        mOptions = options;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a DeviceConnectionActivity; any other activity throws
        // ClassCastException here.
        mParentActivity = (DeviceConnectionActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is filled with the reader's details before the connection is requested, so the
        // reader is on screen while the attempt runs.
        this.mView = new ConnectRetryReaderView(mParentActivity, this);
        decorateView();
        String cardReaderId = getArguments().getString("DEVICE_NAME");
        mOptions.connectToCardReader(cardReaderId);
        return mView;
    }

    private void decorateView() {
        mView.setCardReaderId(getArguments().getString("DEVICE_NAME"));
        mView.setCardReaderImage(mParentActivity.getDrawableFromText(getArguments().getString("DEV_IMAGE_ID")));
        mView.setCardReaderName(getArguments().getString("DEVICE_DESCRIPTION"));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observer is removed in onDestroy rather than onStop, so it still receives results
        // while the fragment is stopped.
        mOptions.addOnConnectionStatusObserver(onConnectionStatusObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOptions.removeOnConnectionStatusObserver(onConnectionStatusObserver);
    }

    @Override
    public void dismissActivity(DismissMode mode) {
        // The callback may be null, and the activity is finished either way; mode.toString()
        // passes "done" or "cancel".
        if (mCallback != null) {
            mCallback.doAction(mode.toString());
        }
        mParentActivity.finish();
    }
}
