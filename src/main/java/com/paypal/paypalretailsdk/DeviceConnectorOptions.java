/*
 * Keeps a set of string settings (ids, a hardware address, titles, messages and button labels) as
 * properties of a wrapped JS DeviceConnectorOptions object, and lets Java code listen for that
 * object's onConnectionResult event. Every getter and setter runs through the engine's executor
 * and reads or writes one named property on impl, and a missing or null property reads back as
 * null. Observers are turned into JS functions by wrapJavaFn and registered through the JS
 * object's on function. They are then remembered in a map keyed by observer, so that removal can
 * pass the very same JS function to removeListener and release it.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class DeviceConnectorOptions extends PayPalRetailObject {

    DeviceConnectorOptions(V8Object wrapped) {
        super(wrapped);
    }

    /**
     * Returns null instead of a wrapper when the JS side supplied null or undefined.
     */
    static DeviceConnectorOptions nativeInstanceForObject(V8Object wrapped) {
        // Handle situations where undefined or null is returned
        if (wrapped == null || wrapped.isUndefined())
            return null;

        return new DeviceConnectorOptions(wrapped);
    }

    /**
     * Creates the JS instance with no constructor arguments, so every property starts out as
     * whatever the JS constructor sets, and the getters return null for any property it leaves
     * unset.
     */
    public DeviceConnectorOptions() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {

            	// The V8Object that wraps the underlying JS entity...
                impl = getEngine().createJsObject("DeviceConnectorOptions", null);
            }
        });
    }

    /**
     * Each getter in this class checks the property's type before calling getString, so an unset
     * or null property gives Java null instead of being read as a string.
     */
    public String getReaderId() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("readerId") != V8Object.UNDEFINED && impl.getType("readerId") != V8Object.NULL)
                     return impl.getString("readerId");
                else
                    return null;
            }
        });
    }
    /**
     * Writes straight onto the JS object. Later getters and toString see the change because they
     * read impl too. The value is stored as given, with no checks.
     */
    public void setReaderId(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("readerId", newValue);
            }
        });
    }

    /**
     * Same undefined/null guard as getReaderId, applied to readerDescription.
     */
    public String getReaderDescription() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("readerDescription") != V8Object.UNDEFINED && impl.getType("readerDescription") != V8Object.NULL)
                     return impl.getString("readerDescription");
                else
                    return null;
            }
        });
    }
    /**
     * Overwrites readerDescription on the JS object; any value that was there before is replaced.
     */
    public void setReaderDescription(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("readerDescription", newValue);
            }
        });
    }

    /**
     * Returns null until readerImgId has been set to a non-null value on the JS object.
     */
    public String getReaderImgId() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("readerImgId") != V8Object.UNDEFINED && impl.getType("readerImgId") != V8Object.NULL)
                     return impl.getString("readerImgId");
                else
                    return null;
            }
        });
    }
    /**
     * Stores readerImgId on impl inside the executor, like every other setter here.
     */
    public void setReaderImgId(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("readerImgId", newValue);
            }
        });
    }

    /**
     * Returns null when hardwareAddress is absent or null on the JS object.
     */
    public String getHardwareAddress() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("hardwareAddress") != V8Object.UNDEFINED && impl.getType("hardwareAddress") != V8Object.NULL)
                     return impl.getString("hardwareAddress");
                else
                    return null;
            }
        });
    }
    /**
     * Sets hardwareAddress on impl exactly as passed in, with no format checks here.
     */
    public void setHardwareAddress(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("hardwareAddress", newValue);
            }
        });
    }

    /**
     * Reads titleLastReaderUsed using the same undefined/null guard.
     */
    public String getTitleLastReaderUsed() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("titleLastReaderUsed") != V8Object.UNDEFINED && impl.getType("titleLastReaderUsed") != V8Object.NULL)
                     return impl.getString("titleLastReaderUsed");
                else
                    return null;
            }
        });
    }
    /**
     * Replaces titleLastReaderUsed on the JS object.
     */
    public void setTitleLastReaderUsed(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("titleLastReaderUsed", newValue);
            }
        });
    }

    /**
     * Returns null when titleConnected is absent or null.
     */
    public String getTitleConnected() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("titleConnected") != V8Object.UNDEFINED && impl.getType("titleConnected") != V8Object.NULL)
                     return impl.getString("titleConnected");
                else
                    return null;
            }
        });
    }
    /**
     * Stores titleConnected on impl.
     */
    public void setTitleConnected(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("titleConnected", newValue);
            }
        });
    }

    /**
     * Reads msgConnecting with the shared undefined/null guard.
     */
    public String getMsgConnecting() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("msgConnecting") != V8Object.UNDEFINED && impl.getType("msgConnecting") != V8Object.NULL)
                     return impl.getString("msgConnecting");
                else
                    return null;
            }
        });
    }
    /**
     * Stores msgConnecting on impl.
     */
    public void setMsgConnecting(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("msgConnecting", newValue);
            }
        });
    }

    /**
     * Returns null when msgCheckReader is absent or null.
     */
    public String getMsgCheckReader() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("msgCheckReader") != V8Object.UNDEFINED && impl.getType("msgCheckReader") != V8Object.NULL)
                     return impl.getString("msgCheckReader");
                else
                    return null;
            }
        });
    }
    /**
     * Stores msgCheckReader on impl.
     */
    public void setMsgCheckReader(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("msgCheckReader", newValue);
            }
        });
    }

    /**
     * Reads msgTurnOnBlueTooth; the property name keeps this exact spelling on the JS side.
     */
    public String getMsgTurnOnBlueTooth() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("msgTurnOnBlueTooth") != V8Object.UNDEFINED && impl.getType("msgTurnOnBlueTooth") != V8Object.NULL)
                     return impl.getString("msgTurnOnBlueTooth");
                else
                    return null;
            }
        });
    }
    /**
     * Writes msgTurnOnBlueTooth under the same spelling the getter reads, so the two must stay in
     * step.
     */
    public void setMsgTurnOnBlueTooth(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("msgTurnOnBlueTooth", newValue);
            }
        });
    }

    /**
     * Returns null when msgConnectionFailed is absent or null.
     */
    public String getMsgConnectionFailed() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("msgConnectionFailed") != V8Object.UNDEFINED && impl.getType("msgConnectionFailed") != V8Object.NULL)
                     return impl.getString("msgConnectionFailed");
                else
                    return null;
            }
        });
    }
    /**
     * Stores msgConnectionFailed on impl.
     */
    public void setMsgConnectionFailed(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("msgConnectionFailed", newValue);
            }
        });
    }

    /**
     * Returns null when msgFindFailed is absent or null.
     */
    public String getMsgFindFailed() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("msgFindFailed") != V8Object.UNDEFINED && impl.getType("msgFindFailed") != V8Object.NULL)
                     return impl.getString("msgFindFailed");
                else
                    return null;
            }
        });
    }
    /**
     * Stores msgFindFailed on impl.
     */
    public void setMsgFindFailed(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("msgFindFailed", newValue);
            }
        });
    }

    /**
     * Reads btnConnect with the shared undefined/null guard.
     */
    public String getBtnConnect() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("btnConnect") != V8Object.UNDEFINED && impl.getType("btnConnect") != V8Object.NULL)
                     return impl.getString("btnConnect");
                else
                    return null;
            }
        });
    }
    /**
     * Stores btnConnect on impl.
     */
    public void setBtnConnect(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("btnConnect", newValue);
            }
        });
    }

    /**
     * Reads btnFindAnother with the shared undefined/null guard.
     */
    public String getBtnFindAnother() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("btnFindAnother") != V8Object.UNDEFINED && impl.getType("btnFindAnother") != V8Object.NULL)
                     return impl.getString("btnFindAnother");
                else
                    return null;
            }
        });
    }
    /**
     * Stores btnFindAnother on impl.
     */
    public void setBtnFindAnother(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("btnFindAnother", newValue);
            }
        });
    }

    /**
     * Reads btnDone with the shared undefined/null guard.
     */
    public String getBtnDone() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("btnDone") != V8Object.UNDEFINED && impl.getType("btnDone") != V8Object.NULL)
                     return impl.getString("btnDone");
                else
                    return null;
            }
        });
    }
    /**
     * Stores btnDone on impl.
     */
    public void setBtnDone(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("btnDone", newValue);
            }
        });
    }

    /**
     * Reads btnSwitchCardReader with the shared undefined/null guard.
     */
    public String getBtnSwitchCardReader() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("btnSwitchCardReader") != V8Object.UNDEFINED && impl.getType("btnSwitchCardReader") != V8Object.NULL)
                     return impl.getString("btnSwitchCardReader");
                else
                    return null;
            }
        });
    }
    /**
     * Stores btnSwitchCardReader on impl.
     */
    public void setBtnSwitchCardReader(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("btnSwitchCardReader", newValue);
            }
        });
    }

    /**
     * Reads btnTryAgain with the shared undefined/null guard.
     */
    public String getBtnTryAgain() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("btnTryAgain") != V8Object.UNDEFINED && impl.getType("btnTryAgain") != V8Object.NULL)
                     return impl.getString("btnTryAgain");
                else
                    return null;
            }
        });
    }
    /**
     * Stores btnTryAgain on impl.
     */
    public void setBtnTryAgain(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("btnTryAgain", newValue);
            }
        });
    }

    /**
     * Reads btnCancel with the shared undefined/null guard.
     */
    public String getBtnCancel() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                if (impl.getType("btnCancel") != V8Object.UNDEFINED && impl.getType("btnCancel") != V8Object.NULL)
                     return impl.getString("btnCancel");
                else
                    return null;
            }
        });
    }
    /**
     * Stores btnCancel on impl.
     */
    public void setBtnCancel(final String newValue) {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                impl.add("btnCancel", newValue);
            }
        });
    }

    /**
     * Invokes the JS method of the same name on this instance with an empty argument list and
     * discards any return value.
     */
    public void connectToLastReader() {
        getEngine().getExecutor().run(new Runnable() {
            public void run() {
                V8Array params = getEngine().getEmptyArray();
                impl.executeVoidFunction("connectToLastReader", params);
            }
        });
    }
    /**
     * Produces the JSON.stringify text of the wrapped JS object, which includes the properties
     * written by the setters above.
     */
    public String toString() {
        return (String)getEngine().getExecutor().run(new Callable() {
            public String call() {
                V8Object JSON = (V8Object)getEngine().getJsObject("JSON");
                V8Object impl = DeviceConnectorOptions.this.impl;
                String result = JSON.executeStringFunction("stringify", getEngine().createJsArray().push(impl));
                return result;
            }
        });
    }

    
    /** Enabling setting Observers of JS events... */
    ////////////////// onConnectionResult ////////////////////////
    public interface OnConnectionResultObserver {
        
        /**
         * Either argument is null when the JS event passed fewer arguments or undefined in that
         * position, as decided by the shim built in wrapJavaFn.
         */
        void onConnectionResult(RetailSDKException exception, PaymentDevice device);
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////
	/// Data structures for storing observer instance references
	///////////////////////////////////////////////////////////////////////////////////////////////
	private Map<DeviceConnectorOptions.OnConnectionResultObserver, V8Object> onConnectionResultHandlers;

	/**
	 * Pattern for providing access to, and removal of, registered observers ...
	 */
	public void addOnConnectionResultObserver(DeviceConnectorOptions.OnConnectionResultObserver observer) {
		// Set up data structure for storing observers, if not already done
		if (onConnectionResultHandlers == null)
			onConnectionResultHandlers = new HashMap<DeviceConnectorOptions.OnConnectionResultObserver, V8Object>();
		else if (onConnectionResultHandlers.containsKey(observer)) {
            // Adding an observer that is already registered first unregisters it and releases its
            // old JS handler. Each observer therefore keeps at most one live listener, and its map
            // entry is replaced rather than duplicated.
            removeOnConnectionResultObserver(observer);
        }
			
		// Wrap an instance of the observer...
		final V8Object handler = DeviceConnectorOptions.wrapJavaFn(observer);

		// Now register the observer with target component
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
				// Registers the wrapped function for the onConnectionResult event through the JS
				// object's on function. The same handler object is stored in the map afterward so
				// that removal can hand it back.
				V8Array params = getEngine().createJsArray().push("onConnectionResult").push(handler);
				impl.executeVoidFunction("on", params);
			}
		});

		// Save observers for future removal
		onConnectionResultHandlers.put(observer, handler);
	}

	/**
	 * Does nothing when no observer was ever added (the map is still null) or when this observer
	 * is not currently registered.
	 */
	public void removeOnConnectionResultObserver(DeviceConnectorOptions.OnConnectionResultObserver toRemove) {
		if (onConnectionResultHandlers != null && onConnectionResultHandlers.containsKey(toRemove)) {
			// Remove the observer from JS
			final V8Object handler = onConnectionResultHandlers.get(toRemove);
			getEngine().getExecutor().run(new Runnable() {
				@Override
				public void run() {
					V8Array params = getEngine().createJsArray().push("onConnectionResult").push(handler);
					// removeListener receives the exact V8Object that was given to on. That is why
					// the handler is stored at registration rather than rebuilt here.
					impl.executeVoidFunction("removeListener", params);
					// Frees the Java handle to the JS function once it is unregistered. This must
					// come after removeListener, because that call still passes the handle.
					handler.release();
				}
			});

			// Remove from internal list
			onConnectionResultHandlers.remove(toRemove);
		}
	}

	/**
	 * Builds the JS function that the event will call. A Java callback is registered as method "_"
	 * on a temporary JS object, then pulled out as a standalone function so it can be passed to on
	 * and removeListener.
	 */
	private static V8Object wrapJavaFn(final DeviceConnectorOptions.OnConnectionResultObserver onConnectionResultFn) {
		return (V8Object)getEngine().getExecutor().run(new Callable() {
			@Override
			public V8Object call() throws Exception {

			// Create a JS "shim" function that performs data type
			// conversions
			// from JS to Java;
			// It then invokes Java version
			V8Object E2JFn = getEngine().createJsObject();
			// The callback converts its JS arguments by position: index 0 becomes a
			// RetailSDKException and index 1 becomes a PaymentDevice. It then calls the Java
			// observer.
			E2JFn.registerJavaMethod(new JavaVoidCallback() {
				@Override
				public void invoke(V8Object receiver, V8Array parameters) {
					RetailSDKException arg0 = null;
					// Checks both the argument count and undefined. For example, if the event
					// fires with a single error object, arg0 is converted while arg1 stays null
					// because length is 1.
					if (parameters.length() > 0 && parameters.getType(0) != V8Object.UNDEFINED) {
						V8Object arg0JS = parameters.getObject(0);
						arg0 = getEngine().getConverter().asNative(arg0JS, RetailSDKException.class);
					}

					PaymentDevice arg1 = null;
					// Index 1 is converted only when at least two arguments arrived and the second
					// is not undefined; otherwise the observer gets a null device.
					if (parameters.length() > 1 && parameters.getType(1) != V8Object.UNDEFINED) {
						V8Object arg1JS = parameters.getObject(1);
						arg1 = getEngine().getConverter().asNative(arg1JS, PaymentDevice.class);
					}

					// Invoke the Java version of the callback
					onConnectionResultFn.onConnectionResult(arg0, arg1);
				}
			}, "_");

			// Takes the registered function out as its own handle so it can be returned on its
			// own, apart from the temporary holder.
			V8Object E2J = E2JFn.getObject("_");
			// The temporary holder is released at once, and only the extracted function handle is
			// kept. That handle is released in removeOnConnectionResultObserver when the observer
			// is removed.
			E2JFn.release();

			// The returned handle is what addOnConnectionResultObserver passes to on and stores in
			// the map.
			return E2J;
		}});
	}


}
