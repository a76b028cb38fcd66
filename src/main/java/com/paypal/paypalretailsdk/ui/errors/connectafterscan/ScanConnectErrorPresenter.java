package com.paypal.paypalretailsdk.ui.errors.connectafterscan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.paypal.paypalretailsdk.CardReaderScanAndDiscoverOptions;
import com.paypal.paypalretailsdk.ui.DeviceConnectionActivity;
import com.paypal.paypalretailsdk.ui.scan.ScanReadersContract;
import com.paypal.paypalretailsdk.ui.scan.ScanReadersPresenter;

/**
 * Presenter that handles the action to be
 * taken when an error occurs in the connect phase.
 */
public class ScanConnectErrorPresenter extends Fragment implements ScanConnectErrorContract.Presenter {

    /**
     * Static, so the values set by the latest newInstance call are shared by every instance and
     * are not kept in the fragment arguments.
     */
    public static CardReaderScanAndDiscoverOptions mScanOptions;
    public static ScanReadersPresenter.OnScanResult mScanCallBack;
    private Context mContext;
    private DeviceConnectionActivity mParentActivity;
    private ScanConnectErrorView mView;

    /**
     * Returns an instance of ScanConnectErrorPresenter
     *
     * @param scanOptions  - Options for device scanning provided by merchant
     * @param callback     - Callback implemented by merchant to receive automatically connection
     * @param connectInfo  - Device info
     * @return new Instance of ScanConnectErrorPresenter
     */
    public static ScanConnectErrorPresenter newInstance(CardReaderScanAndDiscoverOptions scanOptions,
                                                        ScanReadersPresenter.OnScanResult callback,
                                                        Bundle connectInfo) {
        ScanConnectErrorPresenter presenter = new ScanConnectErrorPresenter();
        // Writes the shared statics, not the new instance, so creating another presenter replaces
        // what an existing one sees.
        mScanOptions = scanOptions;
        mScanCallBack = callback;
        // The bundle must carry DEVICE_NAME, DEVICE_DESCRIPTION and DEV_IMAGE_ID, which are read
        // when the view is built and again on retry.
        presenter.setArguments(connectInfo);
        return presenter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with a ClassCastException if this fragment is attached to any activity
        // other than DeviceConnectionActivity.
        mParentActivity = (DeviceConnectionActivity) activity;
        mContext = activity;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // Relies on onAttach having already run, because mParentActivity is used both as the
        // inflation context and for the image lookup.
        mView = new ScanConnectErrorView(mParentActivity, this);
        // Must run after the view is constructed, since it fills the text and image widgets
        // created there.
        decorateCardReaderInfo();
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Set all values to the View
     */
    private void decorateCardReaderInfo() {
        // DEVICE_NAME is shown in the reader id field and DEVICE_DESCRIPTION in the name field.
        // Missing arguments cause a NullPointerException.
        mView.setCardReaderId(getArguments().getString("DEVICE_NAME"));
        mView.setCardReaderImage(
                mParentActivity.getDrawableFromText(
                        getArguments().getString("DEV_IMAGE_ID")));
        mView.setCardReaderName(getArguments().getString("DEVICE_DESCRIPTION"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dismissActivity() {
        mParentActivity.finish();
    }

    @Override
    public void cancelClicked() {
        // The callback is static and may be null, so the activity is finished whether or not the
        // cancel notification is sent.
        if (null != mScanCallBack) {
            // Notify the cancel action to the merchant so that it can handle it
            mScanCallBack.doAction(ScanReadersContract.Presenter.ScanMode.cancel.toString());
        }
        // Finish the activity
        mParentActivity.finish();
    }

    /**
     * Used when the connect fails and scan is enabled for the connect;
     * passes the connect info on to the retry screen
     */
    @Override
    public void retryConnection() {
        // Arguments required for the device connect operation to trigger again
        Bundle connectInfo = new Bundle();
        // Only these three keys are copied, so any other entries in the original arguments are not
        // passed to the retry screen.
        connectInfo.putString("DEVICE_NAME", getArguments().getString("DEVICE_NAME"));
        connectInfo.putString("DEVICE_DESCRIPTION", getArguments().getString("DEVICE_DESCRIPTION"));
        connectInfo.putString("DEV_IMAGE_ID", getArguments().getString("DEV_IMAGE_ID"));
        // The retry screen is chosen by this string key, so the key must match what
        // replacePresenter expects.
        mParentActivity.replacePresenter("SCAN_RETRY_CONNECTION_AFTER_ERROR", connectInfo);
    }
}
