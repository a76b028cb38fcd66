package com.paypal.paypalretailsdk.ui.errors.bluetooth;

import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface BluetoothErrorContract {
    /**
     * The bluetooth error view needs no setters beyond the presenter; its text is fixed when it is
     * built.
     */
    interface View extends BaseView<BluetoothErrorContract.Presenter> {
    }

    /**
     * Actions the bluetooth error pane's buttons can trigger.
     */
    interface Presenter extends BasePresenter {

        /**
         * Finish the activity
         */
        void dismissActivity();

        /**
         * When the cancel button is clicked
         */
        void cancelClicked();

        /**
         * redirects user to Settings to enable bluetooth
         */
        void goToBluetoothSettings();
    }
}
