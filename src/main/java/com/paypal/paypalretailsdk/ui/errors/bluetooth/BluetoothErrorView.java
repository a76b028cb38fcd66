/*
 * Shows the error pane for when Bluetooth is off. It inflates the shared scan-error layout, sets
 * Bluetooth-specific title and description text, and adds a two-button row to the layout's
 * interaction container. Clicks on these buttons go to the presenter set in the constructor:
 * cancel calls cancelClicked and the primary button calls goToBluetoothSettings.
 */
package com.paypal.paypalretailsdk.ui.errors.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.paypalretailsdk.R;

/**
 * Error pane when the bluetooth is off.
 */
public class BluetoothErrorView extends FrameLayout implements BluetoothErrorContract.View {

    private LinearLayout mInteractionContainerLayout;

    private Context mContext;
    private BluetoothErrorContract.Presenter mPresenter;

    private TextView mErrorTitle;
    private TextView mErrorDescription;
    private Button mGoToBluetoothSettings;
    private Button mCancel;

    public BluetoothErrorView(Context context, BluetoothErrorPresenter presenter) {
        super(context);
        mContext = context;

        // The presenter is stored before initLayout, so it is in place before any click listener
        // is attached.
        setPresenter(presenter);
        initLayout();
    }

    @Override
    public void setPresenter(BluetoothErrorContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflated with no parent and attached by addView below, so the XML root's layout_
        // attributes are not resolved against a parent.
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.layout_scan_error, null);
        mInteractionContainerLayout = (LinearLayout) layout.findViewById(R.id.container_interaction);

        mErrorTitle = (TextView) layout.findViewById(R.id.scan_error_title);
        mErrorDescription = (TextView) layout.findViewById(R.id.scan_error_description);
        // This must run after the two title and description lookups above, or it would dereference
        // null fields.
        initErrorMessage();
        // Depends on mInteractionContainerLayout being found first, because the button row is
        // added into it.
        initButtons(inflater);

        addView(layout);

        // Must come after initButtons, which assigns the two buttons that get listeners.
        addClickListeners();
    }

    private void initErrorMessage() {
        mErrorTitle.setText(R.string.bluetooth_off);
        mErrorDescription.setText(R.string.bluetooth_disabled);
    }

    private void initButtons(LayoutInflater inflater) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_buttons_primary_n_tertiary, null);
        // The layout's secondary button is used as cancel and the primary button opens Bluetooth
        // settings.
        mCancel = (Button) layout.findViewById(R.id.button_secondary);
        mGoToBluetoothSettings = (Button) layout.findViewById(R.id.button_primary);
        mInteractionContainerLayout.addView(layout);
        mCancel.setText(R.string.sdk_cancel);
        mGoToBluetoothSettings.setText(R.string.bluetooth_settings);
    }

    private void addClickListeners() {
        mCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view only forwards the click, and the presenter decides how to respond.
                mPresenter.cancelClicked();
            }
        });

        mGoToBluetoothSettings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.goToBluetoothSettings();
            }
        });
    }

}
