/*
 * Renders the scan dialog: a title with the count of readers found, a spinner, a list of readers,
 * and close and refresh buttons. The presenter drives it through the contract's View methods, and
 * it calls back into the presenter for dismissActivity, scanForDevices, redoScan, connectToReader
 * and getDrawableForImage. Found readers are appended to mCardReaders, which is the backing list
 * of the inner adapter, and that adapter builds CardReaderListViewItem rows. Tapping a row
 * disables further taps and refresh, shows connecting progress on that row, and asks the presenter
 * to connect.
 */
package com.paypal.paypalretailsdk.ui.scan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.paypal.paypalretailsdk.DiscoveredCardReader;
import com.paypal.paypalretailsdk.R;
import com.paypal.paypalretailsdk.RetailSDK;

import java.util.ArrayList;
import java.util.List;

public class ScanReadersView extends FrameLayout implements ScanReadersContract.View {
    private Context mContext;
    private FrameLayout mContainerFrameLayout;
    private ImageView mCancelDialogImage;
    private TextView mTitleView;
    private ProgressBar mProgressBar;
    private ListView mCardReaderListView;
    private CardReaderListAdapter mCardReaderListAdapter;
    private ImageView mRefreshImage;

    private ArrayList<String> mStaticList;
    /**
     * This list is the adapter's backing list, so appending here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList<DiscoveredCardReader> mCardReaders;

    private ScanReadersContract.Presenter mPresenter;

    @Override
    public void setPresenter(ScanReadersContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The presenter is stored before initLayout because the click listeners set up there call it.
     */
    public ScanReadersView(Context context, ScanReadersPresenter presenter) {
        super(context);
        this.mContext = context;
        setPresenter(presenter);
        initLayout();
    }

    private void initLayout() {
        mContainerFrameLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dialog_card_reader_scanner, null);
        mCancelDialogImage = mContainerFrameLayout.findViewById(R.id.image_x);
        mTitleView = mContainerFrameLayout.findViewById(R.id.dialog_title);
        mProgressBar = mContainerFrameLayout.findViewById(R.id.progress_spinner);
        mCardReaderListView = mContainerFrameLayout.findViewById(R.id.listview_card_readers);
        mRefreshImage = mContainerFrameLayout.findViewById(R.id.scan_again);
        // The close button logs the event and dismisses with the cancel mode.
        mCancelDialogImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RetailSDK.getTrackingRouter().logEvent(ScanReadersView.this.getResources().getString
                        (R.string.READER_FIND_CLOSED), null);
                mPresenter.dismissActivity(ScanReadersContract.Presenter.ScanMode.cancel);
            }
        });
        this.addView(mContainerFrameLayout);
        initCardReaderList();
    }

    private void initCardReaderList() {
        mCardReaders = new ArrayList<>();
        mCardReaderListAdapter = new CardReaderListAdapter(mContext, mCardReaders);
        mCardReaderListView.setAdapter(mCardReaderListAdapter);
        mCardReaderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is removed on the first tap, so only one reader can be chosen;
                // nothing in this class sets it again.
                mCardReaderListView.setOnItemClickListener(null);
                cardReaderListItemSelected((DiscoveredCardReader) mCardReaderListAdapter.getItem(position), view);
            }
        });
        // The title starts in its zero-readers form.
        updateTitleForCardReadersFound(0);
    }

    @Override
    public void showScanInProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showScanComplete() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showScanFailed() {
    }

    @Override
    public void activateRefresh() {
        mRefreshImage.setVisibility(View.VISIBLE);
        // Each call sets a new listener, replacing the previous one. A click shows the spinner,
        // hides the button, and then redoScan closes the activity and reports "scan".
        mRefreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.scanForDevices();
                mRefreshImage.setVisibility(View.GONE);
                mPresenter.redoScan();
            }
        });
    }

    @Override
    public void deactiveRefresh() {
        mRefreshImage.setVisibility(View.GONE);
    }

    @Override
    public void onPaymentDeviceFound(DiscoveredCardReader reader) {
        // The title tracks the list size; for example, the third reader found sets the count text
        // to " 3".
        mCardReaders.add(reader);
        mCardReaderListAdapter.notifyDataSetChanged();
        updateTitleForCardReadersFound(mCardReaders.size());
    }

    private void cardReaderListItemSelected(DiscoveredCardReader reader, View view) {
        deactiveRefresh();
        // The cast holds because the adapter builds every row as a CardReaderListViewItem.
        final CardReaderListViewItem cardReaderListItem = (CardReaderListViewItem)view;
        cardReaderListItem.switchConnectionProgressBar(true);
        cardReaderListItem.showConnectingStatusText();
        mPresenter.connectToReader(reader);
    }

    /**
     * Zero becomes a single space, and any other count becomes a space plus the number (for
     * example, 2 gives " 2"); the result is substituted into the format string.
     */
    private void updateTitleForCardReadersFound(int cardReadersCount) {
        mTitleView.setText(String.format(mContext.getString(R.string.sdk_dialog_title_card_reader_found),
                cardReadersCount != 0 ? (" " + cardReadersCount) : " "));
    }

    public class CardReaderListAdapter extends ArrayAdapter<DiscoveredCardReader> {
        private Context mContext;
        private List<DiscoveredCardReader> mDiscoveredCardReaderList;


        public CardReaderListAdapter(Context context, ArrayList<DiscoveredCardReader> list) {
            // Resource id 0 is passed because getView builds its rows itself instead of inflating
            // a layout.
            super(context, 0, list);
            mContext = context;
            mDiscoveredCardReaderList = list;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DiscoveredCardReader cardReaderItem = getItem(position);
            // Recycled rows keep their old state, so both branches set the background and the
            // in-use text: blue with the text for connected readers, white without it otherwise.
            boolean isReaderAlreadyConnected = (cardReaderItem != null && cardReaderItem.getIsConnected());
            if (convertView == null) {

                // A new row is created only when there is no recycled view to reuse.
                convertView = new CardReaderListViewItem(mContext);
            }
            if (cardReaderItem != null) {
                // Populate the data into the template view using the data object
                ((CardReaderListViewItem)convertView).setCardReaderID(cardReaderItem.getReaderId());
                ((CardReaderListViewItem)convertView).setCardReaderName(cardReaderItem.getReaderDescription());
                ((CardReaderListViewItem)convertView).setCardReaderImage(mPresenter.getDrawableForImage(cardReaderItem.getReaderImgId()));
                if (isReaderAlreadyConnected){
                    ((CardReaderListViewItem)convertView).setBackgroundColor(getResources().getColor(R.color.sdk_blue_connected_reader));
                    ((CardReaderListViewItem)convertView).showReaderInUseText();
                }else{
                    ((CardReaderListViewItem)convertView).setBackgroundColor(getResources().getColor(R.color.sdk_white));
                    ((CardReaderListViewItem)convertView).hideReaderInUseText();
                }
            }
            // Return the completed view to render on screen
            return convertView;
        }
    }
}
