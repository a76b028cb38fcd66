/*
 * Custom FrameLayout that inflates the connect-reader dialog and shows either a pair of buttons or
 * a progress indicator in one interaction area. Each button click is forwarded to the presenter
 * given at construction: connect or retry calls attemptConnectionToLastKnownDevice and switches to
 * progress, while close, find-another and cancel ask it to dismiss with cancel or scan. The view
 * starts in the connection-attempt state with buttons showing; setupViewForFailedConnection swaps
 * the labels and handlers for retry and cancel, and a successful connection draws nothing here but
 * dismisses the activity with done.
 */
package com.paypal.paypalretailsdk.ui.connection;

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
import com.paypal.paypalretailsdk.RetailSDK;

public class ConnectReaderView extends FrameLayout implements ConnectReaderContract.View {

    private ConnectReaderContract.Presenter mPresenter;
    private FrameLayout mContainerFrameLayout;
    private TextView mCardReaderName;
    private TextView mCardReaderId;
    private Context mContext;
    private ImageView mCancelDialogImage;
    private ImageView mCardReaderImage;
    private TextView mtitleView;
    private LinearLayout mButtonsContainer;
    private LinearLayout mInteractionContainerLayout;
    private LinearLayout mProgressWithDialog;
    private Button mPrimaryButton;
    private Button mSecondaryButton;


    /**
     * The presenter is stored before initLayout so the click listeners built there have a target;
     * they read mPresenter only when clicked.
     */
    public ConnectReaderView(Context context, ConnectReaderContract.Presenter presenter) {
        super(context);
        mContext = context;
        setPresenter(presenter);

        initLayout();
    }

    @Override
    public void setPresenter(ConnectReaderContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflated with no parent, so the root's own layout params are not applied; it is attached
        // to this FrameLayout by addView below.
        mContainerFrameLayout = (FrameLayout) inflater.inflate(R.layout.layout_dialog_connect_reader, null);
        mtitleView = mContainerFrameLayout.findViewById(R.id.dialog_title);
        mCardReaderId = mContainerFrameLayout.findViewById(R.id.device_id);
        mCardReaderName = mContainerFrameLayout.findViewById(R.id.device_name);
        mCardReaderImage = mContainerFrameLayout.findViewById(R.id.image_reader);
        mCancelDialogImage = mContainerFrameLayout.findViewById(R.id.image_x);
        mInteractionContainerLayout = mContainerFrameLayout.findViewById(R.id.container_interaction);


        // Must run after the lookups above, since both helpers add into
        // mInteractionContainerLayout and initButtons attaches a listener to mCancelDialogImage;
        // the buttons are added before the progress view.
        initButtons(inflater);
        initProgressView(inflater);
        addView(mContainerFrameLayout);

        // Runs last because it needs both buttons and both containers to exist.
        setupViewForConnectionAttempt();
    }

    private void initButtons(LayoutInflater inflater) {
        mButtonsContainer = (LinearLayout) inflater.inflate(R.layout.layout_buttons_primary_n_tertiary, null);
        mPrimaryButton = mButtonsContainer.findViewById(R.id.button_primary);
        mSecondaryButton = mButtonsContainer.findViewById(R.id.button_secondary);
        mInteractionContainerLayout.addView(mButtonsContainer);

        // The close icon logs READER_ASK_CLOSED and dismisses with cancel in every state, since
        // the setup methods below never replace this listener.
        mCancelDialogImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                RetailSDK.getTrackingRouter().logEvent(RetailSDK.getAppContext().getString(R.string.READER_ASK_CLOSED), null);
                mPresenter.dismissActivity(ConnectReaderContract.Presenter.DismissMode.cancel);
            }
        });
    }

    private void initProgressView(LayoutInflater inflater) {
        mProgressWithDialog = (LinearLayout) inflater.inflate(R.layout.layout_progress_with_label, null);
        // Hidden at first; showProgress and showButtons keep exactly one of the two children
        // visible.
        mProgressWithDialog.setVisibility(View.GONE);
        mInteractionContainerLayout.addView(mProgressWithDialog);
    }

    @Override
    public void setupViewForConnectionAttempt() {
        mPrimaryButton.setText(R.string.sdk_label_button_connect_to_reader);
        // setOnClickListener replaces the previous handler, so calling a setup method again still
        // leaves one handler per button.
        mPrimaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                RetailSDK.getTrackingRouter().logEvent(RetailSDK.getAppContext().getString(R.string.READER_ASK_CONNECT_CLICKED), null);
                mPresenter.attemptConnectionToLastKnownDevice();
                showProgress();
            }
        });
        mSecondaryButton.setText(R.string.sdk_label_button_find_another_reader);
        mSecondaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                RetailSDK.getTrackingRouter().logEvent(RetailSDK.getAppContext().getString(R.string.READER_ASK_FIND_ANOTHER_CLICKED), null);
                mPresenter.dismissActivity(ConnectReaderContract.Presenter.DismissMode.scan);
            }
        });
        showButtons();
    }

    @Override
    public void setupViewForSuccessfulConnection() {
        // No success UI is drawn; the presenter reports done to its callback and finishes the
        // activity.
        mPresenter.dismissActivity(ConnectReaderContract.Presenter.DismissMode.done);
    }

    @Override
    public void setupViewForFailedConnection() {
        mPrimaryButton.setText(R.string.sdk_try_again);
        // The retry and cancel handlers log no tracking events, unlike those set in
        // setupViewForConnectionAttempt.
        mPrimaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPresenter.attemptConnectionToLastKnownDevice();
                showProgress();
            }
        });
        mSecondaryButton.setText(R.string.sdk_cancel);
        mSecondaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPresenter.dismissActivity(ConnectReaderContract.Presenter.DismissMode.cancel);
            }
        });
        showButtons();
    }

    @Override
    public void setCardReaderImage(Drawable drawable) {
        mCardReaderImage.setImageDrawable(drawable);
    }

    @Override
    public void setCardReaderName(String name) {
        mCardReaderName.setText(name);
    }

    @Override
    public void setCardReaderId(String id) {
        mCardReaderId.setText(id);
    }

    @Override
    public void showProgress() {
        // Hiding the buttons while connecting blocks repeat connect clicks until showButtons runs
        // again.
        mButtonsContainer.setVisibility(View.GONE);
        mProgressWithDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void showButtons() {
        mProgressWithDialog.setVisibility(View.GONE);
        mButtonsContainer.setVisibility(View.VISIBLE);
    }

}
