/*
 * Wraps a script-side OfflinePaymentInfo that holds a total amount and a list of offline payment
 * statuses. The public constructor has the engine create the script object with no arguments. The
 * accessors then move values through the engine's converter: the total goes between BigDecimal and
 * its JS decimal form, and the status list goes element by element between OfflinePaymentStatus
 * wrappers and JS values. Every read and write runs as a task on the engine's executor.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.paypal.manticore.IManticoreTypeConverter;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;

public class OfflinePaymentInfo extends PayPalRetailObject {

    OfflinePaymentInfo(V8Object obj) {
        super(obj);
    }

    static OfflinePaymentInfo nativeInstanceForObject(V8Object obj) {
        if (obj == null || obj.isUndefined()) {
            return null;
        }

        return new OfflinePaymentInfo(obj);
    }

    /**
     * impl is only assigned inside the executor task, after super() has run without a JS object.
     */
    public OfflinePaymentInfo() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                V8Array arr = getEngine().createJsArray();
                impl = getEngine().createJsObject("OfflinePaymentInfo", arr);
            }
        });
    }

    /**
     * The total is stored as a JS decimal object, not a plain number, so it is converted with
     * asNativeDecimal; an unset total gives null.
     */
    public BigDecimal getTotal() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                int type = impl.getType("total");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("total");
                BigDecimal output =
                        getEngine().getConverter().asNativeDecimal(obj);
                return output;
            }
        });
    }

    public void setTotal(final BigDecimal value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("total", getEngine().getConverter().asJsDecimal(value));
            }
        });
    }

    /**
     * Builds a Java list by passing each JS array element through asNative as an
     * OfflinePaymentStatus, keeping order, so a two-element array yields two wrappers in the same
     * sequence; an unset property gives null, not an empty list.
     */
    public List<OfflinePaymentStatus> getStatusList() {
        return getEngine().getExecutor().run(new Callable<List<OfflinePaymentStatus>>() {
            @Override
            public List<OfflinePaymentStatus> call() {
                int type = impl.getType("statusList");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Array arr = impl.getArray("statusList");
                List<OfflinePaymentStatus> output =
                        getEngine().getConverter().toNativeArray(arr, new IManticoreTypeConverter.NativeElementConverter<OfflinePaymentStatus>() {
                            @Override
                            public OfflinePaymentStatus convert(Object o) {
                                return getEngine().getConverter().asNative(o, OfflinePaymentStatus.class);
                            }
                        });
                return output;
            }
        });
    }

    public void setStatusList(final List<OfflinePaymentStatus> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Builds a new JS array by pushing the asJs form of each status in list order,
                // then stores it as statusList, replacing the previous array.
                impl.add("statusList", getEngine().getConverter().toJsArray(value, new IManticoreTypeConverter.JsElementConverter<OfflinePaymentStatus>() {
                    @Override
                    public void push(V8Array arr, OfflinePaymentStatus o) {
                        arr.push(getEngine().getConverter().asJs(o));
                    }
                }));
            }
        });
    }


    /**
     * Renders impl with the script's JSON.stringify.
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
