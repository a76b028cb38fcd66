/*
 * Fragment that acts as presenter for the pane shown when a card reader cannot be connected.
 * newInstance stores the options and result callback in static fields, so every instance shares
 * them, and stores the bundle as arguments holding the reader details to display. onAttach keeps
 * the host activity, and onCreateView builds a ConnectErrorView and fills it from those arguments.
 * Cancel reports a cancel through the callback and finishes the activity. Try again either
 * finishes with a toast when no options exist, or passes the activity a new bundle built from the
 * options under CONNECT_READER.
 */
package com.paypal.paypalretailsdk.ui.errors.connect;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.paypal.paypalretailsdk.DeviceConnectorOptions;
import com.paypal.paypalretailsdk.R;
import com.paypal.paypalretailsdk.ui.DeviceConnectionActivity;
import com.paypal.paypalretailsdk.ui.connection.ConnectReaderContract;
import com.paypal.paypalretailsdk.ui.connection.ConnectReaderPresenter;

/**
 * Error pane when a card reader is not available to connect to.
 */
public class ConnectErrorPresenter extends Fragment implements ConnectErrorContract.Presenter
{
    /**
     * Static, so each newInstance call overwrites the options and callback for all live instances.
     */
    public static DeviceConnectorOptions mOptions;
    public static ConnectReaderPresenter.OnActivityResult mCallback;

    private ConnectErrorView mView;

    private DeviceConnectionActivity mParentActivity;

    public static ConnectErrorPresenter newInstance(DeviceConnectorOptions options,
                                                    ConnectReaderPresenter.OnActivityResult callback, Bundle bundle) {
        ConnectErrorPresenter fragment = new ConnectErrorPresenter();
        mCallback = callback;
        mOptions = options;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be a DeviceConnectionActivity, or this cast throws ClassCastException.
        mParentActivity = (DeviceConnectionActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on onAttach having already set mParentActivity, which the fragment lifecycle does
        // before onCreateView.
        mView = new ConnectErrorView(mParentActivity, this);
        decorateCardReaderInfo();
        return mView;
    }

    private void decorateCardReaderInfo() {
        // Needs non-null arguments. The DEVICE_NAME value is shown in the id field and
        // DEVICE_DESCRIPTION in the name field.
        mView.setCardReaderId(getArguments().getString("DEVICE_NAME"));
        mView.setCardReaderImage(
                mParentActivity.getDrawableFromText(getArguments().getString("DEV_IMAGE_ID")));
        mView.setCardReaderName(getArguments().getString("DEVICE_DESCRIPTION"));
    }

    /**
     * These lifecycle overrides only delegate to super.
     */
    @Override
    public void onStart() {
        super.onStart();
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

    /**
     * When the cancel button is clicked
     */
    @Override
    public void cancelClicked() {
        if (mCallback != null) {
            // A callback is optional, and when it is null only the activity finish below happens.
            mCallback.doAction(ConnectReaderContract.Presenter.DismissMode.cancel.toString());
        }
        // The activity finishes whether or not a callback was notified.
        mParentActivity.finish();
    }

    /**
     * When the Try again button is clicked
     */
    @Override
    public void tryConnectingAgain() {
        // Without options there is no reader to retry, so the user gets a short toast and the
        // activity closes.
        if (mOptions == null) {
            Toast.makeText(mParentActivity, mParentActivity.getString(R.string.sdk_label_cannot_connect), Toast.LENGTH_SHORT).show();
            dismissActivity();
        } else {
            Bundle bundle = new Bundle();
            // These keys match the ones read in decorateCardReaderInfo, so the next pane can show
            // the same reader details.
            bundle.putString("CONNECTION_ACTION", "ACTION_CONNECT");
            bundle.putString("DEVICE_NAME", mOptions.getReaderId());
            bundle.putString("DEVICE_DESCRIPTION", mOptions.getReaderDescription());
            bundle.putString("DEV_IMAGE_ID", mOptions.getReaderImgId());
            mParentActivity.replacePresenter("CONNECT_READER", bundle);
        }
    }

    /**
     * Finish the activity
     */
    @Override
    public void dismissActivity() {
        mParentActivity.finish();
    }
}
