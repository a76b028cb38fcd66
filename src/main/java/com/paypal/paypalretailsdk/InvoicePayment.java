/*
 * Presents one payment recorded against an invoice (type, transaction ID and type, date, method,
 * note, amount and currency) as Java properties over a JavaScript object in the V8 engine. Each
 * accessor runs on the engine's executor and reads or writes one field of the shared impl object.
 * Dates and decimal amounts pass through the engine's converter, and enum fields travel as their
 * integer codes. The factory checks a marker on the JS object to decide whether to wrap it as a
 * RetailInvoicePayment instead, and toString serializes the object with JSON.stringify.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.Callable;

public class InvoicePayment extends PayPalRetailObject {
    InvoicePayment(V8Object nativeObj)
    {
        super(nativeObj);
    }
    static InvoicePayment nativeInstanceForObject(V8Object obj)
    {
        // Null or undefined input yields null before any property is read.
        if (obj == null || obj.isUndefined()) {
            return null;
        }
        // The _native property picks which Java wrapper gets built; reading it as a plain Object
        // lets the next check reject values that are not strings.
        Object type = obj.get("_native"); //We may be mirroring a different interface in JavaScript
        // A missing or non-string marker falls back to a plain InvoicePayment, so a JS payment
        // without _native is still wrapped.
        if (type == null || !(type instanceof String)) {
            return new InvoicePayment(obj);
        }
        // Only the exact string RetailInvoicePayment selects that wrapper. Any other string, for
        // example "retailInvoicePayment" with different casing, still produces a plain
        // InvoicePayment.
        if ("RetailInvoicePayment".equals(type)) {
            return new RetailInvoicePayment(obj);
        } else {
            return new InvoicePayment(obj);
        }
    }
    public InvoicePayment()
    {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl = getEngine().createJsObject("InvoicePayment", null);
            }
        });
    }
    
    
    /**
     * Read-only
     * InvoicePaymentType type of the payment.
     * @return InvoicePaymentType
     */
    public InvoicePaymentType getType() {
        return getEngine().getExecutor().run(new Callable<InvoicePaymentType>() {
            @Override
            public InvoicePaymentType call() {
                // The JS field holds an integer code. An unset or null field is treated as code 0
                // rather than returning null, so in that case the result is whatever
                // InvoicePaymentType.fromInt(0) gives.
                int type = impl.getType("type");
                // 99 is undefined, 0 is null
                if (type == 99 || type == 0) {
                    return InvoicePaymentType.fromInt(0);
                } else {
                    return InvoicePaymentType.fromInt(impl.getInteger("type"));
                }
            }
        });
    }
    
    /**
     * Read-write
     * String, You can specify any String value
     * @return String
     */
    public String getTransactionID() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("transactionID");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("transactionID");
                }
            }
        });
    }
    public void setTransactionID(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("transactionID", value);
            }
        });
    }
    
    
    /**
     * Read-only
     * String, the transaction type
     * @return String
     */
    public String getTransactionType() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Read-only string with no setter; only the JS side or a wrapped object can supply
                // it.
                int type = impl.getType("transactionType");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("transactionType");
                }
            }
        });
    }
    
    /**
     * Read-write
     * Date payment was made.
     * @return Date
     */
    public Date getDate() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                // The value is stored as a JS Date and converted with asNativeDate on read;
                // setDate does the reverse with asJsDate.
                int type = impl.getType("date");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object jsDate = impl.getObject("date");
                    return getEngine().getConverter().asNativeDate(jsDate);
                }
            }
        });
    }
    public void setDate(final Date value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("date", getEngine().getConverter().asJsDate(value));
            }
        });
    }
    
    /**
     * Read-write
     * String, You can specify any String value
     * @return String
     */
    public String getFormattedDate() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // formattedDate is a separate string field. Setting date does not update it on the
                // Java side, and setting it does not change date.
                int type = impl.getType("formattedDate");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("formattedDate");
                }
            }
        });
    }
    public void setFormattedDate(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("formattedDate", value);
            }
        });
    }
    
    /**
     * Read-write
     * InvoicePaymentMethod method of the payment.
     * @return InvoicePaymentMethod
     */
    public InvoicePaymentMethod getMethod() {
        return getEngine().getExecutor().run(new Callable<InvoicePaymentMethod>() {
            @Override
            public InvoicePaymentMethod call() {
                // An unset or null method reads as code 0, which fromInt maps to NONE. A stored
                // code outside 0 to 11, for example 12, makes fromInt return null.
                int type = impl.getType("method");
                if (type == 99 || type == 0) {
                    return InvoicePaymentMethod.fromInt(0);
                } else {
                    return InvoicePaymentMethod.fromInt(impl.getInteger("method"));
                }
            }
        });
    }
    public void setMethod(final InvoicePaymentMethod value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Stores the enum's integer code, so CASH is written as 2; the argument must be
                // non-null because getValue() is called on it.
                impl.add("method", value.getValue());
            }
        });
    }
    
    /**
     * Read-write
     * String, You can specify any String value
     * @return String
     */
    public String getNote() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("note");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("note");
                }
            }
        });
    }
    public void setNote(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("note", value);
            }
        });
    }
    
    /**
     * Read-write
     * BigDecimal amount of the payment.
     * @return BigDecimal
     */
    public BigDecimal getAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                int type = impl.getType("amount");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    // The amount is fetched with getObject and turned into a BigDecimal by the
                    // converter; an unset or null amount returns null without conversion.
                    V8Object jsNumber = impl.getObject("amount");
                    return getEngine().getConverter().asNativeDecimal(jsNumber);
                }
            }
        });
    }
    public void setAmount(final BigDecimal value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converted with asJsDecimal before storing, the inverse of asNativeDecimal in
                // getAmount.
                impl.add("amount", getEngine().getConverter().asJsDecimal(value));
            }
        });
    }
    
    /**
     * Read-write
     * String, The Currency representing this payment, e.g. "USD"
     * @return string
     */
    public String getCurrency() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Returned exactly as stored; the Java side does no format or case check on the
                // currency code.
                int type = impl.getType("currency");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("currency");
                }
            }
        });
    }
    public void setCurrency(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("currency", value);
            }
        });
    }
    
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Passes impl to the global JSON.stringify as the sole member of a new argument
                // array, so the string matches the JS fields at call time.
                V8Object json = getEngine().getJsObject("JSON");
                V8Object obj = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(obj));
            }
        });
    }
}
