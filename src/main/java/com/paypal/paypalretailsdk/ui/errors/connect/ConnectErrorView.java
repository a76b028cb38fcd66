/*
 * Builds the view for the card-reader connection error. It inflates the connect-error layout,
 * finds the reader detail widgets (image, id and name) and the interaction container, and adds a
 * cancel and try-again button row to that container. The presenter fills in the reader details
 * through the three setters after construction, because the whole layout is built inside the
 * constructor. Cancel clicks go to cancelClicked and primary-button clicks go to
 * tryConnectingAgain.
 */
package com.paypal.paypalretailsdk.ui.errors.connect;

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
 * Error pane when a card reader is not available to connect to.
 */
public class ConnectErrorView extends FrameLayout implements ConnectErrorContract.View {

    private Context mContext;

    private ConnectErrorContract.Presenter mPresenter;

    /**
     * The inflated root is kept so later lookups and addView can reach it.
     */
    private FrameLayout mContainerFrameLayout;
    private LinearLayout mCardReaderDetailsLayout;
    private ImageView mCardReaderImage;
    private TextView mCardReaderId;
    private TextView mCardReaderName;
    private LinearLayout mInteractionContainerLayout;
    private LinearLayout mButtonsContainer;
    private Button mCancel;
    private Button mConnectAgain;

    public ConnectErrorView(Context context, ConnectErrorPresenter presenter) {
        super(context);
        mContext = context;

        // The presenter is set before initLayout, so the listeners added there always forward to a
        // non-null presenter.
        setPresenter(presenter);
        initLayout();
    }

    @Override
    public void setPresenter(ConnectErrorContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        mContainerFrameLayout = (FrameLayout) inflater.inflate(R.layout.layout_scan_connect_error, null);
        mCardReaderDetailsLayout = (LinearLayout) mContainerFrameLayout.findViewById(R.id.card_reader_details);
        // The image, id and name widgets are looked up inside the details layout, not the whole
        // container.
        mCardReaderImage = (ImageView) mCardReaderDetailsLayout.findViewById(R.id.image_card_reader);
        mCardReaderId = (TextView) mCardReaderDetailsLayout.findViewById(R.id.card_reader_id);
        mCardReaderName = (TextView) mCardReaderDetailsLayout.findViewById(R.id.card_reader_name);
        mInteractionContainerLayout = (LinearLayout) mContainerFrameLayout.findViewById(R.id.container_interaction);
        // initButtons adds its row into mInteractionContainerLayout, so that lookup must come
        // first.
        initButtons(inflater);

        addView(mContainerFrameLayout);

        // Listeners are attached only after initButtons has assigned both buttons.
        addClickListeners();
    }

    private void initButtons(LayoutInflater inflater) {
        mButtonsContainer = (LinearLayout) inflater.inflate(R.layout.layout_buttons_primary_n_tertiary, null);
        // Secondary becomes cancel and primary becomes try again, matching the row used by the
        // Bluetooth error pane.
        mCancel = (Button) mButtonsContainer.findViewById(R.id.button_secondary);
        mConnectAgain = (Button) mButtonsContainer.findViewById(R.id.button_primary);
        mInteractionContainerLayout.addView(mButtonsContainer);
        mCancel.setText(R.string.sdk_cancel);
        mConnectAgain.setText(R.string.sdk_try_again);
    }

    private void addClickListeners() {
        mCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cancelClicked();
            }
        });

        mConnectAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.tryConnectingAgain();
            }
        });
    }

    @Override
    public void setCardReaderId(String id) {
        // Safe to call any time after construction, because the TextView already exists by then.
        mCardReaderId.setText(id);
    }

    @Override
    public void setCardReaderName(String name) {
        mCardReaderName.setText(name);
    }

    @Override
    public void setCardReaderImage(Drawable imgId) {
        // Passing null clears the reader image.
        mCardReaderImage.setImageDrawable(imgId);
    }
}
