/*
 * Wraps a script-side OfflineTransactionRecord, a subtype of Record, and exposes its id, amount,
 * validity date and invoice number through read-only getters. Each getter runs on the engine's
 * executor and returns null for an unset property, except amount, which gives 0.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.Date;
import java.util.concurrent.Callable;

public class OfflineTransactionRecord extends Record {

    OfflineTransactionRecord(V8Object obj) {
        super(obj);
    }

    /**
     * A null or undefined JS object gives null rather than a wrapper.
     */
    static OfflineTransactionRecord nativeInstanceForObject(V8Object obj) {
        if (obj == null || obj.isUndefined()) {
            return null;
        }

        return new OfflineTransactionRecord(obj);
    }

    /**
     * Builds the script object with a null argument array instead of the empty JS array that the
     * other wrappers pass to createJsObject.
     */
    public OfflineTransactionRecord() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl = getEngine().createJsObject("OfflineTransactionRecord", null);
            }
        });
    }

    public String getId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("id");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("id");
                return str;
            }
        });
    }

    /**
     * amount is read as an Integer, unlike the BigDecimal amount in OfflinePaymentStatus, and a
     * missing value gives 0, so an unset amount and a zero amount look the same.
     */
    public Integer getAmount() {
        return getEngine().getExecutor().run(new Callable<Integer>() {
            @Override
            public Integer call() {
                int type = impl.getType("amount");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return 0;
                }

                Integer value = impl.getInteger("amount");
                return value;
            }
        });
    }

    /**
     * validUntil is held as a script date and converted with asNativeDate; unset gives null.
     */
    public Date getValidUntil() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                int type = impl.getType("validUntil");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("validUntil");
                Date output =
                        getEngine().getConverter().asNativeDate(obj);
                return output;
            }
        });
    }

    /**
     * An unset invoice number gives null.
     */
    public String getInvoiceNumber() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("invoiceNumber");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("invoiceNumber");
                return str;
            }
        });
    }


    /**
     * Renders impl with the script's JSON.stringify, so the text shows only the properties that
     * JSON can encode.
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
