/*
 * Gives read-only access to an invoice's audit details, read from a JavaScript object held by the
 * V8 engine: when it was created, cancelled, last updated and sent, by whom, and the payer view
 * URL. Every getter runs on the engine's executor and reads one field of the shared impl object.
 * There are no setters, so Java code only sees values placed there on the JavaScript side or
 * present in a wrapped object. Date fields are converted from JS dates by the engine's converter
 * and ID fields are read as strings; an unset or null field returns null in both cases.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.Date;
import java.util.concurrent.Callable;

public class InvoiceMetaData extends PayPalRetailObject {
    InvoiceMetaData(V8Object nativeObj)
    {
        super(nativeObj);
    }
    /**
     * Returns null for a missing or undefined JS value, so an absent metadata block maps to null
     * rather than an empty wrapper.
     */
    static InvoiceMetaData nativeInstanceForObject(V8Object obj)
    {
        if (obj != null && !obj.isUndefined()) {
            return new InvoiceMetaData(obj);
        }
        return null;
    }
    public InvoiceMetaData()
    {
        // An object built this way holds only what the JS InvoiceMetaData constructor puts there,
        // because no Java setter can fill it in afterwards.
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl = getEngine().createJsObject("InvoiceMetaData", null);
            }
        });
    }
    
    /**
     * Read-only
     * createdDate of the metaData. Optional
     * @return Date
     */
    public Date getCreatedDate() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                // A date field is fetched as a V8 object and passed to asNativeDate only when it
                // is neither unset nor null; otherwise the converter is skipped and null is
                // returned.
                int type = impl.getType("createdDate");
                // 99 is undefined, 0 is null
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object jsDate = impl.getObject("createdDate");
                    return getEngine().getConverter().asNativeDate(jsDate);
                }
            }
        });
    }
    
    
    /**
     * Read-only
     * Unique ID of merchant who created the invoice.
     * @return String
     */
    public String getCreatedBy() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // ID fields use the same type check but read the value as a plain string.
                int type = impl.getType("createdBy");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("createdBy");
                }
            }
        });
    }
    
    
    
    
    /**
     * Read-only
     * Time and Date when invoice was canceled.
     * @return Date
     */
    public Date getCancelledDate() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                // cancelledDate and cancelledBy stay null whenever the JS object lacks them or
                // holds null there.
                int type = impl.getType("cancelledDate");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object jsDate = impl.getObject("cancelledDate");
                    return getEngine().getConverter().asNativeDate(jsDate);
                }
            }
        });
    }
    
    
    /**
     * Read-only
     * Unique ID of merchant who canceled the invoice.
     * @return String
     */
    public String getCancelledBy() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("cancelledBy");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("cancelledBy");
                }
            }
        });
    }
    
    
    
    /**
     * Read-only
     * Time and Date when invoice was updated.
     * @return Date
     */
    public Date getLastUpdatedDate() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                int type = impl.getType("lastUpdatedDate");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object jsDate = impl.getObject("lastUpdatedDate");
                    return getEngine().getConverter().asNativeDate(jsDate);
                }
            }
        });
    }
    
    
    /**
     * Read-only
     * Unique ID of merchant who updated the invoice.
     * @return String
     */
    public String getLastUpdatedBy() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("lastUpdatedBy");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("lastUpdatedBy");
                }
            }
        });
    }
    
    
    /**
     * Read-only
     * Time and Date when invoice was first sent to payer.
     * @return Date
     */
    public Date getFirstSentDate() {
        // The first and last send dates are separate fields read independently; neither is derived
        // from or compared with the other here.
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                int type = impl.getType("firstSentDate");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object jsDate = impl.getObject("firstSentDate");
                    return getEngine().getConverter().asNativeDate(jsDate);
                }
            }
        });
    }
    
    
    /**
     * Read-only
     * Time and Date when invoice was last sent to payer.
     * @return Date
     */
    public Date getLastSentDate() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                int type = impl.getType("lastSentDate");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object jsDate = impl.getObject("lastSentDate");
                    return getEngine().getConverter().asNativeDate(jsDate);
                }
            }
        });
    }
    
    /**
     * Read-only
     * Unique ID of merchant who sent the invoice to payer.
     * @return String
     */
    public String getLastSentBy() {
        // Only the sender recorded in lastSentBy is exposed; no getter reports who sent the
        // invoice first.
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("lastSentBy");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("lastSentBy");
                }
            }
        });
    }
    
    /**
     * read-only
     * Payer view specific URL for the current Invoice.
     * @return string
     */
    public String getPayerViewURL() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Returns the raw string stored in the JS object, with no URL parsing or checking
                // on the Java side.
                int type = impl.getType("payerViewURL");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("payerViewURL");
                }
            }
        });
    }
    
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Serializes impl with the engine's global JSON.stringify, passing it as the only
                // element of a fresh argument array.
                V8Object json = getEngine().getJsObject("JSON");
                V8Object obj = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(obj));
            }
        });
    }
}
