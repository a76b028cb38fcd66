package com.paypal.paypalretailsdk.ui.errors.scan;

import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

/**
 *  Contract Interface for MVP implementation of ScanErrorView
 */
public interface ScanErrorContract {
    /**
     * Declares no view methods because the scan error screen shows only fixed content and two
     * buttons.
     */
    interface View extends BaseView<Presenter> {}
    /**
     * Implemented by a Fragment that is hosted in DeviceConnectionActivity.
     */
    interface Presenter extends BasePresenter {

        /**
         * Cancel button handler
         */
        void cancelClicked();

        /**
         * Try again scan button handler
         */
        void scanForMoreReaders();

        /**
         * Called when the activity is finished
         */
        void dismissActivity();

    }
}
