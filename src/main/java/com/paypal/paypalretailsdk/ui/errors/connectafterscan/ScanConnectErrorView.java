/*
 * Builds the error screen shown when connecting to a reader found by a scan fails. The constructor
 * inflates a layout holding the reader's image, id and name, plus a shared two-button row. It then
 * wires Cancel to the presenter's cancelClicked and Try again to its retryConnection. The
 * presenter fills in the reader details through the three setters right after construction, so
 * those views must already exist by then; the constructor guarantees this by running initLayout
 * before it returns.
 */
package com.paypal.paypalretailsdk.ui.errors.connectafterscan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.paypalretailsdk.R;

/**
 * FrameLayout that inflates a customized view when
 * Scan is enabled and an error occurs while connecting to the device.
 */
public class ScanConnectErrorView extends FrameLayout implements ScanConnectErrorContract.View {
    private Context mContext;
    private Button mCancel;
    private Button mConnectAgain;
    private LinearLayout mButtonsContainer;
    private TextView mCardReaderId;
    private TextView mCardReaderName;
    private ImageView mCardReaderImage;
    private LinearLayout mInteractionContainerLayout;
    private FrameLayout mContainerFrameLayout;
    private LinearLayout mCardReaderDetailsLayout;
    /**
     * Both listeners read this only at click time, so it must be set before a button can be
     * pressed; the constructor sets it before any listener exists.
     */
    private ScanConnectErrorContract.Presenter mPresenter;

    /**
     * Primary Constructor
     *
     * @param context   - Context used to inflate the layout
     * @param presenter - Represents the Presenter interface implemented by {@link ScanConnectErrorPresenter }
     */
    public ScanConnectErrorView(Context context, ScanConnectErrorPresenter presenter) {
        super(context);
        mContext = context;
        this.setPresenter(presenter);
        // Runs last so that the presenter is in place and every child view lookup is done before
        // the setters can be called.
        initLayout();
    }

    @Override
    public void setPresenter(ScanConnectErrorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Inflate the layout_scan_connect_error from res
     */
    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null root, so the XML root's layout parameters are not applied; addView
        // attaches it to this view afterwards.
        mContainerFrameLayout = (FrameLayout) inflater.inflate(R.layout.layout_scan_connect_error, null);
        mCardReaderDetailsLayout = mContainerFrameLayout.findViewById(R.id.card_reader_details);
        mCardReaderImage = mCardReaderDetailsLayout.findViewById(R.id.image_card_reader);
        mCardReaderId = mCardReaderDetailsLayout.findViewById(R.id.card_reader_id);
        mCardReaderName = mCardReaderDetailsLayout.findViewById(R.id.card_reader_name);
        // Must be found before initButtons, which adds the button row into this container.
        mInteractionContainerLayout = mContainerFrameLayout.findViewById(R.id.container_interaction);
        initButtons(inflater);
        this.addView(mContainerFrameLayout);
        // Listeners are attached after initButtons because mCancel and mConnectAgain stay null
        // until it runs.
        addClickListeners();
    }

    /**
     * Inflate the layout_buttons_primary_n_tertiary from res
     */
    private void initButtons(LayoutInflater inflater) {
        mButtonsContainer = (LinearLayout) inflater.inflate(R.layout.layout_buttons_primary_n_tertiary, null);
        // The shared layout's secondary button becomes Cancel and its primary button becomes Try
        // again.
        mCancel = (Button) mButtonsContainer.findViewById(R.id.button_secondary);
        mConnectAgain = (Button) mButtonsContainer.findViewById(R.id.button_primary);
        mInteractionContainerLayout.addView(mButtonsContainer);
        mCancel.setText(R.string.sdk_cancel);
        mConnectAgain.setText(R.string.sdk_try_again);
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
        mConnectAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.retryConnection();
            }
        });
    }

    @Override
    public void setCardReaderId(String readerId) {
        mCardReaderId.setText(readerId);
    }

    @Override
    public void setCardReaderName(String readerName) {
        mCardReaderName.setText(readerName);
    }

    @Override
    public void setCardReaderImage(Drawable readerImage) {
        mCardReaderImage.setImageDrawable(readerImage);
    }
}
