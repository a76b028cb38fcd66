/*
 * Wraps a JavaScript-engine object that maps its onConnected call to the empty jsOnConnected, and
 * builds the intent that launches DeviceConnectionActivity. getInstance returns
 * mDeviceConnectionProxy when it is set, and otherwise returns a new proxy that it does not store.
 */
package com.paypal.paypalretailsdk.ui;

import android.content.Intent;

import com.paypal.paypalretailsdk.PayPalRetailObject;
import com.paypal.paypalretailsdk.RetailSDK;

public class DeviceConnectionProxy extends PayPalRetailObject {
    public static DeviceConnectionProxy mDeviceConnectionProxy;
    public Intent connectReaderIntent;

    public DeviceConnectionProxy() {
        this.impl = PayPalRetailObject.getEngine().createJsObject();
        this.impl.registerJavaMethod(this, "jsOnConnected", "onConnected", null);
    }

    public static DeviceConnectionProxy getInstance(){
        if (null == mDeviceConnectionProxy) return  new DeviceConnectionProxy();
        return mDeviceConnectionProxy;
    }

    public Intent createGenericIntent(){
        connectReaderIntent = new Intent(RetailSDK.getAppContext(), DeviceConnectionActivity.class);
        // The flag is needed because the activity is started from the application context and not
        // from an activity.
        connectReaderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return connectReaderIntent;
    }

    public void jsOnConnected() {}
}
