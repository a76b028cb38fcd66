/*
 * Builds a non-cancelable alert dialog whose inflated layout shows HTML text with tappable links,
 * a close button and a positive button. setView must run first, because it fills the text and
 * button fields that setMessage and both listener setters use.
 */
package com.paypal.paypalretailsdk.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.paypal.paypalretailsdk.R;

public class SDKDialogBuilderHTMLContent extends RetailAlertBuilder {

    Button closeButton;
    TextView htmlContent;
    Button positiveButton;

    public SDKDialogBuilderHTMLContent(Context context, int themeResId) {
        super(context, themeResId);
        // Back presses and outside touches do not dismiss the dialog.
        this.setCancelable(false);
    }

    public void setView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.retail_sdk_alert_dialog_html_content, null);
        Rect displayRectangle = new Rect();
        // The context must be an Activity, or this cast throws.
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        ConstraintLayout htmlContentLayout = view.findViewById(R.id.sdk_html_content_dialog);
        // The minimum height is 95% of the visible frame height, so a 2000 px frame gives 1900 px.
        htmlContentLayout.setMinHeight((int) (displayRectangle.height() * 0.95f));
        htmlContentLayout.setMinWidth(displayRectangle.width());

        closeButton = view.findViewById(R.id.closeButton);
        htmlContent = view.findViewById(R.id.textView);
        positiveButton = view.findViewById(R.id.button);

        super.setView(view);
    }

    @Override
    public AlertDialog.Builder setMessage(CharSequence message) {
        // Compact mode parses the HTML, and the movement method makes its links respond to taps.
        htmlContent.setText(HtmlCompat.fromHtml(message.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        htmlContent.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public void setCloseButtonListener(final DialogInterface.OnClickListener listener) {
        // The listener receives a null dialog and BUTTON_POSITIVE as the which value.
        closeButton.setOnClickListener((View view) -> listener.onClick(null, DialogInterface.BUTTON_POSITIVE));
    }

    public void setPositiveButtonListener(final DialogInterface.OnClickListener listener) {
        // The listener receives a null dialog and 1 as the which value.
        positiveButton.setOnClickListener((View view) -> listener.onClick(null, 1));
    }
}
