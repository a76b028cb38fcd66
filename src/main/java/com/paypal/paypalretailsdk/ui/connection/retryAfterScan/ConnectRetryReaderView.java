/*
 * A FrameLayout for the connect-reader dialog. It inflates the dialog layout, keeps references to
 * its title, reader id, name, image, close icon and interaction container, and hides the title. It
 * also puts a progress layout into the container and wires the close icon to the presenter. After
 * construction the presenter fills in the reader fields through the three setters.
 */
package com.paypal.paypalretailsdk.ui.connection.retryAfterScan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.paypalretailsdk.R;

public class ConnectRetryReaderView extends FrameLayout implements ConnectRetryReaderContract.View {
    private Context mContext;

    private ConnectRetryReaderContract.Presenter mPresenter;

    private FrameLayout mContainerFrameLayout;
    private ImageView mCancelDialogImage;

    private ImageView mCardReaderImage;
    private TextView mCardReaderName;
    private TextView mCardReaderId;
    private TextView mTitleView;
    private LinearLayout mProgressWithDialog;

    private LinearLayout mInteractionContainerLayout;

    public ConnectRetryReaderView(Context context, ConnectRetryReaderContract.Presenter presenter) {
        super(context);
        this.mContext = context;
        setPresenter(presenter);
        initLayout ();
    }

    @Override
    public void setPresenter(ConnectRetryReaderContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initLayout(){
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The layout is inflated with no parent, so the XML root's layout parameters are not
        // applied, and it only becomes visible when it is added to this frame at the end of
        // initLayout.
        mContainerFrameLayout = (FrameLayout) layoutInflater.inflate(R.layout.layout_dialog_connect_reader, null);
        mTitleView = (TextView) mContainerFrameLayout.findViewById(R.id.dialog_title);
        mCardReaderId = (TextView) mContainerFrameLayout.findViewById(R.id.device_id);
        mCardReaderName = (TextView) mContainerFrameLayout.findViewById(R.id.device_name);
        mCardReaderImage = (ImageView) mContainerFrameLayout.findViewById(R.id.image_reader);
        mCancelDialogImage = (ImageView) mContainerFrameLayout.findViewById(R.id.image_x);
        mInteractionContainerLayout = (LinearLayout) mContainerFrameLayout.findViewById(R.id.container_interaction);
        // The title is hidden, so the dialog shows only the reader details and the progress
        // layout.
        mTitleView.setVisibility(GONE);

        initProgressView(layoutInflater);
        initButtons();
        // The inflated tree is attached only after its children are looked up, the progress layout
        // is added and the close listener is set.
        addView(mContainerFrameLayout);
    }

    private void initButtons() {
        mCancelDialogImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the X dismisses with cancel, so the presenter passes "cancel" to its
                // callback and finishes the activity.
                mPresenter.dismissActivity(ConnectRetryReaderContract.Presenter.DismissMode.cancel);
            }
        });
    }

    private void initProgressView(LayoutInflater layoutInflater) {
        // The progress layout is inflated with no parent and then appended to the interaction
        // container, once for each view.
        mProgressWithDialog = (LinearLayout) layoutInflater.inflate(R.layout.layout_progress_with_label, null);
        mInteractionContainerLayout.addView(mProgressWithDialog);
    }

    @Override
    public void setCardReaderImage(Drawable cardReaderImage) {
        mCardReaderImage.setImageDrawable(cardReaderImage);
    }
    @Override
    public void setCardReaderName(String cardReaderName) {
        mCardReaderName.setText(cardReaderName);
    }
    @Override
    public void setCardReaderId(String cardReaderId) {
            mCardReaderId.setText(cardReaderId);
    }


}
