/*
 * Exposes a JavaScript DeviceStatus object, held in impl, to Java callers. Every read runs on the
 * engine executor and goes through impl there. An instance either wraps an existing JS object, via
 * nativeInstanceForObject and the package-private constructor, or creates a fresh one in the
 * engine, via the public constructor. Absent fields fall back to Java values: isReady reads as
 * false and error as null.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.concurrent.Callable;

public class DeviceStatus extends PayPalRetailObject {
    //define constructor that takes V8Object Ref to call PayPalRetailObject constructor
    DeviceStatus(V8Object ref) {
        super(ref);
    }

    // Called by the auto-generated native envelope to convert a JavaScript object to
    // its corresponding native implementation
    static DeviceStatus nativeInstanceForObject(V8Object jsObject) {
        // A null reference and a JS undefined both give null, so callers never get a wrapper
        // around an absent status.
        if (null == jsObject || jsObject.isUndefined()) {
            return null;
        }

        return new DeviceStatus(jsObject);
    }
    public DeviceStatus() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {

                // Passing null as the argument list builds the JS DeviceStatus with no constructor
                // arguments, and impl is assigned on the executor thread.
                impl = getEngine().createJsObject("DeviceStatus", null);
            }
        });
    }

    /**
     * Whether the device is ready
     */
    public Boolean getIsReady() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
            int jsType = impl.getType("isReady");
            // When isReady is undefined or null it reads as false, so getBoolean is only called on
            // a value that is present.
            if (jsType == V8Value.UNDEFINED || jsType == V8Value.NULL) {
                return false;
            } else {
                return impl.getBoolean("isReady");
            }
            }
        });
    }

    /**
     * The device error, if any
     */
    public RetailSDKException getError() {
        return getEngine().getExecutor().run(new Callable<RetailSDKException>() {
            @Override
            public RetailSDKException call() {
            int jsType = impl.getType("error");
            if (jsType == V8Value.UNDEFINED || jsType == V8Value.NULL) {
                return null;
            } else {
                V8Object obj = impl.getObject("error");
                // The engine converter turns the JS error object into a RetailSDKException.
                return getEngine().getConverter().asNative(obj,RetailSDKException.class);
            }
            }
        });
    }

    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                V8Object JSONHelper = getEngine().getJsObject("JSON");
                V8Object This = impl;
                // JSON.stringify on impl, so the text shows only the JS object's own serializable
                // fields.
                return JSONHelper.executeStringFunction("stringify",
                        getEngine().createJsArray().push(This));
            }
        });
    }
}
