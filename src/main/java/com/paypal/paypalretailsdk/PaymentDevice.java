/*
 * Wraps a JavaScript payment-device object that lives in a V8 runtime, and exposes its properties,
 * methods and events as Java calls. Every property read or write, method call and listener change
 * runs through the engine's executor, and JS results are turned into Java values by the engine's
 * converter. Property getters check the JS type code first, so an undefined or null property gives
 * null, false or the enum for code 0, depending on the getter. Methods that take a Java callback,
 * and each event kind, use an overloaded wrapJavaFn that builds a JS function which converts its
 * JS arguments back into Java objects before calling the Java side. Each event kind has its own
 * observer interface, a lazily created map from observer to its JS function handle, and an
 * add/remove pair that calls the JS object's "on" and "removeListener" with the event name; the
 * map keeps the handle so that removal can pass the same function and then release it.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;
import com.paypal.manticore.IManticoreTypeConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Instances of PaymentDevice represent payment devices (readers) that are used to accept payment cards from customers.
 */
public class PaymentDevice extends PayPalRetailObject {
    /**
     * Factory for turning a JS value into a wrapper: a Java null or a JS undefined gives null, so
     * callers never get a wrapper around nothing. Otherwise a new wrapper is built on every call,
     * so two calls on the same JS object return two distinct Java instances.
     */
    static PaymentDevice nativeInstanceForObject(V8Object object) {
        if (object == null || object.isUndefined()) {
            return null;
        }

        return new PaymentDevice(object);
    }

    /**
     * Protected no-argument constructor; it passes no JS object to the superclass.
     */
    protected PaymentDevice() {}

    /**
     * Binds this wrapper to the given JS device object through the superclass;
     * nativeInstanceForObject is the entry point that filters out null and undefined first.
     */
    PaymentDevice(V8Object object) {
        super(object);
    }

    /**
     * Identifier of the device.
     */
    public String getId() {
        // Every read is wrapped in a Callable and handed to the engine's executor, which returns
        // the Callable's result to the caller; the same pattern repeats for each property getter
        // below.
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // The type is read before the value so that an absent or null "id" property
                // returns null here instead of getString being called on something that is not a
                // string.
                int type = impl.getType("id");

                // 99 is undefined, 0 is null
                if (type == 99 || type == 0) {
                    return null;
                }

                // Reached only for type codes other than undefined and null; the property is then
                // expected to hold a JS string.
                return impl.getString("id");
            }
        });
    }

    /**
     * The BT address of the device.
     */
    public String getAddress() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Same check as getId: an "address" property that was never set, or was set to
                // null, reads as a Java null.
                int type = impl.getType("address");

                if (type == 99 || type == 0) {
                    return null;
                }

                return impl.getString("address");
            }
        });
    }

    /**
     * The BT address of the device.
     */
    public void setAddress(final String value) {
        // Writes the property on the JS object through the executor and returns nothing;
        // getAddress then reads the value back from the same "address" property.
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("address", value);
            }
        });
    }

    /**
     * The name of the reader.
     */
    public String getName() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Like the other string getters, an undefined or null "name" gives null rather
                // than an empty string.
                int type = impl.getType("name");

                if (type == 99 || type == 0) {
                    return null;
                }

                return impl.getString("name");
            }
        });
    }

    /**
     * PayPal's model type.
     */
    public ReaderModel getModel() {
        return getEngine().getExecutor().run(new Callable<ReaderModel>() {
            @Override
            public ReaderModel call() {
                int type = impl.getType("model");

                if (type == 99 || type == 0) {
                    // Unlike the string getters, an absent or null model does not give null; the
                    // result of ReaderModel.fromInt(0) is returned instead, so callers cannot tell
                    // "unset" apart from a stored code of 0.
                    return ReaderModel.fromInt((int)0);
                }

                // The JS side stores the model as an integer code, and fromInt maps it to the Java
                // enum.
                return ReaderModel.fromInt(impl.getInteger("model"));
            }
        });
    }

    /**
     * The serial number of the reader.
     */
    public String getSerialNumber() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("serialNumber");

                if (type == 99 || type == 0) {
                    return null;
                }

                return impl.getString("serialNumber");
            }
        });
    }

    /**
     * The device's last known battery info.
     */
    public BatteryInfo getLastKnownBatteryInfo() {
        return getEngine().getExecutor().run(new Callable<BatteryInfo>() {
            @Override
            public BatteryInfo call() {
                // An undefined or null property returns null before any object handle is fetched
                // or conversion is attempted.
                int type = impl.getType("lastKnownBatteryInfo");

                if (type == 99 || type == 0) {
                    return null;
                }

                // Object-valued properties are fetched as a V8Object and handed to the engine's
                // converter, which builds the Java BatteryInfo from it.
                V8Object v8object = impl.getObject("lastKnownBatteryInfo");

                return getEngine().getConverter().asNative(v8object, BatteryInfo.class);
            }
        });
    }

    /**
     * Indicates whether the device is in an activated state.
     */
    public Boolean getActivated() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int type = impl.getType("activated");

                if (type == 99 || type == 0) {
                    // Boolean properties default to false rather than null when undefined or null,
                    // so a device whose "activated" was never set reads as not activated.
                    return false;
                }

                return impl.getBoolean("activated");
            }
        });
    }

    /**
     * The form factors available on the device.
     */
    public List<FormFactor> getFormFactors() {
        return getEngine().getExecutor().run(new Callable<List<FormFactor>>() {
            @Override
            public List<FormFactor> call() {
                int type = impl.getType("formFactors");

                // An absent or null "formFactors" gives null, not an empty list, so callers must
                // check for null before iterating.
                if (type == 99 || type == 0) {
                    return null;
                }

                V8Array v8array = impl.getArray("formFactors");

                // The converter walks the JS array and hands each element to the element converter
                // below, collecting the results into the returned list.
                return getEngine().getConverter().toNativeArray(v8array, new IManticoreTypeConverter.NativeElementConverter<FormFactor>() {
                    @Override
                    public FormFactor convert(Object element) {
                        // Each element arrives as a plain Object and is cast to Integer, so the JS
                        // array must hold integer codes; for example, [1, 2] yields a two-element
                        // list holding FormFactor.fromInt(1) and FormFactor.fromInt(2).
                        return FormFactor.fromInt((Integer)element);
                    }
                });
            }
        });
    }

    /**
     * An object with information about an update that is being performed or has been postponed.
     */
    public DeviceUpdate getPendingUpdate() {
        return getEngine().getExecutor().run(new Callable<DeviceUpdate>() {
            @Override
            public DeviceUpdate call() {
                int type = impl.getType("pendingUpdate");

                if (type == 99 || type == 0) {
                    return null;
                }

                V8Object v8object = impl.getObject("pendingUpdate");

                // An object-valued property converted the same way as lastKnownBatteryInfo, here
                // into a DeviceUpdate.
                return getEngine().getConverter().asNative(v8object, DeviceUpdate.class);
            }
        });
    }

    /**
     * An object with information about an update that is being performed or has been postponed.
     */
    public void setPendingUpdate(final DeviceUpdate value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The Java DeviceUpdate is converted to a JS value by the engine's converter
                // before it is stored, so the JS property holds that converted value rather than
                // the Java instance; getPendingUpdate converts it back on each read.
                impl.add("pendingUpdate", getEngine().getConverter().asJs(value));
            }
        });
    }

    /**
     * The type of the reader.
     */
    public readerType getType() {
        return getEngine().getExecutor().run(new Callable<readerType>() {
            @Override
            public readerType call() {
                int type = impl.getType("type");

                if (type == 99 || type == 0) {
                    // Same fallback as getModel: an absent or null "type" yields
                    // readerType.fromInt(0), never null.
                    return readerType.fromInt((int)0);
                }

                return readerType.fromInt(impl.getInteger("type"));
            }
        });
    }

    /**
     * The method through which the device connects.
     */
    public readerConnectionType getConnectionType() {
        return getEngine().getExecutor().run(new Callable<readerConnectionType>() {
            @Override
            public readerConnectionType call() {
                int type = impl.getType("connectionType");

                if (type == 99 || type == 0) {
                    // An absent or null "connectionType" also falls back to the enum for code 0
                    // rather than null.
                    return readerConnectionType.fromInt((int)0);
                }

                return readerConnectionType.fromInt(impl.getInteger("connectionType"));
            }
        });
    }

    /**
     * Indicates whether a card is currently in the reader.
     */
    public Boolean getCardInSlot() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int type = impl.getType("cardInSlot");

                if (type == 99 || type == 0) {
                    // Same false default as getActivated: an unset "cardInSlot" reads as no card
                    // present.
                    return false;
                }

                return impl.getBoolean("cardInSlot");
            }
        });
    }

    /**
     * Indicates whether the reader has been blacklisted.
     */
    public Boolean getIsBlacklisted() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int type = impl.getType("isBlacklisted");

                if (type == 99 || type == 0) {
                    // An unset "isBlacklisted" reads as false.
                    return false;
                }

                return impl.getBoolean("isBlacklisted");
            }
        });
    }

    /**
     * Get the reader's manufacturer
     */
    public String getManufacturer() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Calls that take no arguments reuse the engine's empty array instead of building
                // a new one.
                V8Array parameters = getEngine().getEmptyArray();
                V8Object v8object = impl;

                try {
                    return v8object.executeStringFunction("getManufacturer", parameters);
                } catch (V8ResultUndefined ex) {
                    // If the JS call yields undefined, J2V8 throws V8ResultUndefined, which is
                    // turned into a null result here.
                    return null;
                }
            }
        });
    }

    /**
     * Extract logs from the reader.
     *
     * @param callback *(error)* An error or null
     */
    public void extractReaderLogs(final DeviceLogsCallback callback) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The Java callback is turned into a JS function by the DeviceLogsCallback
                // overload of wrapJavaFn and passed as the only argument. The outcome reaches the
                // caller only through that callback, never as a return value.
                V8Array parameters = getEngine().createJsArray().push(wrapJavaFn(callback));
                V8Object v8object = impl;

                // executeVoidFunction discards any JS return value.
                v8object.executeVoidFunction("extractReaderLogs", parameters);
            }
        });
    }

    /**
     * Indicates whether a particular form factor is on at the time of probing.
     *
     * @param formFactor The form factor for which to get status
     */
    public Boolean isFormFactorActive(final FormFactor formFactor) {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // formFactor must not be null, because getValue() is called on it; the JS method
                // receives that value, not the enum itself.
                V8Array parameters = getEngine().createJsArray().push(formFactor.getValue());
                V8Object v8object = impl;

                try {
                    return v8object.executeBooleanFunction("isFormFactorActive", parameters);
                } catch (V8ResultUndefined ex) {
                    // Because the return type is Boolean, this call yields null when the JS result
                    // is undefined, unlike the property getters above, which default to false.
                    return null;
                }
            }
        });
    }

    /**
     * Connects to the device.
     *
     * @param callback *(error)* An error or null
     */
    public void connect(final ConnectCallback callback) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The ConnectCallback overload of wrapJavaFn turns the callback into a JS function
                // that receives only an error argument.
                V8Array parameters = getEngine().createJsArray().push(wrapJavaFn(callback));
                V8Object v8object = impl;

                v8object.executeVoidFunction("connect", parameters);
            }
        });
    }

    /**
     * Retrieves device's battery info.
     *
     * @param cb *(error, batteryInfo)* An error and a `BatteryInfo` instance
     */
    public void retrieveBatteryInfo(final BatteryInfoCallback cb) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The BatteryInfoCallback overload is the only callback wrapper here that reads
                // two JS arguments, the error first and the battery info second.
                V8Array parameters = getEngine().createJsArray().push(wrapJavaFn(cb));
                V8Object v8object = impl;

                v8object.executeVoidFunction("retrieveBatteryInfo", parameters);
            }
        });
    }

    /**
     * Disconnects the device.
     *
     * @param callback *(error)* An error or null
     */
    public void disconnect(final DisconnectCallback callback) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Uses the DisconnectCallback wrapper; the result reaches the caller through the
                // callback only.
                V8Array parameters = getEngine().createJsArray().push(wrapJavaFn(callback));
                V8Object v8object = impl;

                v8object.executeVoidFunction("disconnect", parameters);
            }
        });
    }

    /**
     * Retrieve version information for the attached reader
     */
    public Map<String,? super Object> getVersionInfo() {
        return getEngine().getExecutor().run(new Callable<Map<String,? super Object>>() {
            @Override
            public Map<String,? super Object> call() {
                V8Array parameters = getEngine().getEmptyArray();
                V8Object v8object = impl;
                // Declared outside the try block so that the conversion below runs only after a
                // result that was not undefined.
                V8Object res;

                try {
                    res = v8object.executeObjectFunction("getVersionInfo", parameters);
                } catch (V8ResultUndefined ex) {
                    // An undefined JS result gives null instead of an empty map.
                    return null;
                }

                // asNativeObject converts the returned JS object into a Java map keyed by property
                // name; values are typed only as Object, so callers must cast them.
                return getEngine().getConverter().asNativeObject(res);
            }
        });
    }

    /**
     * Indicates whether the reader is connected or not
     */
    public Boolean isConnected() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                V8Array parameters = getEngine().getEmptyArray();
                V8Object v8object = impl;

                try {
                    return v8object.executeBooleanFunction("isConnected", parameters);
                } catch (V8ResultUndefined ex) {
                    // May return null (undefined JS result) as well as true or false, so unboxing
                    // the result straight into a boolean can throw NullPointerException.
                    return null;
                }
            }
        });
    }

    /**
     * Checks whether the device is ready to process payments.
     */
    public DeviceStatus isReadyForTransaction() {
        return getEngine().getExecutor().run(new Callable<DeviceStatus>() {
            @Override
            public DeviceStatus call() {
                V8Array parameters = getEngine().getEmptyArray();
                V8Object v8object = impl;
                V8Object res;

                try {
                    res = v8object.executeObjectFunction("isReadyForTransaction", parameters);
                } catch (V8ResultUndefined ex) {
                    // An undefined JS result gives null rather than a default DeviceStatus.
                    return null;
                }

                // Any other object result is converted into a DeviceStatus by the engine's
                // converter.
                return getEngine().getConverter().asNative(res, DeviceStatus.class);
            }
        });
    }

    /**
     * Checks if a paymentDevice has a capability (e.g. NFC)
     */
    public Boolean doesHaveCapability(final deviceCapabilityType capability) {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // capability must not be null, because getValue() is called on it before the JS
                // call.
                V8Array parameters = getEngine().createJsArray().push(capability.getValue());
                V8Object v8object = impl;

                try {
                    return v8object.executeBooleanFunction("doesHaveCapability", parameters);
                } catch (V8ResultUndefined ex) {
                    // As with isConnected, an undefined JS result becomes null, so callers must
                    // handle three outcomes.
                    return null;
                }
            }
        });
    }

    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Serializes the whole JS device object with the runtime's own JSON.stringify, so
                // the text shows the JS properties as they are at call time, and anything JSON
                // leaves out, such as functions or undefined values, does not appear.
                V8Object obj = getEngine().getJsObject("JSON");
                V8Object v8object = impl;
                return obj.executeStringFunction("stringify",
                        getEngine().createJsArray().push(v8object));
            }
        });
    }

    /**
     * Listen for paymentDevice to connect
     */
    public interface ConnectedObserver {
        /**
         * Called when the reader connects.
         */
        void connected();
    }

    /**
     * Null until the first observer is added. It maps each observer to the JS function registered
     * for it, using the observer's equals and hashCode as the key. The stored handle is what
     * removal passes to removeListener and then releases.
     */
    private Map<ConnectedObserver, V8Object> connectedHandlers;

    public void addConnectedObserver(ConnectedObserver observer) {
        // The map is created lazily, so an instance with no observers never allocates one.
        if (connectedHandlers == null) {
            connectedHandlers = new HashMap<ConnectedObserver, V8Object>();
        } else if (connectedHandlers.containsKey(observer)) {
            // Adding an observer that is already present first unregisters and releases its old JS
            // function, so one observer never ends up with two "connected" listeners, and the old
            // handle does not stay in the map.
            removeConnectedObserver(observer);
        }

        // The JS function is built outside the executor block below; wrapJavaFn sends its own work
        // through the executor.
        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Registers the function on the JS object under the event name "connected"; the
                // event name must match the one used in removeConnectedObserver.
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("connected")
                                .push(wrapped));
            }
        });

        // Keeping the exact handle is what makes removal possible, because removeConnectedObserver
        // passes this same function object back to the JS side.
        connectedHandlers.put(observer, wrapped);
    }

    public void removeConnectedObserver(final ConnectedObserver observer) {
        // Observers that were never added, or were already removed, return here with no effect, so
        // a repeated remove call does nothing.
        if (connectedHandlers == null || !connectedHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = connectedHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The listener is removed using the same handle that was passed to "on".
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("connected")
                                .push(handler));
                // Released only after removeListener has been given the handle; releasing it first
                // would leave a released V8Object that could not be pushed into the argument
                // array.
                handler.release();
            }
        });

        // Dropping the map entry means a later add for this observer creates a new JS function
        // instead of taking the replace path.
        connectedHandlers.remove(observer);
    }

    /**
     * Listen for paymentDevice to be selected
     */
    public interface SelectedObserver {
        /**
         * Called when the reader has been selected to be the payment device.
         */
        void selected();
    }

    /**
     * Same map-of-handles scheme as connectedHandlers, for the "selected" event.
     */
    private Map<SelectedObserver, V8Object> selectedHandlers;

    public void addSelectedObserver(SelectedObserver observer) {
        if (selectedHandlers == null) {
            selectedHandlers = new HashMap<SelectedObserver, V8Object>();
        } else if (selectedHandlers.containsKey(observer)) {
            // Re-adding an observer replaces its earlier "selected" registration instead of
            // stacking a second one.
            removeSelectedObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("selected")
                                .push(wrapped));
            }
        });

        selectedHandlers.put(observer, wrapped);
    }

    public void removeSelectedObserver(final SelectedObserver observer) {
        if (selectedHandlers == null || !selectedHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = selectedHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("selected")
                                .push(handler));
                // The handle is released after removeListener, for the same reason as in
                // removeConnectedObserver.
                handler.release();
            }
        });

        selectedHandlers.remove(observer);
    }

    /**
     * Listen for connection errors on a paymentDevice
     */
    public interface ConnectionErrorObserver {
        /**
         * Called on a connection error.
         *
         * @param error The error triggering this method call
         */
        void connectionError(RetailSDKException error);
    }

    /**
     * Handle map for "connectionError" listeners, null until the first add.
     */
    private Map<ConnectionErrorObserver, V8Object> connectionErrorHandlers;

    public void addConnectionErrorObserver(ConnectionErrorObserver observer) {
        if (connectionErrorHandlers == null) {
            connectionErrorHandlers = new HashMap<ConnectionErrorObserver, V8Object>();
        } else if (connectionErrorHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "connectionError" registration.
            removeConnectionErrorObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("connectionError")
                                .push(wrapped));
            }
        });

        connectionErrorHandlers.put(observer, wrapped);
    }

    public void removeConnectionErrorObserver(final ConnectionErrorObserver observer) {
        if (connectionErrorHandlers == null || !connectionErrorHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = connectionErrorHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("connectionError")
                                .push(handler));
                // The same ordering rule applies: unregister first, then release.
                handler.release();
            }
        });

        connectionErrorHandlers.remove(observer);
    }

    /**
     * Listen for paymentDevice disconnecting
     */
    public interface DisconnectedObserver {
        /**
         * Called when the reader disconnects.
         *
         * @param error An error or null
         */
        void disconnected(RetailSDKException error);
    }

    /**
     * Handle map for "disconnected" listeners, null until the first add.
     */
    private Map<DisconnectedObserver, V8Object> disconnectedHandlers;

    public void addDisconnectedObserver(DisconnectedObserver observer) {
        if (disconnectedHandlers == null) {
            disconnectedHandlers = new HashMap<DisconnectedObserver, V8Object>();
        } else if (disconnectedHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "disconnected" registration.
            removeDisconnectedObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("disconnected")
                                .push(wrapped));
            }
        });

        disconnectedHandlers.put(observer, wrapped);
    }

    public void removeDisconnectedObserver(final DisconnectedObserver observer) {
        if (disconnectedHandlers == null || !disconnectedHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = disconnectedHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("disconnected")
                                .push(handler));
                // The handle is released only after the JS listener has been removed.
                handler.release();
            }
        });

        disconnectedHandlers.remove(observer);
    }

    /**
     * Listen for when update is required on a paymentDevice
     */
    public interface UpdateRequiredObserver {
        /**
         * @param update The required update
         */
        void updateRequired(DeviceUpdate update);
    }

    /**
     * Handle map for "updateRequired" listeners, null until the first add.
     */
    private Map<UpdateRequiredObserver, V8Object> updateRequiredHandlers;

    public void addUpdateRequiredObserver(UpdateRequiredObserver observer) {
        if (updateRequiredHandlers == null) {
            updateRequiredHandlers = new HashMap<UpdateRequiredObserver, V8Object>();
        } else if (updateRequiredHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "updateRequired" registration.
            removeUpdateRequiredObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("updateRequired")
                                .push(wrapped));
            }
        });

        updateRequiredHandlers.put(observer, wrapped);
    }

    public void removeUpdateRequiredObserver(final UpdateRequiredObserver observer) {
        if (updateRequiredHandlers == null || !updateRequiredHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = updateRequiredHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("updateRequired")
                                .push(handler));
                // The handle is released only after the JS listener has been removed.
                handler.release();
            }
        });

        updateRequiredHandlers.remove(observer);
    }

    /**
     * Listen for when battery status updates on a paymentDevice
     */
    public interface BatteryStatusUpdateObserver {
        /**
         * Called when the battery status updates.
         *
         * @param batteryInfo `BatteryInfo` object
         */
        void batteryStatusUpdate(BatteryInfo batteryInfo);
    }

    /**
     * Handle map for "batteryStatusUpdate" listeners, null until the first add.
     */
    private Map<BatteryStatusUpdateObserver, V8Object> batteryStatusUpdateHandlers;

    public void addBatteryStatusUpdateObserver(BatteryStatusUpdateObserver observer) {
        if (batteryStatusUpdateHandlers == null) {
            batteryStatusUpdateHandlers = new HashMap<BatteryStatusUpdateObserver, V8Object>();
        } else if (batteryStatusUpdateHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "batteryStatusUpdate" registration.
            removeBatteryStatusUpdateObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("batteryStatusUpdate")
                                .push(wrapped));
            }
        });

        batteryStatusUpdateHandlers.put(observer, wrapped);
    }

    public void removeBatteryStatusUpdateObserver(final BatteryStatusUpdateObserver observer) {
        if (batteryStatusUpdateHandlers == null || !batteryStatusUpdateHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = batteryStatusUpdateHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("batteryStatusUpdate")
                                .push(handler));
                // The handle is released only after the JS listener has been removed.
                handler.release();
            }
        });

        batteryStatusUpdateHandlers.remove(observer);
    }

    /**
     * Listen for when card is removed from reader
     */
    public interface CardRemovedObserver {
        /**
         * Called when the card is removed from the reader.
         */
        void cardRemoved();
    }

    /**
     * Handle map for "cardRemoved" listeners, null until the first add.
     */
    private Map<CardRemovedObserver, V8Object> cardRemovedHandlers;

    public void addCardRemovedObserver(CardRemovedObserver observer) {
        if (cardRemovedHandlers == null) {
            cardRemovedHandlers = new HashMap<CardRemovedObserver, V8Object>();
        } else if (cardRemovedHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "cardRemoved" registration.
            removeCardRemovedObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("cardRemoved")
                                .push(wrapped));
            }
        });

        cardRemovedHandlers.put(observer, wrapped);
    }

    public void removeCardRemovedObserver(final CardRemovedObserver observer) {
        if (cardRemovedHandlers == null || !cardRemovedHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = cardRemovedHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("cardRemoved")
                                .push(handler));
                // The handle is released only after the JS listener has been removed.
                handler.release();
            }
        });

        cardRemovedHandlers.remove(observer);
    }

    /**
     * Listen for the event indicating when card has been presented to reader
     */
    public interface CardPresentedObserver {
        /**
         * Called when a card has been presented to the reader.
         *
         * @param card  The presented card
         */
        void cardPresented(Card card);
    }

    /**
     * Handle map for "cardPresented" listeners, null until the first add.
     */
    private Map<CardPresentedObserver, V8Object> cardPresentedHandlers;

    public void addCardPresentedObserver(CardPresentedObserver observer) {
        if (cardPresentedHandlers == null) {
            cardPresentedHandlers = new HashMap<CardPresentedObserver, V8Object>();
        } else if (cardPresentedHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "cardPresented" registration.
            removeCardPresentedObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("cardPresented")
                                .push(wrapped));
            }
        });

        cardPresentedHandlers.put(observer, wrapped);
    }

    public void removeCardPresentedObserver(final CardPresentedObserver observer) {
        if (cardPresentedHandlers == null || !cardPresentedHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = cardPresentedHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("cardPresented")
                                .push(handler));
                // The handle is released only after the JS listener has been removed.
                handler.release();
            }
        });

        cardPresentedHandlers.remove(observer);
    }

    /**
     * Listen for whether a card reader is blacklisted
     */
    public interface BlacklistedObserver {
        /**
         * Called when the reader is blacklisted.
         */
        void blacklisted();
    }

    /**
     * Handle map for "blacklisted" listeners, null until the first add.
     */
    private Map<BlacklistedObserver, V8Object> blacklistedHandlers;

    public void addBlacklistedObserver(BlacklistedObserver observer) {
        if (blacklistedHandlers == null) {
            blacklistedHandlers = new HashMap<BlacklistedObserver, V8Object>();
        } else if (blacklistedHandlers.containsKey(observer)) {
            // A duplicate add replaces the earlier "blacklisted" registration.
            removeBlacklistedObserver(observer);
        }

        final V8Object wrapped = wrapJavaFn(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("on",
                        getEngine().createJsArray()
                                .push("blacklisted")
                                .push(wrapped));
            }
        });

        blacklistedHandlers.put(observer, wrapped);
    }

    public void removeBlacklistedObserver(final BlacklistedObserver observer) {
        if (blacklistedHandlers == null || !blacklistedHandlers.containsKey(observer)) {
            return;
        }

        final V8Object handler = blacklistedHandlers.get(observer);

        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.executeVoidFunction("removeListener",
                        getEngine().createJsArray()
                                .push("blacklisted")
                                .push(handler));
                // The handle is released only after the JS listener has been removed.
                handler.release();
            }
        });

        blacklistedHandlers.remove(observer);
    }

    /**
     * Turns the Java callback into a JS function. A temporary JS object gets a Java method
     * registered under the key "_", the function is read back out of it, and the temporary object
     * is released, so the caller ends up owning only the function handle.
     */
    private static V8Object wrapJavaFn(final BatteryInfoCallback callback) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // Both values start as null and are filled only when the matching argument
                        // is present and not undefined; for example, a JS call cb(undefined, info)
                        // gives error null and a converted BatteryInfo, while cb(err) gives a
                        // converted error and batteryInfo null.
                        RetailSDKException error = null;
                        BatteryInfo batteryInfo = null;
                        V8Object v8object;

                        // 99 is undefined
                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            error = getEngine().getConverter().asNative(v8object, RetailSDKException.class);
                        }

                        // The length check comes before getType(1), so a call with one argument
                        // never reads past the end of the arguments array.
                        if (parameters.length() > 1 && parameters.getType(1) != 99) {
                            v8object = parameters.getObject(1);
                            batteryInfo = getEngine().getConverter().asNative(v8object, BatteryInfo.class);
                        }

                        // Called once for each time the JS side invokes the function, with the
                        // error and the battery info in that order.
                        callback.batteryInfo(error, batteryInfo);
                    }
                }, "_");

                // getObject returns a separate handle to the registered function, so releasing the
                // proxy on the next line does not invalidate the returned value.
                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final ConnectCallback callback) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // A single-argument wrapper: when the JS side calls with no arguments or
                        // with undefined, connect receives a null error.
                        RetailSDKException error = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            error = getEngine().getConverter().asNative(v8object, RetailSDKException.class);
                        }

                        // Whatever the JS side passes after the first argument is ignored.
                        callback.connect(error);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final DisconnectCallback callback) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // Same single-error-argument decoding as the ConnectCallback wrapper,
                        // forwarded to disconnect.
                        RetailSDKException error = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            error = getEngine().getConverter().asNative(v8object, RetailSDKException.class);
                        }

                        callback.disconnect(error);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final DeviceLogsCallback callback) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // Same decoding again, forwarded to deviceLogs; extractReaderLogs gets no
                        // data back beyond this error value.
                        RetailSDKException error = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            error = getEngine().getConverter().asNative(v8object, RetailSDKException.class);
                        }

                        callback.deviceLogs(error);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    /**
     * Event wrapper for "connected": the JS arguments are not read at all, and the observer's
     * no-argument method is called on each invocation.
     */
    private static V8Object wrapJavaFn(final ConnectedObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {

                        observer.connected();
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    /**
     * Event wrapper for "selected"; like the "connected" wrapper, it ignores the JS arguments.
     */
    private static V8Object wrapJavaFn(final SelectedObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {

                        observer.selected();
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final ConnectionErrorObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // The first JS argument, if present and not undefined, is converted into
                        // the RetailSDKException passed to connectionError; otherwise the observer
                        // receives null.
                        RetailSDKException error = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            error = getEngine().getConverter().asNative(v8object, RetailSDKException.class);
                        }

                        observer.connectionError(error);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final DisconnectedObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // The error passed to disconnected is null when the JS event carries no
                        // first argument or an undefined one.
                        RetailSDKException error = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            error = getEngine().getConverter().asNative(v8object, RetailSDKException.class);
                        }

                        observer.disconnected(error);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final UpdateRequiredObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // The first JS argument is converted into a DeviceUpdate; an event fired
                        // without it reaches the observer as null.
                        DeviceUpdate update = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            update = getEngine().getConverter().asNative(v8object, DeviceUpdate.class);
                        }

                        observer.updateRequired(update);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final BatteryStatusUpdateObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // Unlike the BatteryInfoCallback wrapper, the battery info is read from
                        // the first argument here, because this event carries no error slot.
                        BatteryInfo batteryInfo = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            batteryInfo = getEngine().getConverter().asNative(v8object, BatteryInfo.class);
                        }

                        observer.batteryStatusUpdate(batteryInfo);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    /**
     * Event wrapper for "cardRemoved"; the JS arguments are ignored.
     */
    private static V8Object wrapJavaFn(final CardRemovedObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {

                        observer.cardRemoved();
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    private static V8Object wrapJavaFn(final CardPresentedObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {
                        // The first JS argument is converted into a Card; if it is absent or
                        // undefined, cardPresented receives null.
                        Card card = null;
                        V8Object v8object;

                        if (parameters.length() > 0 && parameters.getType(0) != 99) {
                            v8object = parameters.getObject(0);
                            card = getEngine().getConverter().asNative(v8object, Card.class);
                        }

                        observer.cardPresented(card);
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }

    /**
     * Event wrapper for "blacklisted"; the JS arguments are ignored, and the proxy-and-release
     * steps match every other overload.
     */
    private static V8Object wrapJavaFn(final BlacklistedObserver observer) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {
            @Override
            public V8Object call() throws Exception {
                V8Object proxy = getEngine().createJsObject();

                proxy.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object receiver, V8Array parameters) {

                        observer.blacklisted();
                    }
                }, "_");

                V8Object value = proxy.getObject("_");
                proxy.release();
                return value;
            }
        });
    }
}
