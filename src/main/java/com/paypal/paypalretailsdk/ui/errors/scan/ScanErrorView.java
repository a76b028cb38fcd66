/*
 * Builds the screen shown when scanning for readers fails. It inflates an error layout, adds the
 * shared two-button row into its interaction container, and forwards Cancel to the presenter's
 * cancelClicked and Try again to its scanForMoreReaders. It has no data setters, and all behaviour
 * after a click lives in the presenter, which either finishes the activity or swaps back to the
 * scan screen.
 */
package com.paypal.paypalretailsdk.ui.errors.scan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.paypal.paypalretailsdk.R;

/**
 * FrameLayout that inflates a customized view when
 * error occurs while scanning for devices.
 */
public class ScanErrorView extends FrameLayout implements ScanErrorContract.View {

    private Context mContext;
    private LinearLayout mButtonsContainer;
    private FrameLayout mContainerFrameLayout;
    private Button mTryAgain;
    private Button mCancel;
    private LinearLayout mInteractionContainerLayout;
    /**
     * Read only when a button is clicked; the constructor sets it before initLayout attaches the
     * listeners.
     */
    private ScanErrorContract.Presenter mPresenter;

    /**
     * Primary Constructor.
     *
     * @param context   - Context used to inflate the layout
     * @param presenter - Represents the Presenter interface implemented by {@link ScanErrorPresenter}
     */
    public ScanErrorView(Context context, ScanErrorPresenter presenter) {
        super(context);
        mContext = context;
        this.setPresenter(presenter);
        initLayout();
    }

    @Override
    public void setPresenter(ScanErrorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Inflate the layout_scan_error from res
     */
    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Null root means the XML root's layout parameters are ignored until addView attaches it
        // to this view.
        mContainerFrameLayout = (FrameLayout) inflater.inflate(R.layout.layout_scan_error, null);
        mInteractionContainerLayout = (LinearLayout) mContainerFrameLayout.findViewById(R.id.container_interaction);
        initButtons(inflater);
        this.addView(mContainerFrameLayout);
        // Must follow initButtons, since mCancel and mTryAgain are assigned there.
        addClickListeners();
    }

    /**
     * Inflate the layout_buttons_primary_n_tertiary from res
     */
    private void initButtons(LayoutInflater inflater) {
        mButtonsContainer = (LinearLayout) inflater.inflate(R.layout.layout_buttons_primary_n_tertiary, null);
        // The secondary button is Cancel and the primary is Try again, the same mapping the
        // connect-error screen uses for this button row.
        mCancel = mButtonsContainer.findViewById(R.id.button_secondary);
        mTryAgain = mButtonsContainer.findViewById(R.id.button_primary);
        mInteractionContainerLayout.addView(mButtonsContainer);
        mCancel.setText(R.string.sdk_cancel);
        mTryAgain.setText(R.string.sdk_try_again);
    }

    /**
     * Add click listener of the button
     */
    private void addClickListeners() {
        mCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelClicked();
            }
        });
        mTryAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.scanForMoreReaders();
            }
        });
    }


}
