/*
 * Wraps a JS ReceiptDestination object with a settable type and a read-only email. Each access
 * runs as a task on the engine executor against impl.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class ReceiptDestination extends PayPalRetailObject {

    ReceiptDestination(V8Object v8Object) {
        super(v8Object);
    }

    /**
     * A null or undefined JS object maps to null rather than to a wrapper.
     */
    static ReceiptDestination nativeInstanceForObject(final V8Object v8Object) {
        if (v8Object == null || v8Object.isUndefined()) return null;
        return new ReceiptDestination(v8Object);
    }

    public ReceiptDestination() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Passing null as the argument array creates the JS object with no constructor
                // arguments.
                impl = getEngine().createJsObject("ReceiptDestination", null);
            }
        });
    }

    public ReceiptDestinationType getType() {
        return getEngine().getExecutor().run(new Callable<ReceiptDestinationType>() {
            @Override
            public ReceiptDestinationType call() {
                int type = impl.getType("type");
                // 99 and 0 are the V8 type codes for undefined and null
                if (type == 99 || type == 0) return ReceiptDestinationType.fromInt(0);
                return ReceiptDestinationType.fromInt(impl.getInteger("type"));
            }
        });
    }

    public void setType(final ReceiptDestinationType value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Stores the enum's integer value. value must be non-null, because getValue is
                // called on it.
                impl.add("type", value.getValue());
            }
        });
    }

    /**
     * No setter exists for email here, so it is only read.
     */
    public String getEmail() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("email");
                if (type == 99 || type == 0) return null;
                return impl.getString("email");
            }
        });
    }

    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                V8Object json = getEngine().getJsObject("JSON");
                V8Object jsThis = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(jsThis));
            }
        });
    }

}
