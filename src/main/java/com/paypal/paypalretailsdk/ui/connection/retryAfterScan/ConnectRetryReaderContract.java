/*
 * Declares the three roles of the reader connect-retry screen: a presenter that closes the screen
 * with a dismiss mode, a view that shows one reader's image, name and id, and a controller that
 * swaps in another presenter by label and cleans up. A presenter passes the dismiss mode's string
 * on when it closes.
 */
package com.paypal.paypalretailsdk.ui.connection.retryAfterScan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.paypal.paypalretailsdk.ui.BasePresenter;
import com.paypal.paypalretailsdk.ui.BaseView;

public interface ConnectRetryReaderContract {
    interface Presenter extends BasePresenter {
        void dismissActivity(Presenter.DismissMode mode);

        /**
         * Each constant carries a lowercase string that toString returns, so done becomes "done"
         * and cancel becomes "cancel".
         */
        enum DismissMode {

            cancel("cancel"),
            /**
             * Done action
             */
            done("done");

            private final String name;


            /**
             * Private constructor for internal use
             *
             * @param s - the value of the Enum to be passed as string.
             */
            private DismissMode(final String s) {
                name = s;
            }

            /**
             * A null argument returns false instead of throwing, and the match is case-sensitive,
             * so "Done" does not equal done.
             */
            public boolean equalsName(final String otherName) {
                return (otherName == null) ? false : name.equals(otherName);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    interface View extends BaseView<Presenter> {
         void setCardReaderImage(Drawable cardReaderImage) ;
        void setCardReaderName(String cardReaderName) ;
        void setCardReaderId(String cardReaderId) ;

    }

    interface Controller {
        public void replacePresenter(String label, Bundle bundle);
        public void cleanUp();
    }

}
