package com.paypal.paypalretailsdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.paypal.paypalretailsdk.readers.common.AudioJackManager;
import com.paypal.paypalretailsdk.readers.common.StringUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Scanner implementation on Android.
 * The scanner is a singleton.
 */
class DeviceScanner extends PayPalRetailObject {
    /**
     * All mutable state is per-instance on the singleton, so a second start() before scanComplete
     * overwrites the pending callback and the earlier JS caller is never answered.
     */
    private final static String LOG_TAG = "DeviceScanner";
    private static DeviceScanner sInstance = null;
    private V8Object mNativeReader;
    private V8Function mScanCompleteCallback;
    /**
     * Static and volatile so stop() can read it from any thread; writes go through the
     * synchronized setter.
     */
    private static volatile boolean mScanInProgress = false;

    private static final String LOG_SCAN_TAG = "native.devicescanner";
    private static final String LOG_COMPONENT = "native.deviceScanner";

    private DeviceScanner() {
    }

    /**
     * Get the single instance of Reader Scanner. If there isn't a DeviceScanner instance, create a
     * new DeviceScanner instance.
     */
    public static DeviceScanner getInstance() {
        // The null check is not synchronized, so two threads calling this at once can each build
        // an instance.
        if (sInstance == null) {
            sInstance = new DeviceScanner();
        }
        return sInstance;
    }
    public void createJSScanner() {
        RetailSDK.log(logLevel.debug, LOG_TAG, " createJSScanner for : ");

        // Runs on the JS engine's executor because V8 objects may only be created and touched on
        // that thread.
        getEngine().getExecutor().run(() -> {
            mNativeReader = getEngine().createJsObject();
            // Registers the Java methods the JS DeviceScanner calls back into; the JS names must
            // match these strings exactly.
            mNativeReader.registerJavaMethod(this,"getBTList","getBTList", new Class<?>[] {V8Function.class});
            mNativeReader.registerJavaMethod(this,"start", "start", new Class<?>[] {V8Object.class, V8Function.class});
            mNativeReader.registerJavaMethod(this,"stop", "stop", new Class<?>[] {V8Object.class});

            // Create args array
            V8Array args = getEngine().createJsArray().push(mNativeReader);

            // Instantiate new DeviceScanner with mNativeReader, and scanner construction args
            this.impl = getEngine().createJsObject("DeviceScanner", args);

            RetailSDK.log(logLevel.debug, LOG_SCAN_TAG, "createJSScanner created the DeviceScanner");
        });
    }
    /**
     * A method to be called from JS
     * Returns all bonded devices from Bluetooth adapter
     */
    public void getBTList(V8Function bluetoothListCallback) {
        // twin() keeps a handle to the callback that outlives this call, which the deferred
        // runnable below needs.
        V8Function btListCallback = bluetoothListCallback.twin();
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            final BluetoothAdapter finalAdapter = mAdapter;

            // runNoWait queues the work and returns at once, so an exception thrown inside the
            // runnable never reaches the catch below.
            getEngine().getExecutor().runNoWait(() -> {
                final V8Array btList = RetailSDK.jsArgs();
                // A missing or disabled adapter still answers the callback, with an empty array
                // rather than an error.
                if (finalAdapter != null && finalAdapter.isEnabled()) {
                    Set<BluetoothDevice> bondedDevices = finalAdapter.getBondedDevices();
                    if (bondedDevices != null) {
                        for (BluetoothDevice device : bondedDevices) {
                            // Skip devices without a name
                            if (device.getName() != null) {
                                RetailSDK.log(logLevel.debug, LOG_COMPONENT,"Found reader device " + device.getName());
                                V8Object deviceObject = getEngine().createJsObject();
                                // The device name doubles as the id, so two bonded devices with
                                // the same name get the same id.
                                deviceObject.add("id", device.getName());
                                deviceObject.add("address", device.getAddress());
                                btList.push(deviceObject);
                            }
                        }
                    }
                }

                V8Array args = RetailSDK.jsArgs();
                args.push(btList);
                // The native reader object is passed as the receiver ("this") of the JS callback.
                btListCallback.call(mNativeReader, args); // Call callback with Array of JSON reader objects
            });
        } catch (Exception e) {
            RetailSDK.log(logLevel.debug, LOG_TAG, "getBTList -> Error from invoking JS callback: " + e.toString());
        }
    }

    /**
     * A null list becomes a null array, which scan() treats as "no filter" for manufacturers.
     */
    private String[] convertListToArray(List<String> list){
        if (list != null) {
            return list.toArray(new String[0]);
        }
        return null;
    }

    /**
     * Starts a readerConfiguration which dictates what, if any bluetooth devices are discovered.
     *
     * @param readerConfiguration  - reader to start scanning with
     * @param scanCompleteCallback - scan complete callback
     */
    public void start(V8Object readerConfiguration, V8Function scanCompleteCallback) {
        RetailSDK.log(logLevel.debug, LOG_TAG, " DeviceScanner started");
        // Twinned because the callback is called later from scanComplete, after this JS call has
        // returned.
        mScanCompleteCallback = scanCompleteCallback.twin();

        // Set before scanning so that stop() during discovery finds a scan in progress and
        // completes it.
        setScanInProgress(true);

        ReaderConfiguration config = new ReaderConfiguration(readerConfiguration.twin());
        Log.d(LOG_TAG, String.format("Starting scan with ReaderConfiguration: %s", config.toString()));

        // Each filter list is copied into a plain array; any of them may end up null.
        scan(new com.paypal.heresdk.device.providers.model.ReaderConfiguration(
                convertListToArray(config.getAddress()),
                convertListToArray(config.getName()),
                convertListToArray(config.getManufacturerName()),
                convertListToArray(config.getConnectionTypeValue())
        ));
    }

    /**
     * Stops the discovery process and reports the scan as complete.
     */
    public void stop(V8Object scanResult) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "Stopping DeviceScanner scanning");
        // stop() does nothing when no scan is running, so a repeated stop cannot fire the
        // completion callback twice.
        if (mScanInProgress) {
            IngenicoBluetoothDevice.StopScanningForDevices();
            DeviceProviders.stopScanning();
            scanComplete(scanResult);
        }
    }


    /**
     * A null scanResult means normal completion; any other value is forwarded to the JS callback
     * as-is.
     */
    public void scanComplete(V8Object scanResult) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "DeviceScanner scanComplete");

        // The callback is queued, but the in-progress flag below is cleared straight away, before
        // the callback runs.
        getEngine().getExecutor().runNoWait(() -> {
            if (mScanCompleteCallback != null) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "DeviceScanner scanComplete callback");
                V8Array callbackArgs;
                if (scanResult == null) {
                    // With no explicit result, a disabled adapter is reported as the
                    // bluetoothDisabled SDK error rather than a silent success.
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null && !adapter.isEnabled()) {
                        PayPalError retailError = RetailSDK.getJsSdk().getSdkError(SdkError.bluetoothDisabled);
                        callbackArgs = RetailSDK.jsArgs().push(retailError.impl);
                    } else {
                        callbackArgs = RetailSDK.jsArgs().pushUndefined();
                    }
                } else {
                    callbackArgs = RetailSDK.jsArgs().push(scanResult);
                }
                mScanCompleteCallback.call(mNativeReader, callbackArgs);
                // Cleared after the call so a later scanComplete for the same scan invokes no
                // callback.
                mScanCompleteCallback = null;
            }
        });

        setScanInProgress(false);
    }

    private static synchronized void setScanInProgress(boolean value) {
        mScanInProgress = value;
    }

    /**
     * Called when a device is discovered; passes the device to the JS SDK.
     *
     * @param name           the reader name
     * @param address        the reader address
     * @param manufacturer   the reader manufacturer
     * @param connectionType the reader connection type
     */
    public void onDiscovered(String name, String address, String manufacturer, int connectionType) {

        // Discovery callbacks can come from any thread; the work is moved onto the JS executor and
        // errors are logged, not thrown.
        getEngine().getExecutor().runNoWait(() -> {
            try {
                RetailSDK.log(logLevel.debug, LOG_COMPONENT, "discovered device " + name +
                        "-" + address +
                        " to be listed");

                V8Object deviceObject = getEngine().createJsObject();
                deviceObject.add("id", name);
                deviceObject.add("address", address);
                deviceObject.add("manufacturer",manufacturer);
                // The connection type is a plain int: this file uses 2 for Bluetooth Miura readers
                // and 1 for the Roam audio reader.
                deviceObject.add("connectionType", connectionType);

                //Pass object as arg into JS Sdk onDiscovered()
                V8Array args = RetailSDK.jsArgs().push(deviceObject);
                impl.executeVoidFunction("onDiscovered", args);
            } catch (Exception e) {
                RetailSDK.log(logLevel.debug, LOG_TAG, "Error from invoking JS onDiscovered: " + e.toString());
            }
        });
    }

    /**
     * The discovery method itself.
     *
     * @param readerConfiguration - dictates bluetooth scanning
     */
    void scan(com.paypal.heresdk.device.providers.model.ReaderConfiguration readerConfiguration) {
        // The simulated reader is reported on top of the real scan, which still runs.
        if (RetailSDK.simulateDevice) {
            // Add a miura simulated reader
            onDiscovered("PayPal Simulated Miura", "sim-miura-address", "miura", 2);
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing or empty manufacturer filter starts every scanner; the disabled-adapter checks
        // below are skipped on this path.
        if (readerConfiguration.getManufacturerName() == null || readerConfiguration.getManufacturerName().length == 0) {
            Log.d(LOG_TAG, "Scanning for all devices");
            // Only this path passes bluetoothAdapter straight to scanMiuraReaders, which
            // returns early when it is null.
            scanRoamSwiper();
            scanMiuraReaders(readerConfiguration, bluetoothAdapter);
            IngenicoBluetoothDevice.ScanForDevices(readerConfiguration, bluetoothAdapter);
            DeviceProviders.scan(readerConfiguration);
            return;
        }

        List<String> manufacturers = Arrays.asList(readerConfiguration.getManufacturerName());
        // Scanning for Roam reader
        if (manufacturers.contains("roam")) {
            Log.d(LOG_TAG, "Scanning for Roam devices");
            scanRoamSwiper();
        }

        // Scanning for paired Miura reader
        if (manufacturers.contains("miura")) {
            Log.d(LOG_TAG, "Scanning for Miura devices");

            // When Bluetooth is off the scan completes at once with an error, and the return also
            // skips the ingenico and verifone scans.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                scanComplete(RetailSDK.getJsSdk().getSdkError(SdkError.bluetoothDisabled).impl);
                return;
            }
            scanMiuraReaders(readerConfiguration, bluetoothAdapter);
        }

        // Scanning for paired ingenico reader
        if (manufacturers.contains("ingenico")) {
            Log.d(LOG_TAG, "Scanning for ingenico devices");

            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                scanComplete(RetailSDK.getJsSdk().getSdkError(SdkError.bluetoothDisabled).impl);
                return;
            }
            IngenicoBluetoothDevice.ScanForDevices(readerConfiguration, bluetoothAdapter);
        }

        // Scanning for paired verifone reader
        if (manufacturers.contains("verifone")) {
            Log.d(LOG_TAG, "Scanning for verifone devices");
            DeviceProviders.scan(readerConfiguration);
        }
    }

    /**
     * Returns true when no name or address filter applies, otherwise true if the device's name or
     * address is listed.
     */
    private boolean doesReaderSatisfyConfiguration(com.paypal.heresdk.device.providers.model.ReaderConfiguration readerConfiguration, BluetoothDevice device) {
        // If both name and address are empty, then scan for all devices.
        String[] names = readerConfiguration.getName() != null ? readerConfiguration.getName() : new String[0];
        String[] addresses = readerConfiguration.getAddress() != null ? readerConfiguration.getAddress() : new String[0];
        if ((names.length == 0 || StringUtil.isEmpty(names[0]))
                && (addresses.length == 0 || StringUtil.isEmpty(addresses[0]))) {
            return true;
        }
        // A null filter array was replaced by an empty one above, so asList is safe here.
        if (Arrays.asList(names).contains(device.getName())
                || Arrays.asList(addresses).contains(device.getAddress())) {
            return true;
        }
        return false;
    }

    /**
     * Scan for Miura devices among the bonded devices.
     *
     * @param readerConfiguration the reader configuration (use address, name or none)
     */
    public void scanMiuraReaders(com.paypal.heresdk.device.providers.model.ReaderConfiguration readerConfiguration, BluetoothAdapter bluetoothAdapter) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }

        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices != null) {
            for (BluetoothDevice device : bondedDevices) {
                // Only return readers, not headphones, computers, etc.
                if (device.getName() != null && device.getName().startsWith("PayPal ")) {
                    if (!doesReaderSatisfyConfiguration(readerConfiguration, device)) {
                        continue;
                    }
                    RetailSDK.log(logLevel.debug, LOG_COMPONENT, "Found reader device " + device.getName());
                    onDiscovered(device.getName(), device.getAddress(), "miura", 2);
                }
            }
        }
    }

    /**
     * Scans Roam audio reader.
     */
    public void scanRoamSwiper() {
        // The Roam reader is wired through the audio jack, so no Bluetooth state is checked.
        if (AudioJackManager.getInstance().doesRoamPluggedIn()) {
            RetailSDK.log(logLevel.debug, LOG_COMPONENT, "Found ROAM reader device");
            onDiscovered("PayPal Audio Reader", "RoamSwiper", "roam", 1);
        }
    }
}
