/*
 * Wraps a JavaScript network-request object held in impl so Java code can read and change its url,
 * method, format, headers and body, then report an outcome back to the script. Each accessor runs
 * as a Callable or Runnable on the engine's executor and touches one named property of impl.
 * Headers pass through the engine's converter in both directions. There is no public constructor,
 * so instances only come from nativeInstanceForObject wrapping an object the script already built.
 * A caller reads the request fields, performs the request, then calls continueWithResponse with
 * the result.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.Map;
import java.util.concurrent.Callable;

public class NetworkRequest extends PayPalRetailObject {

    NetworkRequest(V8Object obj) {
        super(obj);
    }

    /**
     * A null or undefined JS object gives null rather than a wrapper, so callers handed a request
     * from script get null instead of an object with nothing behind it.
     */
    static NetworkRequest nativeInstanceForObject(V8Object obj) {
        if (obj == null || obj.isUndefined()) {
            return null;
        }

        return new NetworkRequest(obj);
    }

    public String getUrl() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // A property that was never set reports UNKNOWN or UNDEFINED, and the getter
                // returns null without reading it; every getter here uses the same guard.
                int type = impl.getType("url");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("url");
                return str;
            }
        });
    }

    public void setUrl(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Writes the value directly onto the JS object, so a later getUrl call reads back
                // this value.
                impl.add("url", value);
            }
        });
    }

    public String getMethod() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("method");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("method");
                return str;
            }
        });
    }

    public void setMethod(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("method", value);
            }
        });
    }

    public String getFormat() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("format");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("format");
                return str;
            }
        });
    }

    public void setFormat(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("format", value);
            }
        });
    }

    /**
     * Headers live on the script side as a JS object, and each call converts that object into a
     * Java map with asNativeObject; to change the script's headers, pass a map to setHeaders.
     */
    public Map<String, ? super Object> getHeaders() {
        return getEngine().getExecutor().run(new Callable<Map<String, ? super Object>>() {
            @Override
            public Map<String, ? super Object> call() {
                int type = impl.getType("headers");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("headers");
                Map<String, ? super Object> output =
                        getEngine().getConverter().asNativeObject(obj);
                return output;
            }
        });
    }

    public void setHeaders(final Map<String, ? super Object> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The map is converted to a JS object and stored under headers, replacing the
                // previous headers object as a whole rather than merging keys.
                impl.add("headers", getEngine().getConverter().asJsObject(value));
            }
        });
    }

    public String getBody() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("body");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("body");
                return str;
            }
        });
    }

    public void setBody(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("body", value);
            }
        });
    }

    /**
     * Hands the request's outcome to the script by calling its continueWithResponse function,
     * converting err and response to JS values and passing didHandle as is.
     */
    public void continueWithResponse(final RetailSDKException err, final Boolean didHandle, final NetworkResponse response) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The push order sets the positional arguments (err, didHandle, response);
                // reordering the pushes would give the script the flag where it expects the error.
                V8Array arr = getEngine().createJsArray()
                        .push(getEngine().getConverter().asJs(err))
                        .push(didHandle)
                        .push(getEngine().getConverter().asJs(response));
                impl.executeVoidFunction("continueWithResponse", arr);
            }
        });
    }


    /**
     * Calls the script's global JSON.stringify on impl, so a request with only url and method set
     * yields JSON text holding just those keys.
     */
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                V8Object o = getEngine().getJsObject("JSON");
                V8Object me = impl;
                return o.executeStringFunction("stringify", getEngine().createJsArray().push(me));
            }
        });
    }
}
