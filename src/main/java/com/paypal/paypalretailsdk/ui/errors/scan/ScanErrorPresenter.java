package com.paypal.paypalretailsdk.ui.errors.scan;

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
 * taken when an error occurs in the scan phase.
 */
public class ScanErrorPresenter extends Fragment implements ScanErrorContract.Presenter {

    /**
     * Static and shared across instances. onDestroy clears both fields.
     */
    public static ScanReadersPresenter.OnScanResult mScanCallBack;
    public static CardReaderScanAndDiscoverOptions mScanOptions;
    private Context mContext;
    private DeviceConnectionActivity mParentActivity;
    private ScanErrorView mView;

    /**
     * Returns an instance of ScanErrorPresenter
     *
     * @param scanOptions - Options for device scanning provided by merchant
     * @param callback    - Contains the interface implemented by merchant to receive
     *                    automatically connection and other errors
     * @return new Instance of ScanErrorPresenter
     */
    public static ScanErrorPresenter newInstance(CardReaderScanAndDiscoverOptions scanOptions,
                                                 ScanReadersPresenter.OnScanResult callback) {
        // The statics are set before the instance exists, so they survive only until some
        // presenter's onDestroy runs.
        mScanCallBack = callback;
        mScanOptions = scanOptions;
        return new ScanErrorPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with a ClassCastException if the hosting activity is not
        // DeviceConnectionActivity.
        mParentActivity = (DeviceConnectionActivity) activity;
        mContext = activity;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        mView = new ScanErrorView(mParentActivity, this);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void cancelClicked() {
        if (null != mScanCallBack) {
            // Notify the cancel action to the merchant so that it can handle it
            mScanCallBack.doAction(ScanReadersContract.Presenter.ScanMode.cancel.toString());
        }
        // Finish the activity
        mParentActivity.finish();
    }

    @Override
    public void scanForMoreReaders() {
        // The statics are handed to the activity before the swap, because replacing this fragment
        // leads to onDestroy, which nulls them.
        DeviceConnectionActivity.setScanJsInterfaces(mScanOptions, mScanCallBack);
        // Switches to the scan screen. This screen passes no arguments to it.
        mParentActivity.replacePresenter("SCAN", null);
    }

    @Override
    public void dismissActivity() {
        mParentActivity.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the statics for every instance, including any set by a newer newInstance call.
        mScanOptions = null;
        mScanCallBack = null;
    }
}
