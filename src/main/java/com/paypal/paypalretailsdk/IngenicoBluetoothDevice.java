/*
 * Connects a Bluetooth card reader, driven through the RoamReaderUnifiedAPI library, to the
 * JavaScript SDK running in a V8 engine. The static side searches for readers on the Android main
 * thread and passes matches that clear the name and configuration filters to DeviceScanner. Each
 * instance wraps one paired reader. It builds a JS reader object whose connect, send and firmware
 * methods call the js-prefixed Java methods below, then asks the JS DeviceBuilder to wrap that
 * object into impl. The volatile status field moves through None, Connecting, Connected and
 * Disconnecting, driven by the library's status, response, progress and release handlers. Pending
 * JS callbacks are kept as twinned V8Function fields and are called through the engine executor,
 * which runs them on the JS thread.
 */
package com.paypal.paypalretailsdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.paypal.paypalretailsdk.readers.common.StringUtil;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.ProgressHandler;
import com.valnetia.roamreaderunifiedapi.callback.ReleaseHandler;
import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;
import com.valnetia.roamreaderunifiedapi.data.Device;

import java.util.Arrays;
import java.util.Map;

class IngenicoBluetoothDevice extends PayPalRetailObject implements BluetoothDevice {

    private final static String LOG_TAG = "native.ingenico";
    private static final String LOG_SCAN_TAG = "native.ingenico.scan";
    /**
     * Shared by all instances. ScanForDevices puts a fresh scanner here before it starts a search,
     * and StopScanningForDevices cancels through whichever scanner is current.
     */
    private static volatile IngenicoDeviceScanner scanner = new IngenicoDeviceScanner();
    /**
     * Stops searches from overlapping. It is set true when ScanForDevices starts a search and
     * cleared by onDiscoveryComplete or cancelIngenicoDevicesSearch. Every write goes through the
     * synchronized setScanInProgress.
     */
    private static volatile boolean INGENICO_SCAN_IN_PROGRESS = false;
    /**
     * Pending JS callbacks. Each one except the firmware progress callback is a twin of the
     * V8Function handed in, so it stays usable after the JS call that supplied it has returned.
     * They are called on the engine executor when the matching library response or release
     * arrives.
     */
    private V8Function mSendCallback = null;
    private V8Function mFwUpdateCallback = null;
    private V8Function mConnectCallback = null;
    private V8Function mFwUpdateProgressCallback = null;
    private V8Function mDisconnectCallback = null;
    private V8Function mRemoveCallback = null;
    /**
     * Read and written from library callback threads and from the JS thread, hence volatile. None
     * means idle or released. Disconnecting makes jsConnect defer and makes jsRemoved wait for
     * IngenicoReleaseHandler.done.
     */
    private volatile ConnectionStatus status = ConnectionStatus.None;
    private String deviceAddress;
    /**
     * Combined name and address id, used only in log lines.
     */
    private String deviceLogId;
    private String deviceName;
    /**
     * JS object that exposes this instance's js* methods. Every callback call passes it as the
     * receiver.
     */
    private V8Object nativeReader;
    /**
     * Library error code strings. The first forces a disconnect when it arrives while status is
     * Connected. The second is logged at debug level instead of error level.
     */
    private static final String CARD_READER_DISCONNECTED_ERROR = "CardReaderNotConnected";
    private static final String COMMAND_CANCELED_ERROR = "CommandCancelledUponReceiptOfACancelWaitCommand";
    /**
     * Handler instances are created once per device and reused for every connect, release and
     * command, so all library replies reach the same instance state.
     */
    private IngenicoReleaseHandler _releaseHandler = new IngenicoReleaseHandler();
    private InegnicoDeviceStatusHandler _deviceStatusHandler = new InegnicoDeviceStatusHandler();
    private IngenicoDeviceResponseHandler _deviceResponseHandler = new IngenicoDeviceResponseHandler();

    private IngenicoProgressHandler _progressHandler = new IngenicoProgressHandler();

    /**
     * Set by ScanForDevices and read by the scanner's onDeviceDiscovered to filter results. It is
     * a single static value shared by every instance and scanner.
     */
    private static com.paypal.heresdk.device.providers.model.ReaderConfiguration _readerConfiguration;

    /**
     * Holds the library device for this reader. Connect, release, cancel, raw command and firmware
     * calls all go through it.
     */
    private IngenicoDeviceConnectionManager _mIngenicoDeviceConnectionManager;

    /**
     * Values held by status. The transitions happen in createJSReader, onDeviceConnectionResult,
     * disconnect, jsRemoved, onDeviceDisconnected and IngenicoReleaseHandler.done.
     */
    private enum ConnectionStatus {
        None,
        Connecting,
        Connected,
        Disconnecting
    }

    /**
     * Builds the connection manager from the given name and address and immediately asks it to
     * create the library device. The callback is handed to the manager and is not stored in this
     * object.
     */
    IngenicoBluetoothDevice(String name, String address, V8Function callback) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "IngenicoBluetoothDevice create Paired Device with name " + name + ", address " + address);
        deviceName = name;
        deviceAddress = address;
        deviceLogId = NativeInterface.buildDevId(deviceName, deviceAddress);
        _mIngenicoDeviceConnectionManager = new IngenicoDeviceConnectionManager(this, deviceName, address, null, callback);
        _mIngenicoDeviceConnectionManager.createDevice();
    }

    /**
     * Receives search results from the library DeviceManager. It passes to DeviceScanner only
     * readers whose name has a known prefix and that satisfy the current reader configuration.
     */
    private static class IngenicoDeviceScanner implements SearchListener {

        /**
         * A name matches only when it starts with one of these strings. The same text appearing
         * later in the name does not count, and the comparison is case-sensitive.
         */
        private final String [] deviceSuffix = {"PayPal-", "PPHere-"};

        private com.valnetia.roamreaderunifiedapi.DeviceManager ingenicoDeviceManager;
        private Device scannerDevice;

        private boolean isIngenicoDevice(String foundDeviceName) {
            for(String suffix: deviceSuffix ) {
                if (foundDeviceName.startsWith(suffix)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns true unless filtering is active and the device matches neither list. For
         * example, with names ["PPHere-01"] and a null address list, a device named "PPHere-02"
         * gives false and "PPHere-01" gives true. With names [""] and a null address list,
         * filtering is inactive and every device is accepted.
         */
        private boolean doesReaderSatisfyConfiguration(com.paypal.heresdk.device.providers.model.ReaderConfiguration readerConfiguration, Device discoveredDevice) {
            boolean doesReaderSatisfyConfiguration = true;

            // Filtering is active only when the first name entry or the first address entry is
            // non-empty. A configuration whose first entries are empty accepts every device, even
            // if later entries are set.
            if((readerConfiguration.getName() != null || readerConfiguration.getAddress() != null)
                    && (readerConfiguration.getName().length != 0 || readerConfiguration.getAddress().length != 0)
                    && (!StringUtil.isEmpty(readerConfiguration.getName()[0])
                    || (readerConfiguration.getAddress() != null && readerConfiguration.getAddress().length > 0
                    && !StringUtil.isEmpty(readerConfiguration.getAddress()[0])))) {

                // A match in either list is enough. The device is rejected only when its name is
                // missing from the name list and its identifier is missing from the address list;
                // a null list counts as no match.
                if ((readerConfiguration.getName() == null || !Arrays.asList(readerConfiguration.getName()).contains(discoveredDevice.getName()))
                        && (readerConfiguration.getAddress() == null || !Arrays.asList(readerConfiguration.getAddress()).contains(discoveredDevice.getIdentifier()))) {
                    doesReaderSatisfyConfiguration = false;
                }
            }
            return doesReaderSatisfyConfiguration;
        }

        @Override
        public void onDeviceDiscovered(Device device) {
            // Devices that fail any check, including a null device or an empty name, are only
            // logged at debug level and never reach DeviceScanner.
            if (device != null && StringUtil.isNotEmpty(device.getName()) && isIngenicoDevice(device.getName()) && doesReaderSatisfyConfiguration(_readerConfiguration, device)) {
                RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, "onDeviceDiscovered Found ingenico Device: " + device.getName());
                DeviceScanner.getInstance().onDiscovered(device.getName(), device.getIdentifier(), "ingenico", 2);
            }else {
                RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, String.format("onDeviceDiscovered NOT an ingenico Device: %s or it is too far", device != null? device.getName(): "<null>")) ;
            }
        }

        @Override
        public void onDiscoveryComplete() {
            RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, "IngenicoDeviceScanner onDiscoveryComplete");
            setScanInProgress(false);
            DeviceScanner.getInstance().scanRoamSwiper();
        }

        /**
         * Fetches the RP450c device manager when this scanner has none. Because ScanForDevices
         * installs a new scanner for each search, the manager is requested again each time.
         */
        void scanIngenicoDevices() {
            RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, "scanIngenicoDevices");
            if (ingenicoDeviceManager == null) {
                ingenicoDeviceManager = RoamReaderUnifiedAPI.getDeviceManager(DeviceType.RP450c);
            }
            scannerDevice = null;

            // Need to be on Main thread for RBA Device Manager
            if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
                ingenicoDeviceManager.searchDevices(RetailSDK.getAppContext(), false, this);
            } else {
                // Off the main thread, the search is posted to the main looper, so this method
                // returns before the search has begun. Results arrive later on this listener in
                // either case.
                new Handler(Looper.getMainLooper()).post(() -> ingenicoDeviceManager.searchDevices(RetailSDK.getAppContext(), false, IngenicoBluetoothDevice.IngenicoDeviceScanner.this)
                );
            }
        }

        /**
         * Cancels the library search only if a manager was ever obtained. The flag is cleared
         * either way, so a new scan is allowed afterwards.
         */
        void cancelIngenicoDevicesSearch() {
            RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, "Cancelling the Ingenico Device Search");
            if(ingenicoDeviceManager != null) {
                ingenicoDeviceManager.cancelSearch();
            }
            setScanInProgress(false);
        }
    }

    /**
     * Synchronized on the class, as are StopScanningForDevices and setScanInProgress, so checking
     * and setting the in-progress flag cannot interleave between callers. When Bluetooth is off,
     * the call does nothing, not even storing the configuration.
     */
    static synchronized void ScanForDevices(com.paypal.heresdk.device.providers.model.ReaderConfiguration readerConfiguration, BluetoothAdapter adapter) {
        if (adapter.isEnabled()) {

            // Stored before the skip check. A call that is skipped because a search is running
            // still changes the filter that search applies to the devices it finds next.
            _readerConfiguration = readerConfiguration;

            if (INGENICO_SCAN_IN_PROGRESS || isIngenicoDeviceFound()) {
                RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, "Skip device scan request as either Ingenico device was already found: '" + isIngenicoDeviceFound() + "' or scan is in progress: '" + INGENICO_SCAN_IN_PROGRESS+ "'");
                return;
            }
            // The flag is raised before the search starts, so a second call arriving in the
            // meantime returns early at the check above.
            setScanInProgress(true);
            if (scanner != null) {
                scanner = new IngenicoDeviceScanner();
            }
            scanner.scanIngenicoDevices();
        }
    }

    private static boolean isIngenicoDeviceFound() {
        return false;
    }

    /**
     * Acts only while a search is flagged as running; otherwise the call does nothing.
     */
    static synchronized void StopScanningForDevices() {

        if (INGENICO_SCAN_IN_PROGRESS && scanner != null) {
            scanner.cancelIngenicoDevicesSearch();
        }
    }

    /**
     * Synchronized because the scanner callbacks update the flag outside ScanForDevices, and they
     * must take the same class lock.
     */
    private static synchronized void setScanInProgress(boolean state) {
        INGENICO_SCAN_IN_PROGRESS = state;
    }

    /**
     * Creates the JS-side reader and sets status to Connecting before anything else. That blocks
     * removePaymentDevice and lets jsCancelConnect act until a connection result arrives. Status
     * falls back to None only if setting up the object or the build arguments throws.
     */
    void createJSReader() {
        try {
            RetailSDK.log(logLevel.debug, LOG_TAG, "createJSReader " + deviceName);

            status = ConnectionStatus.Connecting;

            //set the reader object
            nativeReader = PayPalRetailObject.getEngine().createJsObject();
            // Each registration binds a JS method name to a Java method, found by its name and its
            // parameter types. The Class array must match the Java method's parameters exactly,
            // and null means it takes none; a mismatch throws and lands in the catch below.
            nativeReader.registerJavaMethod(this, "jsIsConnected", "isConnected", null);

            nativeReader.registerJavaMethod(this, "jsConnect", "connect", new Class<?>[]{V8Function.class});
            nativeReader.registerJavaMethod(this, "jsDisconnect", "disconnect", new Class<?>[]{V8Function.class});

            //api
            nativeReader.registerJavaMethod(this, "jsSend", "send", new Class<?>[]{String.class, Object.class, V8Object.class});
            nativeReader.registerJavaMethod(this, "jsEnableFirmwareUpdateMode", "enableFirmwareUpdateMode", new Class<?>[]{Object.class, V8Object.class});
            nativeReader.registerJavaMethod(this, "jsUpdateFirmware", "updateFirmware", new Class<?>[]{V8Object.class, V8Object.class});

            nativeReader.registerJavaMethod(this, "jsIsUnsFileValid", "isUnsFileValid", new Class<?>[]{String.class});

            nativeReader.registerJavaMethod(this, "jsRemoved", "removed", new Class<?>[]{V8Function.class});
            nativeReader.registerJavaMethod(this, "jsCancelConnect", "cancelConnect", null);

            //construct the device wrapper - need to be on the js thread!
            V8Object builderObj = PayPalRetailObject.getEngine().createJsObject("DeviceBuilder", RetailSDK.jsArgs());
            // Positional arguments for build. The name pushed here comes from the library device
            // held by the manager, not from deviceName.
            V8Array resarr = getEngine().createJsArray()
                    .push("ingenico")
                    .push(_mIngenicoDeviceConnectionManager.getIngenicoDevice().getName())
                    .push(readerConnectionType.bluetooth.getValue())
                    .push(nativeReader)
                    .push("RP450")
                    .push(deviceAddress);


            // runNoWait returns at once, so impl is assigned later on the JS thread, after
            // createJSReader has returned. An exception thrown by build is not caught by the
            // surrounding try.
            Runnable makeDevice = () -> {
                impl = builderObj.executeObjectFunction("build", resarr);
            };

            // run async on the js thread
            getEngine().getExecutor().runNoWait(makeDevice);
        } catch (Exception ex) {
            RetailSDK.log(logLevel.error, LOG_TAG, "Error on provisioning new device " + ex.toString());
            status = ConnectionStatus.None;
        }
    }

    /**
     * The callback is stored before the state check. A connect requested while Disconnecting is
     * therefore replayed by IngenicoReleaseHandler.done once the release finishes. Otherwise this
     * starts the library connection: the status handler's onConnected or onError ends in
     * onDeviceConnectionResult, and the progress handler is registered for card insert and remove
     * events.
     */
    public void jsConnect(V8Function callback) {
        mConnectCallback = callback.twin();
        if(status.equals(ConnectionStatus.Disconnecting)) {
            RetailSDK.log(logLevel.debug, LOG_TAG, deviceName + " is disconnecting... Will connect once the disconnect is successful");
            return;
        }
        RetailSDK.log(logLevel.debug, LOG_TAG, "Initializing and connecting to the card reader");
        _mIngenicoDeviceConnectionManager.connectToDevice(_deviceStatusHandler);
        _mIngenicoDeviceConnectionManager.registerProgressHandler(_progressHandler);
    }

    /**
     * Runs on the library's callback thread. It updates status at once, then completes the stored
     * connect callback on the JS thread with undefined on success, or an unableToConnect device
     * error carrying the library message. The callback is cleared after this single call, so a
     * later release does not replay the connect.
     */
    private void onDeviceConnectionResult(String errorMessage) {
        if (StringUtil.isEmpty(errorMessage)) {
            status = ConnectionStatus.Connected;
        } else {
            RetailSDK.log(logLevel.debug, LOG_TAG, deviceLogId + " connection failed with error - " + errorMessage);
            status = ConnectionStatus.None;
        }
        RetailSDK.log(logLevel.debug, LOG_TAG, "Setting status to " + status.name());
        Runnable connected = () -> {
            V8Array jsargs = RetailSDK.jsArgs();

            if (StringUtil.isNotEmpty(errorMessage)) {
                PayPalError err = RetailSDK.getJsSdk().getDeviceError(DeviceError.unableToConnect);
                err.setDeveloperMessage(String.format("Ingenico SDK Error: %s", errorMessage));
                jsargs.push(err.impl);
            } else {
                jsargs.pushUndefined();
            }
            if (mConnectCallback != null) {
                mConnectCallback.call(nativeReader, jsargs);
                mConnectCallback = null;
            }
        };
        getEngine().getExecutor().runNoWait(connected);
    }

    /**
     * Handles a drop reported by the library. It starts the release, after which done() sets
     * status to None and fires any pending callbacks, and it tells the JS wrapper to
     * forceDisconnect with a socketClosed error.
     */
    private void onDeviceDisconnected() {
        status = ConnectionStatus.Disconnecting;
        _mIngenicoDeviceConnectionManager.releaseDevice(_releaseHandler);
        _mIngenicoDeviceConnectionManager.unregisterProgressHandler(_progressHandler);
        Runnable notifyLostConnection = () -> {
            PayPalError err = RetailSDK.getJsSdk().getDeviceError(DeviceError.socketClosed);
            impl.executeVoidFunction("forceDisconnect", RetailSDK.jsArgs().pushUndefined().push(err.impl));
        };
        getEngine().getExecutor().run(notifyLostConnection);
    }

    /**
     * When Connected, this moves to Disconnecting and starts the release, keeping the callback for
     * IngenicoReleaseHandler.done. When not Connected, nothing is released and the callback is
     * answered on the JS thread with undefined. A null callback, as passed by the response
     * handler, skips the callback part in both cases.
     */
    private void disconnect(V8Function callback) {
        if(jsIsConnected()) {
            status = ConnectionStatus.Disconnecting;
            _mIngenicoDeviceConnectionManager.releaseDevice(_releaseHandler);
            _mIngenicoDeviceConnectionManager.unregisterProgressHandler(_progressHandler);
            if(callback != null ) {
                mDisconnectCallback = callback.twin();
            }
        } else if (callback != null) {
            V8Function cb = callback.twin();
            PayPalRetailObject.getEngine().getExecutor().runNoWait(() -> cb.call(nativeReader, RetailSDK.jsArgs().pushUndefined()));
        }
    }

    /**
     * Only Connected counts. Connecting and Disconnecting both give false, so jsSend refuses
     * commands and disconnect releases nothing during those states.
     */
    public boolean jsIsConnected() {
        return (this.status == ConnectionStatus.Connected);
    }

    public void jsCancelConnect() {
        RetailSDK.log(logLevel.debug, LOG_TAG, "cancelConnect called when ConnectionStatus is " + status.toString());
        // The connection is interrupted only while Connecting. In any other state the call is just
        // logged.
        if(this.status == ConnectionStatus.Connecting) {
            RetailSDK.log(logLevel.debug, LOG_TAG, "Stopping device connection");
            _mIngenicoDeviceConnectionManager.getIngenicoDeviceManager().stopInitialization();
        }
    }

    public void jsDisconnect(V8Function callback) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "Disconnecting card reader");
        disconnect(callback);
    }

    /**
     * Follows one of three paths. If a release is already running, the stored callback waits for
     * done(). If Connected, a release is started and done() calls the callback. Otherwise the
     * callback is called on the JS thread straight away and then cleared.
     */
    public void jsRemoved(V8Function callback) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "jsRemoved triggered for : " + deviceName);
        mRemoveCallback = callback.twin();
        if(status == ConnectionStatus.Disconnecting) {
            RetailSDK.log(logLevel.debug, LOG_TAG, "mRemoveCallback will be handled in done() for : " + deviceName);
        } else if(jsIsConnected()) {
            RetailSDK.log(logLevel.debug, LOG_TAG, "First disconnect and let mRemoveCallback be executed in done() for : " + deviceName);
            status = ConnectionStatus.Disconnecting;
            _mIngenicoDeviceConnectionManager.releaseDevice(_releaseHandler);
            _mIngenicoDeviceConnectionManager.unregisterProgressHandler(_progressHandler);
        } else {
            PayPalRetailObject.getEngine().getExecutor().runNoWait(new Runnable() {
                @Override
                public void run() {
                    if(mRemoveCallback != null) {
                        mRemoveCallback.call(nativeReader, RetailSDK.jsArgs().pushUndefined());
                        mRemoveCallback = null;
                    }
                }
            });
        }
    }

    @Override
    public void removePaymentDevice() {
        // Refuses while Connecting, which covers the span from createJSReader until the connection
        // result. Otherwise it runs the JS wrapper's removed handler through the executor.
        if(status == ConnectionStatus.Connecting) {
            RetailSDK.log(logLevel.debug, LOG_TAG, "connecting ingenico device '"+ deviceName + "' so do NOT remove");
        } else {
            PayPalRetailObject.getEngine().getExecutor().run(new Runnable() {
                @Override
                public void run() {
                    impl.executeVoidFunction("removed", RetailSDK.jsArgs().pushUndefined());
                }
            });
        }
    }


    /**
     * Message and code pair that is turned into a JS Error on the JS thread by asJsError.
     */
    private class JsError {
        String message;
        String code;

        JsError(String msg, String code) {
            this.message = msg;
            this.code = code;
        }
    }
    /**
     * Delivers a raw-command result to the most recent send callback as (error or undefined,
     * response). The response is pushed only when non-null, so error calls pass a single argument.
     * The callback is not cleared here and stays the target until the next jsSend replaces it.
     */
    private void invokeRequestCallback(JsError err, String res) {
        try {

            PayPalRetailObject.getEngine().getExecutor().runNoWait(new Runnable() {
                @Override
                public void run() {
                    V8Array jsArgs = RetailSDK.jsArgs();

                    if (err == null) {
                        jsArgs.pushUndefined();
                    } else {
                        // The stack trace comes from a new Exception made inside this runnable, so
                        // it shows the executor thread rather than the point where the library
                        // reported the error.
                        jsArgs.push(PayPalRetailObject.getEngine().asJsError(err.message, err.code, Log.getStackTraceString(new Exception())));
                    }

                    if (res != null) {
                        jsArgs.push(res);
                    }
                    if(mSendCallback != null) {
                        mSendCallback.call(nativeReader, jsArgs);
                    }

                }
            });
        } catch (Exception err2) {
            RetailSDK.log(logLevel.error, LOG_TAG, "Error from invoking JS callback: " + err2.toString());
        }
    }

    /**
     * Same argument shape as invokeRequestCallback, but aimed at mFwUpdateCallback. Both
     * jsEnableFirmwareUpdateMode and jsUpdateFirmware set that callback, so the later request
     * wins.
     */
    private void invokeFwUpdateCallback(JsError err, String res) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "invokeFirmwareUpdateCallback");
        try {

            PayPalRetailObject.getEngine().getExecutor().runNoWait(new Runnable() {
                @Override
                public void run() {
                    V8Array jsArgs = RetailSDK.jsArgs();

                    if (err == null) {
                        jsArgs.pushUndefined();
                    } else {
                        jsArgs.push(PayPalRetailObject.getEngine().asJsError(err.message, err.code, Log.getStackTraceString(new Exception())));
                    }

                    if (res != null) {
                        jsArgs.push(res);
                    }
                    if(mFwUpdateCallback != null) {
                        mFwUpdateCallback.call(nativeReader, jsArgs);
                    }

                }
            });
        } catch (Exception err2) {
            RetailSDK.log(logLevel.error, LOG_TAG, "Error from invoking JS callback: " + err2.toString());
        }
    }

    /**
     * Reports events the reader raises on its own, such as card inserted, removed, swiped or
     * tapped, to the JS wrapper's received method as one object. The error key is added only when
     * err is given.
     */
    private void pushUnsolicitedResponseToJs(UnsolicitedEvent ev, JsError err, String res) {
        PayPalRetailObject.getEngine().getExecutor().runNoWait(new Runnable() {
            @Override
            public void run() {
                try {
                    V8Object jsObj = PayPalRetailObject.getEngine().createJsObject();
                    jsObj.add("event", ev.toString());
                    jsObj.add("data", res);
                    if (err != null) {
                        jsObj.add("error", PayPalRetailObject.getEngine().asJsError(err.message, err.code, Log.getStackTraceString(new Exception())));
                    }
                    impl.executeVoidFunction("received", RetailSDK.jsArgs().push(jsObj));
                } catch (Exception err2) {
                    RetailSDK.log(logLevel.error, LOG_TAG, "Error from invoking JS received: " + err2.toString());
                }

            }
        });
    }

    /**
     * Turns a library response into key:value lines, each ending in a newline, and skips entries
     * whose value is null. For example, a map with two non-null entries and one null entry yields
     * two lines, in the map's iteration order.
     */
    private String getResponseMap(Map<Parameter, Object> responseMap) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<Parameter, Object> entry: responseMap.entrySet() ) {
            if (entry.getValue() != null) {
                builder.append(entry.getKey().toString());
                builder.append(":");
                builder.append(entry.getValue().toString());
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Forwards firmware progress text from the response handler's onProgress. When res is null,
     * nothing is pushed and the callback is called with no arguments.
     */
    private void invokeFwUpdateProgressCallback(String res) {
        try {

            PayPalRetailObject.getEngine().getExecutor().runNoWait(new Runnable() {
                @Override
                public void run() {
                    V8Array jsArgs = RetailSDK.jsArgs();

                    if (res != null) {
                        jsArgs.push(res);
                    }
                    if(mFwUpdateProgressCallback != null) {
                        mFwUpdateProgressCallback.call(nativeReader, jsArgs);
                    }

                }
            });
        } catch (Exception err2) {
            RetailSDK.log(logLevel.error, LOG_TAG, "Error from invoking JS callback: " + err2.toString());
        }
    }

    /**
     * The callback is stored before the connection check, so even a refused send replaces the
     * previous send callback. The method returns false only when not Connected. cmd is used for
     * logging only: args.toString() is the raw command sent, and its result returns through
     * IngenicoDeviceResponseHandler.onResponse. If sending throws, the error is only logged and
     * true is still returned.
     */
    public boolean jsSend(String cmd, Object args, V8Object callback) {
        if (callback != null && !callback.isUndefined()) {
            mSendCallback = ((V8Function)callback).twin();
        }

        if(!jsIsConnected()) {
            RetailSDK.log(logLevel.error, LOG_TAG, "DEVICE NOT CONNECTED <<<<<<<<<<<<<<<<<<<<");
            return false;
        }

        try {
            String rawCommand = args.toString();
            RetailSDK.log(logLevel.debug, LOG_TAG, "Pushing command (" + cmd + ")");

            _mIngenicoDeviceConnectionManager.getIngenicoDeviceManager().getConfigurationManager()
                    .sendRawcommand(rawCommand, _deviceResponseHandler);
        } catch (Exception err) {
            RetailSDK.log(logLevel.error, LOG_TAG, "Error invoking jsSend for (" + cmd + ")" + err.toString());
        }

        return true;
    }

    /**
     * No connection check is made here. The reply arrives in onResponse under
     * Command.EnableFirmwareUpdateMode and goes to the firmware callback.
     */
    public void jsEnableFirmwareUpdateMode(Object args, V8Object callback) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "jsEnableFirmwareUpdateMode");

        if (callback != null && !callback.isUndefined()) {
            mFwUpdateCallback = ((V8Function)callback).twin();
        }

        _mIngenicoDeviceConnectionManager.getIngenicoDeviceManager().enableFirmwareUpdateMode(_deviceResponseHandler);
    }


    public boolean  jsIsUnsFileValid(String filepath) {
        try {
            // Catches Throwable rather than Exception, so library Errors also lead to a true
            // result.
            return RoamReaderUnifiedAPI.isValidUnsFile(filepath);
        } catch (Throwable t) {
            //Suppress Exceptions if any and return true
            RetailSDK.log(logLevel.warn, LOG_TAG, "Error on executing jsIsUnsFileValid: " + t.toString());
            return true;
        }
    }

    /**
     * Reads fwFileLocation and progressCallback from the args object. Progress text then comes
     * through onProgress with UpdatingFirmware into mFwUpdateProgressCallback. The final result or
     * error comes through onResponse into mFwUpdateCallback.
     */
    public void jsUpdateFirmware(V8Object args, V8Object callback) {

        args = args.twin();

        String fwFileLocation = args.getString("fwFileLocation");

        mFwUpdateProgressCallback = (V8Function)args.getObject("progressCallback");

        mFwUpdateCallback = ((V8Function)callback).twin();
        _mIngenicoDeviceConnectionManager.getIngenicoDeviceManager().updateFirmware(fwFileLocation, _deviceResponseHandler);
    }

    /**
     * Library connection callbacks. Both outcomes of a connect go to onDeviceConnectionResult, and
     * a later drop goes to onDeviceDisconnected.
     */
    private class InegnicoDeviceStatusHandler implements DeviceStatusHandler {

        @Override
        public void onError(String message) {
            // The prefix becomes part of the developer message of the JS unableToConnect error, so
            // the source of the failure is visible there.
            String errorMessage = "InegnicoDeviceStatusHandler-onError> Error in connecting " + message;
            RetailSDK.log(logLevel.debug, LOG_TAG, errorMessage);
            onDeviceConnectionResult(errorMessage);
        }

        @Override
        public void onConnected() {
            RetailSDK.log(logLevel.debug, LOG_TAG, deviceName + " connected");
            onDeviceConnectionResult(null);
        }

        @Override
        public void onDisconnected() {
            RetailSDK.log(logLevel.debug, LOG_TAG, deviceName + " disconnected");
            onDeviceDisconnected();
        }
    }

    private class IngenicoDeviceResponseHandler implements DeviceResponseHandler {

        @Override
        public void onResponse(Map<Parameter, Object> responseMap) {
            Command command = (Command) responseMap.get(Parameter.Command);
            ResponseCode responseCode = (ResponseCode) responseMap.get(Parameter.ResponseCode);
            // Error responses to firmware requests go to the firmware callback; any other error
            // response is sent to the pending send callback.
            if (responseCode == ResponseCode.Error) {
                String errorCode = "";
                String errorDetails = "";

                if(responseMap.containsKey(Parameter.ErrorCode)) {
                    errorCode = responseMap.get(Parameter.ErrorCode).toString();
                }
                if(responseMap.containsKey(Parameter.ErrorDetails)) {
                    errorDetails = responseMap.get(Parameter.ErrorDetails).toString();
                }
                // A not-connected error while status still reads Connected means the link has
                // gone. Status is forced to None first, so disconnect(null) sees a disconnected
                // reader and releases nothing. The JS wrapper is then told to forceDisconnect with
                // deviceNotConnected.
                if(errorCode.equals(CARD_READER_DISCONNECTED_ERROR) && jsIsConnected()) {
                    status = ConnectionStatus.None;
                    disconnect(null);
                    Runnable disconnected = () -> {
                        PayPalError err = RetailSDK.getJsSdk().getDeviceError(DeviceError.deviceNotConnected);
                        impl.executeVoidFunction("forceDisconnect", RetailSDK.jsArgs().pushUndefined().push(err.impl));
                    };
                    getEngine().getExecutor().runNoWait(disconnected);
                }
                // Cancellation codes are logged at debug level and every other code at error
                // level. Both kinds still reach a callback below.
                if(errorCode.equals(COMMAND_CANCELED_ERROR)) {
                    RetailSDK.log(logLevel.debug, LOG_TAG, "onResponse> Received Error with code: "+ errorCode + ", details: "+errorDetails);
                } else {
                    RetailSDK.log(logLevel.error, LOG_TAG, "onResponse> " + deviceLogId + " Received Error with code: " + errorCode + ", details: " + errorDetails);
                }
                if (command == Command.EnableFirmwareUpdateMode || command == Command.UpdateFirmware) {
                    invokeFwUpdateCallback(new JsError(errorDetails, errorCode), null);
                } else {
                    invokeRequestCallback(new JsError(errorDetails, errorCode), null);
                }
                // Returning here keeps error responses out of the success switch below.
                return;
            }

            RetailSDK.log(logLevel.debug, LOG_TAG, "onResponse> " + "responseCode: " + responseCode + ", cmd: " + command);
            String resp = "";
            // Only these three commands lead to a callback. A success reply for any other command
            // is logged and then dropped.
            switch (command) {
                case RawCommand:
                    // A missing RawResponse leaves resp as an empty string, so the send callback
                    // still receives a second argument.
                    Object rawObj = responseMap.get(Parameter.RawResponse);
                    if (rawObj != null) {
                        resp = rawObj.toString();
                    }
                    RetailSDK.log(logLevel.debug, LOG_TAG, "RAW COMMAND success: " + resp);
                    invokeRequestCallback(null, resp);
                    break;
                case EnableFirmwareUpdateMode:
                    resp = getResponseMap(responseMap);
                    RetailSDK.log(logLevel.debug, LOG_TAG, "onResponse> EnableFirmwareUpdateMode: ");
                    invokeFwUpdateCallback(null, resp);
                    break;
                case UpdateFirmware:
                    resp = getResponseMap(responseMap);
                    RetailSDK.log(logLevel.debug, LOG_TAG, "onResponse> UpdateFirmware: ");
                    invokeFwUpdateCallback(null, resp);
                    break;
            }
        }

        @Override
        public void onProgress(ProgressMessage messageType, String code) {
            RetailSDK.log(logLevel.debug, LOG_TAG, "onProgress> messageType: " + messageType + ", code: " + code);
            if (messageType == null) {
                return;
            }

            // A failed swipe is shown on screen as a toast and is not reported to JS.
            if (messageType == ProgressMessage.SwipeErrorReswipeMagStripe) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "onProgress> card swiped messageType: " + messageType + ","
                        + "swipe has failed code: " + code);
                showSwipeFailedToast();
                return;
            }

            // PleaseInsertCard is reported as a CardSwiped event, and PleaseRemoveCard below as a
            // CardInserted event.
            if (messageType == ProgressMessage.PleaseInsertCard) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "onProgress> card swiped messageType: " + messageType + ", code: " + code);
                pushUnsolicitedResponseToJs(UnsolicitedEvent.CardSwiped, new JsError(messageType.toString(), code), null);
                return;
            }

            if (messageType == ProgressMessage.PleaseRemoveCard) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "Card inserted the wrong way");
                pushUnsolicitedResponseToJs(UnsolicitedEvent.CardInserted, new JsError(messageType.toString(), code), null);
                return;
            }

            // Three contactless problems share the CardTapped event, and JS can tell them apart
            // only by the error message.
            if (messageType == ProgressMessage.MultipleContactlessCardsDetected ||
                    messageType == ProgressMessage.ContactlessInterfaceFailedTryContact || messageType == ProgressMessage.PleaseSeePhone) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "onProgress> card tapped messageType: " + messageType + ", code: " + code);
                pushUnsolicitedResponseToJs(UnsolicitedEvent.CardTapped, new JsError(messageType.toString(), code), null);
                return;
            }

            if (messageType == ProgressMessage.ICCErrorSwipeCard) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "ICC Error from card insert");
                pushUnsolicitedResponseToJs(UnsolicitedEvent.CardInserted, new JsError(messageType.toString(), code), null);
                return;
            }

            // Firmware progress goes to the progress callback, not to the received method.
            if (messageType == ProgressMessage.UpdatingFirmware) {
                invokeFwUpdateProgressCallback(code);
                return;
            }
        }
    }

    /**
     * Runs when the library finishes a release, whether it was started by disconnect, jsRemoved or
     * an unexpected drop. Status returns to None, then any queued connect, disconnect and remove
     * callbacks run on the JS thread. A queued connect re-enters jsConnect, which now sees None
     * and starts a fresh connection.
     */
    private class IngenicoReleaseHandler implements ReleaseHandler {

        @Override
        public void done() {
            status = ConnectionStatus.None;
            RetailSDK.log(logLevel.debug, LOG_TAG, deviceName + " released");
            if (mConnectCallback != null) {
                RetailSDK.log(logLevel.debug, LOG_TAG, deviceName + " has a queued connection call. Will connect to it now");
                getEngine().getExecutor().runNoWait(() -> jsConnect(mConnectCallback));
            }
            if(mDisconnectCallback != null) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "Executing mDisconnectCallback for "+ deviceName);
                getEngine().getExecutor().runNoWait(() -> {
                    mDisconnectCallback.call(nativeReader, RetailSDK.jsArgs().pushUndefined());
                    mDisconnectCallback = null;
                });
            }
            if(mRemoveCallback != null) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "Executing mRemoveCallback for "+ deviceName);
                getEngine().getExecutor().runNoWait(new Runnable() {
                    @Override
                    public void run() {
                        mRemoveCallback.call(nativeReader, RetailSDK.jsArgs().pushUndefined());
                        mRemoveCallback = null;
                    }
                });
            }

        }
    }

    /**
     * Registered in jsConnect and unregistered whenever a release starts. It turns physical card
     * insertion and removal into CardInserted and CardRemoved events that carry no error or data.
     */
    private class IngenicoProgressHandler implements ProgressHandler {

        @Override
        public void onProgress(ProgressMessage progressMessage, String additionalMessage) {
            RetailSDK.log(logLevel.debug, LOG_TAG, deviceName + " ProgressMessage: " + progressMessage + " additional msg: " + additionalMessage);
            if (progressMessage == ProgressMessage.CardInserted) {
                pushUnsolicitedResponseToJs(UnsolicitedEvent.CardInserted, null, null);
            } else if (progressMessage == ProgressMessage.CardRemoved) {
                pushUnsolicitedResponseToJs(UnsolicitedEvent.CardRemoved, null, null);
            }
        }
    }

    /**
     * Builds a short, vertically centred toast from the toast_swipe_failed layout, with its image
     * set to ic_swipe_failed, using the application context.
     */
    private void showSwipeFailedToast() {
        Context applicationContext = RetailSDK.getAppContext();
        Toast swipeFailedToast = new Toast(applicationContext);

        LayoutInflater inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View toastLayout = inflater.inflate(R.layout.toast_swipe_failed,null);
        ImageView swipeFailedImageView = (ImageView) toastLayout.findViewById(R.id.swipe_failed_image);
        swipeFailedImageView.setImageResource(R.drawable.ic_swipe_failed);

        swipeFailedToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        swipeFailedToast.setDuration(Toast.LENGTH_SHORT);
        swipeFailedToast.setView(toastLayout);
        swipeFailedToast.show();
    };
}
