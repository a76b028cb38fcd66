/*
 * Drives a laser barcode scanner through the device ScanManager and turns each decode broadcast
 * into a listener call. The constructor initialises the decoder API and then sets its trigger mode
 * and result type. startScan records the start time and turns the trigger on. stopScan turns the
 * trigger off no sooner than one second after that start. On each broadcast, onReceive reads the
 * latest result into a reused DecodeResult and reports either the decoded text or a failure.
 */
package com.callevik.organizer.application.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.callevik.legacy.common.logs.ELog;
import com.callevik.legacy.common.utilities.NumberUtils;
import com.callevik.organizer.scanner.utilities.LaserScannerManager;

import device.common.DecodeResult;
import device.common.DecodeStateCallback;
import device.sdk.ScanManager;

public class ScanResultReceiver extends BroadcastReceiver {
    private ScanManager mScanner;
    private DecodeResult mDecodeResult;
    private LaserScannerManager.ScanListener mScanListener;
    private static final String READ_FAIL = "READ_FAIL";
    /**
     * Milliseconds, compared against differences of System.currentTimeMillis.
     */
    private static final long MINIMUM_READING_TIME = 1000L;

    public ScanResultReceiver(LaserScannerManager.ScanListener scanListener) {
        // The state callback is created but never registered
        new DecodeStateCallback(new Handler()) {
            @Override
            public void onChangedState(int state) {
                if (state == 2) ELog.i("Scanner ON");
                else ELog.i("Scanner OFF");
            }
        };
        mScanner = new ScanManager();
        mDecodeResult = new DecodeResult();
        mScanListener = scanListener;

        mScanner.aDecodeAPIInit();
        mScanner.aDecodeSetTriggerMode(0);
        mScanner.aDecodeSetResultType(0);
    }

    public void registerStatusCallback(DecodeStateCallback decodeStateCallback) {
        if (mScanner != null && decodeStateCallback != null)
            mScanner.aRegisterDecodeStateCallback(decodeStateCallback);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mScanner != null) {
            mScanner.aDecodeGetResult(mDecodeResult.recycle());
            ELog.i("JanamReader: symName " + mDecodeResult.symName);
            String readCode = mDecodeResult.toString();
            ELog.i("JanamReader: readCode " + readCode);
            if (readCode == null) return;

            // Text equal to READ_FAIL goes to onScanFailed, and any other non-null text is passed
            // to onScan as a barcode.
            if (!READ_FAIL.equals(readCode)) {
                mScanListener.onScan(readCode);
            } else {
                mScanListener.onScanFailed();
            }
        }
    }

    long mLastReadStart;

    public void startScan() {
        if (mScanner != null) {
            mLastReadStart = System.currentTimeMillis();
            mScanner.aDecodeSetTriggerOn(1);
        }
    }

    public void stopScan() {
        if (mScanner != null) {
            long readingTimeSpent = System.currentTimeMillis() - mLastReadStart;
            // Example: stopping 300 ms after startScan leaves 1000 - 300 = 700 ms before the
            // trigger goes off. After 1500 ms the spent time is held at 1000, so the delay is 0.
            long timeRemaining = MINIMUM_READING_TIME - NumberUtils.adjustValueInRange(readingTimeSpent, 0L, MINIMUM_READING_TIME);

            new Handler().postDelayed(
                    () -> mScanner.aDecodeSetTriggerOn(0),
                    timeRemaining);

        }
    }
}
