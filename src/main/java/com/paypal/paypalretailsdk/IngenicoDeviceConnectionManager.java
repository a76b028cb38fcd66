/*
 * Connects to one Bluetooth card reader through the roamreaderunifiedapi device manager and hands
 * a JavaScript reader object back through a stored V8 callback. createDevice builds the Device
 * record from the name and address given to the constructor, fetches an RP450c device manager if
 * none was passed in, and then, on the engine executor, creates the JS reader and calls the
 * callback. connectToDevice activates and initializes whatever getIngenicoDevice returns, and that
 * stays null until createDevice has run, so createDevice must be called first. The release and
 * progress-handler methods forward straight to the same device manager.
 */
package com.paypal.paypalretailsdk;

import android.os.Looper;

import androidx.core.os.HandlerCompat;

import com.eclipsesource.v8.V8Function;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.ProgressHandler;
import com.valnetia.roamreaderunifiedapi.callback.ReleaseHandler;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.data.Device;

class IngenicoDeviceConnectionManager {
    private static final String LOG_TAG = "native.ingenico.Manager";

    private final String _deviceName;
    private final String _deviceAddress;
    private IngenicoBluetoothDevice ingenicoBtDevice;
    private com.valnetia.roamreaderunifiedapi.DeviceManager ingenicoDeviceManager;
    private Device ingenicoDevice = null;
    /**
     * Holds a twin of the caller's V8 function, a separate handle to the same JS function, so
     * createDevice's executor task can still call it after the caller releases its own handle.
     */
    private final V8Function mCallback;

    IngenicoDeviceConnectionManager(IngenicoBluetoothDevice blt, String deviceName, String deviceAddress, com.valnetia.roamreaderunifiedapi.DeviceManager deviceMgr, V8Function callback) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "IngenicoDeviceConnectionManager create");
        _deviceAddress = deviceAddress;
        _deviceName = deviceName;
        this.ingenicoBtDevice = blt;
        this.ingenicoDeviceManager = deviceMgr;
        this.mCallback = callback.twin();
    }

    void releaseDevice(ReleaseHandler handler) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "getIngenicoDeviceManager().release");
        this.getIngenicoDeviceManager().release(handler);
    }

    void registerProgressHandler(ProgressHandler handler) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "getIngenicoDeviceManager().registerProgressHandler");
        this.getIngenicoDeviceManager().registerProgressHandler(handler);
    }

    void unregisterProgressHandler(ProgressHandler handler) {
        RetailSDK.log(logLevel.debug, LOG_TAG, "getIngenicoDeviceManager().unregisterProgressHandler");
        this.getIngenicoDeviceManager().unregisterProgressHandler(handler);
    }

    Device getIngenicoDevice() {
        return this.ingenicoDevice;
    }

    com.valnetia.roamreaderunifiedapi.DeviceManager getIngenicoDeviceManager() {
        return ingenicoDeviceManager;
    }

    void connectToDevice(DeviceStatusHandler handler) {
        // Posts the work to the main looper and returns at once. Activation has to happen before
        // initialize, and the caller learns the outcome only through the DeviceStatusHandler.
        HandlerCompat.createAsync(Looper.getMainLooper())
            .post(() -> {
                // activation and initialization run on the main thread
                getIngenicoDeviceManager().getConfigurationManager().activateDevice(getIngenicoDevice());
                getIngenicoDeviceManager().initialize(RetailSDK.getAppContext(), handler);
            });
    }

    public void createDevice() {
        // The manager passed to the constructor may be null; only then is one for
        // DeviceType.RP450c fetched here, and an existing manager is kept.
        if (getIngenicoDeviceManager() == null) {
            this.ingenicoDeviceManager = RoamReaderUnifiedAPI.getDeviceManager(DeviceType.RP450c);
        }

        // Each call replaces the stored Device, built from the name and address fixed at
        // construction.
        this.ingenicoDevice = new Device(DeviceType.RP450c, CommunicationType.Bluetooth, _deviceName, _deviceAddress);
        RetailSDK.log(logLevel.debug, LOG_TAG, "Creating new IngenicoBluetoothDevice. Name= " + getIngenicoDevice().getName() + ", Address= " + _deviceAddress);

        // Queued on the JS engine executor without waiting. The callback receives null and then
        // ingenicoBtDevice.impl, and impl is read only after createJSReader has returned.
        PayPalRetailObject.getEngine().getExecutor().runNoWait(() -> {
            ingenicoBtDevice.createJSReader();
            mCallback.call(null, RetailSDK.jsArgs().pushNull().push(ingenicoBtDevice.impl));
        });
    }
}
