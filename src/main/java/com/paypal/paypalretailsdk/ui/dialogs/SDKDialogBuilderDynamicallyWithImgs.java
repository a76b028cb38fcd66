/*
 * An alert-dialog builder whose content is a custom layout holding a message and a list of
 * image-and-label rows, each row with its own click listener. setView(Context) must be called
 * before addImgButton or setMessage, because both write into views it inflates. The dialog is
 * themed with DialogStyle and cannot be cancelled.
 */
package com.paypal.paypalretailsdk.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.paypalretailsdk.R;

public class SDKDialogBuilderDynamicallyWithImgs extends RetailAlertBuilder {
    TextView mMessageView;
    LinearLayout mOptionView;

    public SDKDialogBuilderDynamicallyWithImgs(Context context){
        super(new ContextThemeWrapper(context, R.style.DialogStyle));
        setCancelable(false);
    }

    public void setView (Context mContext) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This assigns the view field inherited from RetailAlertBuilder, which the setView(View)
        // call below then installs as the dialog content.
        view = inflater.inflate(R.layout.dialog_image_dynamic_buttons, null);

        mMessageView = (TextView) view.findViewById(R.id.dialog_message);
        mOptionView = (LinearLayout) view.findViewById(R.id.optionList);
        // Any rows already in the inflated list are cleared, so only rows added through
        // addImgButton appear.
        mOptionView.removeAllViews();
        setView(view);
    }

    /**
     * Each call appends one row after the earlier ones and returns this builder for chaining.
     */
    public SDKDialogBuilderDynamicallyWithImgs addImgButton(Context c, Drawable img, String text, View.OnClickListener listener){
        LayoutInflater inflater = LayoutInflater.from(c);
        View itemContainer = inflater.inflate(R.layout.layout_listitem_dialog, null);
        ImageView mImageView = (ImageView) itemContainer.findViewById(R.id.image_dialog_option);
        mImageView.setImageDrawable(img);
        TextView mTextView = (TextView) itemContainer.findViewById(R.id.label_dialog_option);
        mTextView.setText(text);
        // The listener is set on the whole row, so a tap on either the image or the label triggers
        // it.
        itemContainer.setOnClickListener(listener);

        mOptionView.addView(itemContainer);

        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(CharSequence text) {
        mMessageView.setText(text);
        return this;
    }
}
