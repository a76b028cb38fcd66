/*
 * Wraps a JS Country object that holds a code and a name. The object is built on the JS side and
 * read back through the engine's executor. The getters read the wrapped object's properties on
 * every call, so they return whatever the JS object holds at that moment.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class Country extends PayPalRetailObject {

    Country(V8Object wrapped) {
        super(wrapped);
    }

    /**
     * Undefined or null JS values map to a null Java reference instead of a wrapper.
     */
    static Country nativeInstanceForObject(V8Object wrapped) {
        // Handle situations where undefined or null is returned
        if (wrapped == null || wrapped.isUndefined())
            return null;

        return new Country(wrapped);
    }

    /**
     * Unlike the public constructor, this one creates no JS object.
     */
    protected Country() {
        super();
    }
    /**
     * Code and name are passed to the JS Country constructor as positional arguments in that
     * order, so the order of the pushes must match the constructor's parameters.
     */
    public Country(final String code, final String name) {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {

        V8Array ctorParams = getEngine().createJsArray()
        .push(code)
        .push(name);
        
                impl = getEngine().createJsObject("Country", ctorParams);
            }
        });
    }

    public String getCode() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                // A code property that is missing or null returns Java null and is not read with
                // getString.
                if (impl.getType("code") != V8Object.UNDEFINED && impl.getType("code") != V8Object.NULL)
                     return impl.getString("code");
                else
                    return null;
            }
        });
    }

    public String getName() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                // Uses the same undefined/null guard as getCode, here for the name property.
                if (impl.getType("name") != V8Object.UNDEFINED && impl.getType("name") != V8Object.NULL)
                     return impl.getString("name");
                else
                    return null;
            }
        });
    }

    /**
     * The result is the JSON text of the wrapped JS object, built with JSON.stringify.
     */
    public String toString() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                V8Object JSON = (V8Object)getEngine().getJsObject("JSON");
                V8Object impl = Country.this.impl;
                String result = JSON.executeStringFunction("stringify", getEngine().createJsArray().push(impl));
                return result;
            }
        });
    }

}
