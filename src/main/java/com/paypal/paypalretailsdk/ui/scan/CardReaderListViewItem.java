package com.paypal.paypalretailsdk.ui.scan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.paypal.paypalretailsdk.R;

/**
 * One row of the card reader list: inflates its own layout and wraps it, exposing setters so the
 * adapter can fill and reuse the row.
 */
public class CardReaderListViewItem extends LinearLayout {
    private Context mContext;
    private View mContainerView;
    private TextView mCardReaderID;
    private TextView mCardReaderName;
    private TextView mCardReaderConnectingStatus;
    private TextView mCardReaderInUse;
    private ImageView mImageView;
    private ProgressBar mProgressSpinner;

    /**
     * Initializes the card reader list view item.
     *
     * @param context {@link Context} where this item is created.
     */
    public CardReaderListViewItem(Context context){
        super(context);
        mContext = context;
        initLayout();
    }

    /**
     * Initialize the layout view UI components.
     */
    private void initLayout(){
        // Inflated with no parent, so the layout root's params are not applied against this view;
        // the root is attached afterwards by addView.
        mContainerView = LayoutInflater.from(mContext).inflate(R.layout.layout_listitem_card_reader, null);

        mImageView = mContainerView.findViewById(R.id.image_card_reader);
        mCardReaderID = mContainerView.findViewById(R.id.card_reader_id);
        mCardReaderName = mContainerView.findViewById(R.id.card_reader_name);
        mProgressSpinner = mContainerView.findViewById(R.id.progress_spinner);
        mCardReaderConnectingStatus = mContainerView.findViewById(R.id.card_reader_connecting);
        mCardReaderInUse = mContainerView.findViewById(R.id.card_reader_in_use);

        // Every field above is looked up in this inflated layout, so the ids must exist in it or
        // the setters below fail with a null reference.
        this.addView(mContainerView);
    }

    /**
     * Allows to switch between two different progress bar modes.
     *
     * @param turnOn True if this card reader list view item is being selected (show progress bar). False otherwise.
     */
    public void switchConnectionProgressBar(boolean turnOn){
        // The image and the spinner share one slot: exactly one of them is visible, and GONE frees
        // the space for the other.
        mImageView.setVisibility(turnOn ? View.GONE : View.VISIBLE);
        mProgressSpinner.setVisibility(turnOn ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the card reader image drawable.
     *
     * @param drawable {@link Drawable} of the card reader image to display.
     */
    public void setCardReaderImage(Drawable drawable){
        mImageView.setImageDrawable(drawable);
    }

    /**
     * Sets the card reader ID String value.
     *
     * @param cardReaderID {@link String} corresponding to the card reader ID.
     */
    public void setCardReaderID(String cardReaderID){
        mCardReaderID.setText(cardReaderID);
    }

    /**
     * Sets the card reader name {@link String} value.
     *
     * @param cardReaderName {@link String} corresponding to the card reader name.
     */
    public void setCardReaderName(String cardReaderName){
        mCardReaderName.setText(cardReaderName);
    }

    /**
     *Show the view indicating to the user that the reader is already in use.
     */
    public void showReaderInUseText(){
        mCardReaderInUse.setVisibility(View.VISIBLE);
    }

    /**
     *Hide the view indicating to the user that the reader is already in use.
     */
    public void hideReaderInUseText(){
        mCardReaderInUse.setVisibility(View.GONE);
    }

    /**
     *Show the view indicating to the user that connection to reader is in progress.
     */
    public void showConnectingStatusText(){
        // Connecting replaces the in-use label, so the two texts are never shown together after
        // this call.
        mCardReaderConnectingStatus.setVisibility(View.VISIBLE);
        hideReaderInUseText();
    }
}
