/*
 * Java side of a JavaScript DigitalCard, a Card subtype that carries a code string. The public
 * constructor creates the JS object in the engine. nativeInstanceForObject wraps one that already
 * exists. The code getter and setter read and write impl on the executor, so the JS object stays
 * the only place the value is stored.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.concurrent.Callable;

public class DigitalCard  extends Card {
    // Called by the auto-generated native envelope to convert a JavaScript object to
    // its corresponding native implementation
    static DigitalCard nativeInstanceForObject(V8Object jsObject) {
        // A null reference and a JS undefined both give null rather than a wrapper.
        if (null == jsObject || jsObject.isUndefined()) {
            return null;
        }

        return new DigitalCard(jsObject);
    }
    DigitalCard(V8Object ref) {
        super(ref);
    }
    public DigitalCard() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // An empty array means the JS DigitalCard constructor gets no arguments.
                V8Array params = getEngine().createJsArray();
                impl = getEngine().createJsObject("DigitalCard", params);
            }
        });
    }

    /**
     * The digital card code
     */
    public String getCode() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int jsType = impl.getType("code");
                // A missing code, whether undefined or null, comes back as Java null, which keeps
                // "unset" apart from an empty string.
                if (jsType == V8Value.UNDEFINED || jsType == V8Value.NULL) {
                    return null;
                } else {
                    return impl.getString("code");
                }
            }
        });
    }
    public void setCode(String _code) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("code", _code);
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
                // Serializes impl with JSON.stringify, so any field set through setCode appears in
                // the output.
                return JSONHelper.executeStringFunction("stringify",
                        getEngine().createJsArray().push(This));
            }
        });
    }
}
