/*
 * Wraps a JavaScript ReaderConfiguration object, held in impl, and exposes its list-valued
 * properties as Java lists. Every read, write and method call is handed to the engine's executor
 * as a Runnable or Callable, and Java values are converted to or from V8 arrays inside that task.
 * Enum lists cross the boundary as integers: getValue on the way in, fromInt on the way out.
 * String lists pass through with only a cast. A null or undefined JS property reads back as null,
 * not as an empty list.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;
import com.paypal.manticore.IManticoreTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

public class ReaderConfiguration extends PayPalRetailObject {

    ReaderConfiguration(V8Object v8Object) {
        super(v8Object);
    }

    /**
     * Used when the engine returns a JS object. A null or undefined object gives null, so callers
     * never get a wrapper around an absent value.
     */
    static ReaderConfiguration nativeInstanceForObject(final V8Object v8Object) {
        if (v8Object == null || v8Object.isUndefined()) return null;
        return new ReaderConfiguration(v8Object);
    }

    /**
     * Builds the JS object with exactly one constructor argument. The manufacturer list becomes a
     * JS array of integers, and that array is the single element of JSParam. For example, two
     * manufacturers m1 and m2 produce new ReaderConfiguration([m1.getValue(), m2.getValue()]) on
     * the JS side.
     */
    public ReaderConfiguration(final List<deviceManufacturer> manufacturer) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                V8Array JSParam = getEngine().createJsArray()
                                                    .push(getEngine().getConverter().<deviceManufacturer>toJsArray(manufacturer, new IManticoreTypeConverter.JsElementConverter<deviceManufacturer>() {
                                                        @Override
                                                        public void push(V8Array v8Array, deviceManufacturer value) {
                                                            // Each enum is stored as its integer value. A null
                                                            // element would fail here, because getValue is
                                                            // called on it.
                                                            v8Array.push(value.getValue());
                                                        }
                                                    }));
                // impl is assigned inside the executor task, so it is set only after run finishes.
                impl = getEngine().createJsObject("ReaderConfiguration", JSParam);
            }
        });
    }

    /**
     * Leaves impl unassigned. Every accessor dereferences impl, so impl must be set before any of
     * them runs.
     */
    protected ReaderConfiguration() {
    }

    public List<String> getName() {
        return getEngine().getExecutor().run(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                // Checking the type first means an absent property returns null instead of
                // getArray being asked for a non-array.
                int type = impl.getType("name");
                // 99 and 0 are the V8 type codes for undefined and null
                if (type == 99 || type == 0) return null;
                V8Array v8Array = impl.getArray("name");
                // Copies the JS array into a Java list one element at a time.
                return getEngine().getConverter().<String>toNativeArray(v8Array, new IManticoreTypeConverter.NativeElementConverter<String>() {
                    @Override
                    public String convert(Object value) {
                        // Each element is cast to String, so a non-string entry in the JS array
                        // throws ClassCastException.
                        return (String)value;
                    }
                });
            }
        });
    }

    public void setName(final List<String> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Replaces the whole name property with a new JS array built from the list.
                // Nothing is appended to the existing array.
                impl.add("name", getEngine().getConverter().<String>toJsArray(value, new IManticoreTypeConverter.JsElementConverter<String>() {
                    @Override
                    public void push(V8Array v8Array, String value) {
                        v8Array.push(value);
                    }
                }));
            }
        });
    }

    public List<String> getAddress() {
        return getEngine().getExecutor().run(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                int type = impl.getType("address");
                if (type == 99 || type == 0) return null;
                V8Array v8Array = impl.getArray("address");
                return getEngine().getConverter().<String>toNativeArray(v8Array, new IManticoreTypeConverter.NativeElementConverter<String>() {
                    @Override
                    public String convert(Object value) {
                        return (String)value;
                    }
                });
            }
        });
    }

    public void setAddress(final List<String> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("address", getEngine().getConverter().<String>toJsArray(value, new IManticoreTypeConverter.JsElementConverter<String>() {
                    @Override
                    public void push(V8Array v8Array, String value) {
                        v8Array.push(value);
                    }
                }));
            }
        });
    }

    public List<deviceManufacturer> getManufacturer() {
        return getEngine().getExecutor().run(new Callable<List<deviceManufacturer>>() {
            @Override
            public List<deviceManufacturer> call() {
                int type = impl.getType("manufacturer");
                if (type == 99 || type == 0) return null;
                V8Array v8Array = impl.getArray("manufacturer");
                // The list is built from the JS array's current contents at the time of the call.
                return getEngine().getConverter().<deviceManufacturer>toNativeArray(v8Array, new IManticoreTypeConverter.NativeElementConverter<deviceManufacturer>() {
                    @Override
                    public deviceManufacturer convert(Object value) {
                        // Numeric JS elements arrive as Integer, and fromInt maps each one back to
                        // its enum. A non-integer element fails the cast.
                        return deviceManufacturer.fromInt((Integer)value);
                    }
                });
            }
        });
    }

    public void setManufacturer(final List<deviceManufacturer> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Overwrites manufacturer with the integer values of the given enums, in the
                // list's order.
                impl.add("manufacturer", getEngine().getConverter().<deviceManufacturer>toJsArray(value, new IManticoreTypeConverter.JsElementConverter<deviceManufacturer>() {
                    @Override
                    public void push(V8Array v8Array, deviceManufacturer value) {
                        v8Array.push(value.getValue());
                    }
                }));
            }
        });
    }

    public List<readerConnectionType> getConnectionType() {
        return getEngine().getExecutor().run(new Callable<List<readerConnectionType>>() {
            @Override
            public List<readerConnectionType> call() {
                int type = impl.getType("connectionType");
                if (type == 99 || type == 0) return null;
                V8Array v8Array = impl.getArray("connectionType");
                // Same conversion as getManufacturer, here mapping integers to
                // readerConnectionType.
                return getEngine().getConverter().<readerConnectionType>toNativeArray(v8Array, new IManticoreTypeConverter.NativeElementConverter<readerConnectionType>() {
                    @Override
                    public readerConnectionType convert(Object value) {
                        return readerConnectionType.fromInt((Integer)value);
                    }
                });
            }
        });
    }

    public void setConnectionType(final List<readerConnectionType> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("connectionType", getEngine().getConverter().<readerConnectionType>toJsArray(value, new IManticoreTypeConverter.JsElementConverter<readerConnectionType>() {
                    @Override
                    public void push(V8Array v8Array, readerConnectionType value) {
                        v8Array.push(value.getValue());
                    }
                }));
            }
        });
    }

    /**
     * No setter is defined for manufacturerName here, so Java code can only read it.
     */
    public List<String> getManufacturerName() {
        return getEngine().getExecutor().run(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                int type = impl.getType("manufacturerName");
                if (type == 99 || type == 0) return null;
                V8Array v8Array = impl.getArray("manufacturerName");
                return getEngine().getConverter().<String>toNativeArray(v8Array, new IManticoreTypeConverter.NativeElementConverter<String>() {
                    @Override
                    public String convert(Object value) {
                        return (String)value;
                    }
                });
            }
        });
    }

    /**
     * Also read-only from Java: only the JS side can fill connectionTypeValue.
     */
    public List<String> getConnectionTypeValue() {
        return getEngine().getExecutor().run(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                int type = impl.getType("connectionTypeValue");
                if (type == 99 || type == 0) return null;
                V8Array v8Array = impl.getArray("connectionTypeValue");
                return getEngine().getConverter().<String>toNativeArray(v8Array, new IManticoreTypeConverter.NativeElementConverter<String>() {
                    @Override
                    public String convert(Object value) {
                        return (String)value;
                    }
                });
            }
        });
    }

    // *** methods
    public ReaderConfiguration setAutoConnect(final Boolean autoConnect) {
        // Calls the JS setAutoConnect method with the single Boolean argument. Whatever object it
        // returns is wrapped as a ReaderConfiguration by the converter.
        return getEngine().getExecutor().run(new Callable<ReaderConfiguration>() {
            @Override
            public ReaderConfiguration call() {
                V8Array JSParam = getEngine().createJsArray()
                        .push(autoConnect);
                V8Object V8Result;
                try {
                    V8Result = impl.executeObjectFunction("setAutoConnect", JSParam);
                } catch (V8ResultUndefined exception) {
                    return null;
                }
                return getEngine().getConverter().<ReaderConfiguration>asNative(V8Result, ReaderConfiguration.class);
            }
        });
    }

    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Uses the engine's global JSON.stringify. The text therefore shows the JS
                // object's current properties, not any Java-side state.
                V8Object json = getEngine().getJsObject("JSON");
                V8Object jsThis = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(jsThis));
            }
        });
    }

}
