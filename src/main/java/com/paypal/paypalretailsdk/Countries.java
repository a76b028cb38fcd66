/*
 * Exposes the JavaScript Countries class to Java. Each operation is wrapped in a Runnable or
 * Callable and run through the engine's executor, which touches either the wrapped V8 object or
 * the JS class itself. The two static lookups call functions on the JS class rather than on an
 * instance, so they need no Countries object. Their JS results are converted to Java values, and
 * an undefined result becomes null.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;
import com.paypal.manticore.IManticoreTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

public class Countries extends PayPalRetailObject {

    Countries(V8Object wrapped) {
        super(wrapped);
    }

    /**
     * Returns null instead of a wrapper when the JS side handed back null or undefined, so callers
     * get null rather than an object around a missing value.
     */
    static Countries nativeInstanceForObject(V8Object wrapped) {
        // Handle situations where undefined or null is returned
        if (wrapped == null || wrapped.isUndefined())
            return null;

        return new Countries(wrapped);
    }

    /**
     * Creates a fresh JS Countries instance with no constructor arguments and stores it in impl
     * from inside the executor task.
     */
    public Countries() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {

            	// The V8Object that wraps the underlying JS entity...
                impl = getEngine().createJsObject("Countries", null);
            }
        });
    }

    /** Gets the list of countries */
    public static List<Country> countries() {
        // Calls the class-level JS function with no arguments. An undefined result makes this
        // return null rather than an empty list.
        return getEngine().getExecutor().run(new Callable<List<Country>>() {
            @Override
            public List<Country> call() {       
                V8Array params =  getEngine().getEmptyArray();
                V8Object JSClass = getEngine().getJSClass("Countries");
                V8Array v8result = null;
                try {
                    v8result = JSClass.executeArrayFunction("countries", params);
                }
                catch (V8ResultUndefined ex) {
                    return null;
                }
                
                // Each array element goes through the converter's asNative to become a Country, so
                // the list keeps the order of the JS array.
                return getEngine().getConverter().toNativeArray(v8result, new IManticoreTypeConverter.NativeElementConverter<Country>() {
                    @Override
                    public Country convert(Object o) {
                        return getEngine().getConverter().asNative(o,Country.class);
                    }
                }); 
            }
        });
    }

    /**
     * Passes countryCode as the only argument to the class-level JS function and returns its
     * string result, or null if that result is undefined.
     */
    public static String countryForCountryCode(final String countryCode) {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {       
                V8Array params =  getEngine().createJsArray().push(countryCode);
                V8Object JSClass = getEngine().getJSClass("Countries");
                String result = null;
                try {
                    result = JSClass.executeStringFunction("countryForCountryCode", params);
                }
                catch (V8ResultUndefined ex) {
                    return null;
                }

                return result;
            }
        });
    }

    /**
     * The text is JSON.stringify of the wrapped JS object, so it shows the JS-side properties
     * rather than any Java fields.
     */
    public String toString() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                V8Object JSON = (V8Object)getEngine().getJsObject("JSON");
                V8Object impl = Countries.this.impl;
                String result = JSON.executeStringFunction("stringify", getEngine().createJsArray().push(impl));
                return result;
            }
        });
    }

}
