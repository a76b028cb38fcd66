package com.paypal.paypalretailsdk.ui.errors.connectafterscan;

import android.graphics.drawable.Drawable;

import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

/**
 * Contract Interface for MVP implementation of ScanConnectErrorView
 */
public interface ScanConnectErrorContract {
    /**
     * The presenter's image lookup hands this view a Drawable resolved by the hosting activity
     * from an image id string.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Card reader Id
         *
         * @param readerId
         */
        void setCardReaderId(String readerId);

        /**
         * Card reader name
         *
         * @param readerName
         */
        void setCardReaderName(String readerName);

        /**
         * Card reader image
         *
         * @param readerImage
         */
        void setCardReaderImage(Drawable readerImage);

    }

    /**
     * Implemented by a Fragment that is hosted in DeviceConnectionActivity, which every handler
     * here relies on.
     */
    interface Presenter extends BasePresenter {

        /**
         * Cancel Button Handler
         */
        void cancelClicked();

        /**
         * Retry button handler
         */
        void retryConnection();


        /**
         * Called when the activity is finished
         */
        void dismissActivity();

    }
}
