package com.paypal.paypalretailsdk.ui.scan;

import android.graphics.drawable.Drawable;

import com.paypal.paypalretailsdk.DiscoveredCardReader;
import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

/**
 * Pairs the scan screen's presenter and view so each side depends only on this interface.
 */
public interface ScanReadersContract {
    /**
     * Presenter interface that allows to perform different actions on device scan.
     */
    public interface Presenter extends BasePresenter {
        /**
         * Defines the possible actions for a presenter instance to handle.
         */
        enum ScanMode {
            /**
             * The string names are the values passed to the scan callback; refresh reports "scan",
             * not "refresh", so callers must match on the string.
             */
            cancel("cancel"),
            done("done"),
            refresh("scan"),
            bluetoothDisabled("bluetoothDisabled");
            private final String name;
            ScanMode(String s) {
                name = s;
            }
            /**
             * Compares against the callback string, not the constant name, e.g.
             * refresh.equalsName("scan") is true while equalsName("refresh") is false.
             */
            public boolean equalsName(String otherName) {
                return name.equals(otherName);
            }
            public String toString() {
                return this.name;
            }
        }
        /**
         * Starts the devices scan.
         */
        void scanForDevices();

        /**
         * Reinitiates the devices scan.
         */
        void redoScan();

        /**
         * Returns the drawable indicated with the specific name.
         *
         * @param drawableName Name of the drawable to obtain as {@link String}.
         *
         * @return {@link Drawable} with the name specified.
         */
        Drawable getDrawableForImage(String drawableName);

        /**
         * Attempts to connect to the reader provided.
         *
         * @param reader {@link DiscoveredCardReader} reader to connect to.
         */
        void connectToReader(DiscoveredCardReader reader);

        /**
         * Dismiss the activity for connecting to a payment device.
         *
         * @param scanMode {@link ScanMode} value indicating the reason why the dismiss is being made.
         * The corresponding callbacks are made depending on the scan mode provided.
         */
        void dismissActivity(ScanMode scanMode);
    }

    /**
     * Implemented by ScanReadersView class to update the UI depending on the scan state.
     */
    public interface View extends BaseView<Presenter> {
        /**
         * Indicates the user that the scan has failed to find any device.
         */
        void showScanFailed();

        /**
         * Indicates to the user that the scan is in progress.
         */
        void showScanInProgress();

        /**
         * Indicates to the user that the scan has completed.
         */
        void showScanComplete();

        /**
         * Informs to the user that the refresh button is active so that he/she knows the scan can be redone.
         */
        void activateRefresh();

        /**
         * Informs to the user that the refresh button is hidden so that he/she can notice that the ongoing scan can't be redone.
         */
        void deactiveRefresh();

        /**
         * Allows to add a new target device found during the scan.
         *
         * @param reader {@link DiscoveredCardReader} corresponding to the reader found.
         */
        void onPaymentDeviceFound(DiscoveredCardReader reader);
    }
}
