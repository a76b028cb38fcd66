package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;

import java.util.concurrent.Callable;

/**
 * The BraintreeManager - This handles the Braintree login flow.
 */
public class BraintreeManager extends PayPalRetailObject {
    /**
     * Wraps an existing JavaScript BraintreeManager; there is no public constructor, so instances
     * come only from the engine.
     */
    BraintreeManager(final V8Object impl) {
        super(impl);
    }

    /**
     * Null or undefined input gives null.
     */
    static BraintreeManager nativeInstanceForObject(final V8Object impl) {
        if (impl == null || impl.isUndefined()) {
            return null;
        } else {
            return new BraintreeManager(impl);
        }
    }

    /**
     * Returns the login URL that initiates the Braintree login flow.
     *
     * @return Login URL.
     */
    public String getBtLoginUrl() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Uses the engine's shared empty array for a call with no arguments.
                V8Array args = getEngine().getEmptyArray();
                String retVal = null;
                // If the JavaScript function returns undefined, executeStringFunction throws
                // V8ResultUndefined. That is caught here, so the caller gets null instead.
                try {
                    retVal = impl.executeStringFunction("getBtLoginUrl", args);
                } catch (V8ResultUndefined e) {
                    // an undefined result yields null
                }
                return retVal;
            }
       });
    }

    /**
     * Returns a boolean indicating whether the return URL was valid.
     *
     * @param interceptedReturnURL The intercepted return URL.
     * @return True if return URL is valid.
     */
    public Boolean isBtReturnUrlValid(final String interceptedReturnURL) {
        // Returns a Boolean object, so callers must handle null when the JavaScript result is
        // undefined.
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                V8Array args = getEngine().createJsArray().push(interceptedReturnURL);
                Boolean retVal = null;
                // An undefined result is caught and reported as null rather than false.
                try {
                    retVal = impl.executeBooleanFunction("isBtReturnUrlValid", args);
                } catch (V8ResultUndefined e) {
                    // an undefined result yields null
                }
                return retVal;
            }
       });
    }

    /**
     * Returns a JSON string representation of the object.
     */
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
           @Override
           public String call() {
               V8Object JSON = getEngine().getJsObject("JSON");
               V8Object implementation = impl;
               return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(implementation));
           }
        });
    }
}
