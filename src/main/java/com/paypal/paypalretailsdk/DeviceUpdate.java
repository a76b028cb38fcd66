package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A Java wrapper over a JS DeviceUpdate; calls block on the JS executor, while callbacks arrive
 * later from JS.
 */
public class DeviceUpdate extends PayPalRetailObject {

    /**
     * 
     * @return Indicates whether an update is required
     */
    public Boolean getIsRequired() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                    // Missing or null flags read as false, so the Boolean getters here never
                    // return null.
                    int jsType = impl.getType("isRequired");
                    if (jsType == V8Value.UNDEFINED || jsType == V8Value.NULL) {
                        return false;
                    } else {
                        return impl.getBoolean("isRequired");
                    }
            }
        });
    }
    public void setIsRequired(Boolean _isRequired) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    impl.add("isRequired", _isRequired);
            }
        });
    }

    /**
     * 
     * @return Indicates whether an update was actually performed by begin(CompletedCallback)
     */
    public Boolean getWasInstalled() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                    int jsType = impl.getType("wasInstalled");
                    if (jsType == V8Value.UNDEFINED || jsType == V8Value.NULL) {
                        return false;
                    } else {
                        return impl.getBoolean("wasInstalled");
                    }
            }
        });
    }
    public void setWasInstalled(Boolean _wasInstalled) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    impl.add("wasInstalled", _wasInstalled);
            }
        });
    }

    /**
     * 
     * @return Indicates whether an update is in progress
     */
    public Boolean getUpdateInProgress() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                    int jsType = impl.getType("updateInProgress");
                    if (jsType == V8Value.UNDEFINED || jsType == V8Value.NULL) {
                        return false;
                    } else {
                        return impl.getBoolean("updateInProgress");
                    }
            }
        });
    }

    // Called by the auto-generated native envelope to convert a JavaScript object to
    // its corresponding native implementation
    static DeviceUpdate nativeInstanceForObject(V8Object jsObject) {
        if (null == jsObject || jsObject.isUndefined()) {
            return null;
        }

        return new DeviceUpdate(jsObject);
    }
    DeviceUpdate(V8Object ref) {
        super(ref);
    }
    /**
     * Leaves impl unset; it is used only by subclasses or the converter, which assign impl
     * themselves.
     */
    protected DeviceUpdate() {
    }

    public interface CompletedCallback{
        void completed(RetailSDKException error, Boolean update);
    }
    public void offer(DeviceUpdate.CompletedCallback onCompleted) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    V8Array jsArgs = getEngine().createJsArray()
                        .push(wrapJavaFn(onCompleted));
                    impl.executeVoidFunction("offer", jsArgs);
            }
        });
    }
    /**
     * The overload that takes a component id calls offerWithTag in JS, not offer.
     */
    public void offer(String componentId, DeviceUpdate.CompletedCallback onCompleted) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    V8Array jsArgs = getEngine().createJsArray()
                        .push(componentId)
                        .push(wrapJavaFn(onCompleted));
                    impl.executeVoidFunction("offerWithTag", jsArgs);
            }
        });
    }
    public void begin(DeviceUpdate.CompletedCallback onCompleted) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    V8Array jsArgs = getEngine().createJsArray()
                        .push(wrapJavaFn(onCompleted));
                    impl.executeVoidFunction("begin", jsArgs);
            }
        });
    }
    /**
     * The overload that takes a component id calls beginWithTag in JS, not begin.
     */
    public void begin(String componentId, DeviceUpdate.CompletedCallback onCompleted) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    V8Array jsArgs = getEngine().createJsArray()
                        .push(componentId)
                        .push(wrapJavaFn(onCompleted));
                    impl.executeVoidFunction("beginWithTag", jsArgs);
            }
        });
    }
    /**
     * Runs the JS validateUpdateEligibility check.
     */
    public void validateUpdateEligibility() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                    V8Array jsArgs = getEngine().getEmptyArray();
                    impl.executeVoidFunction("validateUpdateEligibility", jsArgs);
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
                return JSONHelper.executeStringFunction("stringify",
                        getEngine().createJsArray().push(This));
            }
        });
    }

    public interface ReconnectReaderObserver{
        void reconnectReader(Integer maxWaitSeconds);
    }

    /**
     * Maps each observer to its JS handler so the same handler can later be passed to
     * removeListener; left null until the first add.
     */
    private Map<ReconnectReaderObserver,V8Object> reconnectReaderHandlers;

    /**
     * Adding an observer that is already registered first removes its old JS handler, so it is
     * never attached twice.
     */
    public void addReconnectReaderObserver(ReconnectReaderObserver listener) {

        // Preserve the handler on JS land
        if (reconnectReaderHandlers == null)
            reconnectReaderHandlers = new HashMap<>();
        else if (reconnectReaderHandlers.containsKey(listener))
            removeReconnectReaderObserver(listener);

        // The handler is wrapped outside the executor call below; wrapJavaFn does its own executor
        // run to create it.
        V8Object handler = wrapJavaFn(listener);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                V8Array jsArgs = getEngine().createJsArray()
                        .push("reconnectReader")
                        .push(handler);
                impl.executeVoidFunction("on", jsArgs);
            }
        });

        reconnectReaderHandlers.put(listener, handler);
    }

    public void removeReconnectReaderObserver(ReconnectReaderObserver listener) {
        // Retrieve and remove the handler on JS land (if any)
        if (reconnectReaderHandlers != null && reconnectReaderHandlers.containsKey(listener)) {
            V8Object handler = reconnectReaderHandlers.get(listener);

            getEngine().getExecutor().run(new Runnable() {
                @Override
                public void run() {
                    V8Array jsArgs = getEngine().createJsArray()
                            .push("reconnectReader")
                            .push(handler);
                    impl.executeVoidFunction("removeListener", jsArgs);
                    // Released only after the JS listener is removed, because JS holds the
                    // reference until then.
                    handler.release();
                }
            });
            reconnectReaderHandlers.remove(listener);
        }
    }

    /**
     * Helper method wrapping a <code>CompletedCallback</code> lambda (or a
     * plain old <code>CompletedCallback</code> instance) into V8Object
     * which in turn can be passed as value into <code>V8Object.executeJSFunction(_functionName, ...Object args)_</code>
     * @param javaInterface the implementation of the interface (defaults to the lambda)
     * @return V8Object holding the wrapped implementation of the <code>CompletedCallback</code>
     */
    private static V8Object wrapJavaFn(CompletedCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object result = getEngine().createJsObject();
                result.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // An undefined or missing first argument means success, giving a null
                        // error.
                        RetailSDKException param0 = (parameters.length() > 0 && parameters.getType(0) != V8Value.UNDEFINED) ?
                            getEngine().getConverter().asNative(parameters.getObject(0), RetailSDKException.class) : null;
                        // A missing second argument maps to false rather than null.
                        Boolean param1 = (parameters.length() > 1 && parameters.getType(1) != V8Value.UNDEFINED) ?
                            Boolean.valueOf(parameters.getBoolean(1)) : Boolean.valueOf(false);
                        javaInterface.completed(param0, param1);
                    }
                }, "_");

                // important: peel out the underscore function out of
                // the receiver, otherwise you'll have a cyclic ref
                // between this method node wrapper and the java impl
                V8Object wrappedFn = result.getObject("_");
                // Releasing the holder object is fine here: the function fetched from it is a
                // separate handle that the caller must release.
                result.release();
                return wrappedFn;
            }
        });
    }
    /**
     * Helper method wrapping a <code>ReconnectReaderObserver</code> lambda (or a
     * plain old <code>ReconnectReaderObserver</code> instance) into V8Object
     * which in turn can be passed as value into <code>V8Object.executeJSFunction(_functionName, ...Object args)_</code>
     * @param javaInterface the implementation of the interface (defaults to the lambda)
     * @return V8Object holding the wrapped implementation of the <code>ReconnectReaderObserver</code>
     */
    private static V8Object wrapJavaFn(ReconnectReaderObserver javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object result = getEngine().createJsObject();
                result.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // A missing wait time maps to 0.
                        Integer param0 = (parameters.length() > 0 && parameters.getType(0) != V8Value.UNDEFINED) ?
                            Integer.valueOf(parameters.getInteger(0)) : Integer.valueOf(0);
                        javaInterface.reconnectReader(param0);
                    }
                }, "_");

                // important: peel out the underscore function out of
                // the receiver, otherwise you'll have a cyclic ref
                // between this method node wrapper and the java impl
                V8Object wrappedFn = result.getObject("_");
                result.release();
                return wrappedFn;
            }
        });
    }
}
