/*
 * Wraps a JavaScript network-response object so Java code can fill in and read back its status
 * code, format, headers and body. Unlike NetworkRequest it has a public constructor that has the
 * engine build a fresh script-side NetworkResponse, so a caller can create one, set its fields and
 * pass it to NetworkRequest.continueWithResponse. Each accessor reads or writes one named property
 * on impl as a task on the engine's executor, and headers go through the engine's converter.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.Map;
import java.util.concurrent.Callable;

public class NetworkResponse extends PayPalRetailObject {

    NetworkResponse(V8Object obj) {
        super(obj);
    }

    /**
     * A null or undefined JS object gives null instead of an empty wrapper.
     */
    static NetworkResponse nativeInstanceForObject(V8Object obj) {
        if (obj == null || obj.isUndefined()) {
            return null;
        }

        return new NetworkResponse(obj);
    }

    /**
     * super() runs with no JS object; impl is then assigned inside the executor task by
     * constructing the script's NetworkResponse with an empty argument array.
     */
    public NetworkResponse() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                V8Array arr = getEngine().createJsArray();
                impl = getEngine().createJsObject("NetworkResponse", arr);
            }
        });
    }

    /**
     * The status code is read as a String, not a number; an unset property gives null.
     */
    public String getStatusCode() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("statusCode");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("statusCode");
                return str;
            }
        });
    }

    public void setStatusCode(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("statusCode", value);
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
     * Each call converts the script's headers object into a Java map through asNativeObject; an
     * unset property gives null.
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
                // Stores a JS conversion of the map, replacing the whole headers object.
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
     * Uses the script's JSON.stringify on impl, so after setStatusCode("200") and setBody("ok")
     * the text contains statusCode and body keys.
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
