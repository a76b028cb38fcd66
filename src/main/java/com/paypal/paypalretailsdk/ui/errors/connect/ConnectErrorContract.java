package com.paypal.paypalretailsdk.ui.errors.connect;

import android.graphics.drawable.Drawable;

import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface ConnectErrorContract {
    /**
     * The presenter fills these from its arguments right after creating the view.
     */
    interface View extends BaseView<Presenter> {
        /**
         * Sets the card reader's name
         */
        void setCardReaderName(String name);

        /**
         * Sets the card reader's ID
         */
        void setCardReaderId(String id);

        /**
         * Sets the card reader's image
         */
        void setCardReaderImage(Drawable imgId);
    }

    /**
     * Actions the connect error pane's buttons can trigger.
     */
    interface Presenter extends BasePresenter {
        /**
         * Finishes the activity
         */
        void dismissActivity();

        /**
         * When the cancel button is clicked
         */
        void cancelClicked();

        /**
         * When the connect button is clicked
         */
        void tryConnectingAgain();
    }
}
