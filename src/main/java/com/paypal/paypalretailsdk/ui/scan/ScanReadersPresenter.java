/*
 * Drives the card-reader scan screen as a fragment that forwards SDK scan events to the
 * ScanReadersView it creates in onCreateView. newInstance must run first, because it stores the
 * scan options and result callback in static fields that the observers, onStart and onDestroy all
 * read. In onStart, three observers are registered on those options, and each one hops onto the UI
 * thread before touching the view. Discovered readers fill the list, scan completion stops the
 * spinner and may swap to an error page, and connection status either finishes the activity or
 * shows a connect-error page. User actions come back from the view and are reported to the caller
 * as ScanMode strings.
 */
package com.paypal.paypalretailsdk.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.paypal.paypalretailsdk.CardReaderScanAndDiscoverOptions;
import com.paypal.paypalretailsdk.DiscoveredCardReader;
import com.paypal.paypalretailsdk.R;
import com.paypal.paypalretailsdk.RetailSDK;
import com.paypal.paypalretailsdk.RetailSDKException;
import com.paypal.paypalretailsdk.SdkError;
import com.paypal.paypalretailsdk.ui.DeviceConnectionActivity;

import java.util.ArrayList;
import java.util.List;

public class ScanReadersPresenter extends Fragment implements ScanReadersContract.Presenter {
    private final String LOG_TAG = "ScanReadersPresenter";
    private DeviceConnectionActivity mParentActivity;
    private Context mContext;
    private ScanReadersView mView;
    public DiscoveredCardReader mSelectedCardReaderFromList;
    /**
     * Static, so it is shared by every instance; it is replaced with a new list in each onStart
     * that has options, appended to by the discovery observer, and cleared in onDestroy.
     */
    public static List<DiscoveredCardReader> mDiscoveredReaders;
    public static CardReaderScanAndDiscoverOptions mScanOptions;
    public static OnScanResult mScanCallBack;

    /**
     * The arguments go into static fields rather than fragment arguments, so a later call replaces
     * them for any live instance as well.
     */
    public static ScanReadersPresenter newInstance(CardReaderScanAndDiscoverOptions scanOptions,
                                               OnScanResult scanCallBack) {
        mScanOptions = scanOptions;
        mScanCallBack = scanCallBack;
        return new ScanReadersPresenter();
    }

    /**
     * The result is a ScanMode string, one of "cancel", "done", "scan" or "bluetoothDisabled".
     */
    public interface OnScanResult {
        public void doAction(String result);
    }

    private CardReaderScanAndDiscoverOptions.OnCardReaderDiscoveredObserver onCardReaderDiscoveredObserver = new CardReaderScanAndDiscoverOptions.OnCardReaderDiscoveredObserver() {
        @Override
        public void onCardReaderDiscovered(final DiscoveredCardReader device) {
            // Both the list and the view are touched inside the runnable, which needs onAttach to
            // have set mParentActivity beforehand.
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null devices are dropped, so neither the shared list nor the view receives a
                    // null entry.
                    if (device !=null) {
                        mDiscoveredReaders.add(device);
                        mView.onPaymentDeviceFound(device);
                    }
                }
            });

        }
    };
    private CardReaderScanAndDiscoverOptions.OnScanCompleteObserver onScanCompleteObserver = new CardReaderScanAndDiscoverOptions.OnScanCompleteObserver() {
        @Override
        public void onScanComplete(final RetailSDKException error) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // These two steps run on every completion, with or without an error, so the
                    // spinner stops and refresh is offered before any page swap.
                    mView.showScanComplete();
                mView.activateRefresh();
                if (error != null) {
                    // The error code is compared with SdkError.bluetoothDisabled's value written
                    // as a decimal string; on a match the caller is also told "bluetoothDisabled"
                    // and that string replaces the default page key.
                    String errorPage = "SCAN_NO_DEVICE_FOUND";
                    String bluetoothDisabled = Integer.toString(SdkError.bluetoothDisabled.getValue());
                    if ((error.getCode() != null) && error.getCode().equals(bluetoothDisabled)){
                        mScanCallBack.doAction(ScanReadersContract.Presenter.ScanMode.bluetoothDisabled.toString());
                        // The error code itself is used as the page key
                        errorPage = bluetoothDisabled;
                    }
                    // The options and callback are handed to the activity before the page is
                    // replaced, so the error page is given the same objects this fragment uses.
                    DeviceConnectionActivity.setScanErrorJsInterfaces(mScanOptions, mScanCallBack);
                    mParentActivity.replacePresenter(errorPage, null);
                }

                }
            });
        }
    };

    private CardReaderScanAndDiscoverOptions.OnConnectionStatusObserver connectionStatusObserver =  new CardReaderScanAndDiscoverOptions.OnConnectionStatusObserver() {
        @Override
        public void onConnectionStatus(final RetailSDKException error, final DiscoveredCardReader cardReader) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On success the activity is finished first and only then is "done" reported
                    // to the caller.
                    if (error == null){
                        mParentActivity.finish();
                        mScanCallBack.doAction(ScanReadersContract.Presenter.ScanMode.done.toString());
                    }else{
                        // A connection error produces a page only when a reader was chosen through
                        // connectToReader; otherwise nothing on screen changes.
                        if (mSelectedCardReaderFromList != null) {
                            // Something went wrong in the connection and an RS SDK exception is returned
                            Bundle deviceBundle = new Bundle();
                            // The bundle describes the chosen reader, under these keys, for the
                            // connect-error page.
                            deviceBundle.putString("DEVICE_NAME", mSelectedCardReaderFromList.getReaderId());
                            deviceBundle.putString("DEVICE_DESCRIPTION", mSelectedCardReaderFromList.getReaderDescription());
                            deviceBundle.putString("DEV_IMAGE_ID", mSelectedCardReaderFromList.getReaderImgId());
                            DeviceConnectionActivity.setScanErrorJsInterfaces(mScanOptions, mScanCallBack);
                            mParentActivity.replacePresenter("SCAN_CONNECT_ERROR", deviceBundle);
                        }
                    }
                }
            });
        }
    };


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be a DeviceConnectionActivity, or this cast throws
        // ClassCastException.
        mParentActivity = (DeviceConnectionActivity) activity;
        mContext = activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // A new view is built on each onCreateView, with this fragment as its presenter.
        mView = new ScanReadersView(mParentActivity, this);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With options, a fresh list is created, the observers are added, and onAddedObserver is
        // called before the spinner is shown. Without options, the device manager searches on its
        // own and the activity switches to the "SCAN" page.
        if (mScanOptions != null) {
            mDiscoveredReaders = new ArrayList<>();
            mScanOptions.addOnCardReaderDiscoveredObserver(onCardReaderDiscoveredObserver);
            mScanOptions.addOnScanCompleteObserver(onScanCompleteObserver);
            mScanOptions.addOnConnectionStatusObserver(connectionStatusObserver);
            mScanOptions.onAddedObserver();
            // scanForDevices only shows the spinner; discovery itself is left to the options
            // object.
            scanForDevices();
        } else {
            RetailSDK.getDeviceManager().searchAndConnectWithoutCallback();
            mParentActivity.replacePresenter("SCAN", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void scanForDevices() {
        mView.showScanInProgress();
    }

    @Override
    public void redoScan() {
        // No rescan happens here: the click is logged, the activity is closed, and "scan" is
        // reported so the caller can start over.
        RetailSDK.getTrackingRouter().logEvent(this.getResources().getString(R.string.READER_FIND_REFRESH_CLICKED), null);
        mParentActivity.finish();
        mScanCallBack.doAction(ScanReadersContract.Presenter.ScanMode.refresh.toString());
    }

    @Override
    public Drawable getDrawableForImage(String imgName) {
        // A null name returns null straight away, with no resource lookup.
        if (imgName == null) {
            return null;
        }
        Resources resources = this.getResources();
        // Looks the image up by name in this app's drawables; an unknown name yields id 0, for
        // which no image is shown.
        int resourceId = resources.getIdentifier(
                imgName,
                "drawable",
                mContext.getPackageName()
        );
        return resourceId == 0 ? null : ResourcesCompat.getDrawable(resources, resourceId, null);
    }

    @Override
    public void connectToReader(DiscoveredCardReader reader) {
        RetailSDK.getTrackingRouter().logEvent(this.getResources().getString(R.string.READER_FIND_CONNECT_CLICKED), null);
        // The reader is remembered so that a later connection error can describe it on the error
        // page.
        mSelectedCardReaderFromList = reader;
        mScanOptions.connectToCardReader(reader.getReaderId());
    }

    @Override
    public void dismissActivity(ScanReadersContract.Presenter.ScanMode scanMode) {
        // The result is reported before the activity is finished; if no callback is set, only the
        // finish happens.
        if (mScanCallBack != null) {
            mScanCallBack.doAction(scanMode.toString());
        }
        mParentActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same observer instances added in onStart are removed here, so they stop receiving
        // events after destruction.
        if (mScanOptions != null) {
            mScanOptions.removeOnCardReaderDiscoveredObserver(onCardReaderDiscoveredObserver);
            mScanOptions.removeOnScanCompleteObserver(onScanCompleteObserver);
            mScanOptions.removeOnConnectionStatusObserver(connectionStatusObserver);
        }
        if (mDiscoveredReaders != null) {
            mDiscoveredReaders.clear();
        }
    }
}
