package com.paypal.paypalretailsdk.ui.connection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

/**
 * This interface is used to define the Presenter and View of the {@link ConnectReaderPresenter}
 *
 */
public interface ConnectReaderContract {

    /**
     * The presenter drives one reader-connection screen; the view reports user choices back only
     * through these calls.
     */
    interface Presenter extends BasePresenter {

        /**
         * Defines the possible ways to dismiss the activity
         */
        enum DismissMode {
            cancel("cancel"), // which means cancel button was clicked
            done("done"), // which means activity should be dismissed after a successful connect
            scan("scan"); // which means the user wants to scan for a different reader

            /**
             * The string each constant carries is what dismissActivity hands to the external
             * callback, so renaming a constant changes nothing outside but changing this string
             * does.
             */
            private final String name;

            DismissMode(final String name) {
                this.name = name;
            }

            /**
             * Compares against the carried string, not the constant name, so callers can match the
             * action text received by the callback.
             */
            public boolean equalsName(final String otherName) {
                return name.equals(otherName);
            }

            @Override
            public String toString() {
                return this.name;
            }
        }

        /**
         * Attempts to connect to last known Payment Device
         */
        public void attemptConnectionToLastKnownDevice();

        /**
         * Request to dismiss the activity
         *
         * @param dismissMode specifies why the activity is dismissed
         */
        void dismissActivity(DismissMode dismissMode);

        /**
         * Navigates back to the scanner view
         */
        void goToScannerView();

    }

    /**
     * Every method here only changes what is displayed except setupViewForSuccessfulConnection,
     * which in ConnectReaderView closes the screen.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Update the card reader image
         *
         * @param drawable image of card reader
         */
        void setCardReaderImage(Drawable drawable);

        /**
         * Update the card reader name
         *
         * @param name name of card reader
         */
        void setCardReaderName(String name);

        /**
         * Update the card reader Id
         *
         * @param id id of card reader
         */
        void setCardReaderId(String id);

        /**
         * Shows the progress UI
         */
        void showProgress();

        /**
         * Show the buttons UI
         */
        void showButtons();

        /**
         * Configures the UI for a connection attempt
         */
        void setupViewForConnectionAttempt();

        /**
         * Configures the UI for a successful connection
         */
        void setupViewForSuccessfulConnection();

        /**
         * Configures the UI for a failed connection
         */
        void setupViewForFailedConnection();

    }

    /**
     * Implemented by the hosting activity; presenters use it to swap themselves for another screen
     * by key, passing state in the bundle.
     */
    interface Controller {
        /**
         * Requests to replace the current Presenter with a new one.
         */
        void replacePresenter(String redirectTo, Bundle bundle);

        /**
         * Cleans up the controller's state
         */
        void cleanUp();
    }
}
