/*
 * Presents the email notification settings for an invoice (subject, note, CC addresses and who
 * receives copies) as Java properties over a JavaScript object in the V8 engine. Each accessor
 * runs on the engine's executor and reads or writes one field of the shared impl object. String
 * fields read as null when unset, while the two flag fields read as false when unset. toString
 * serializes the whole object with JSON.stringify.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class InvoiceNotification extends PayPalRetailObject {
    InvoiceNotification(V8Object nativeObj)
    {
        super(nativeObj);
    }
    /**
     * A null or undefined JS value yields null instead of a wrapper.
     */
    static InvoiceNotification nativeInstanceForObject(V8Object obj)
    {
        if (obj != null && !obj.isUndefined()) {
            return new InvoiceNotification(obj);
        }
        return null;
    }
    public InvoiceNotification()
    {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl = getEngine().createJsObject("InvoiceNotification", null);
            }
        });
    }
    
    /**
     * Read-write
     * Specifies the Subject Line of the email that payer receives.
     * @return String
     */
    public String getSubject() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("subject");
                // 99 is undefined, 0 is null
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("subject");
                }
            }
        });
    }
    public void setSubject(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("subject", value);
            }
        });
    }
    
    /**
     * Read-write
     * A note to the payer. Optional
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
     * Specifies whether a copy of the email be sent to the merchant.
     * @return Bool
     */
    public Boolean getShouldSendToMerchant() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Unlike the string getters, an unset or null flag reads as false rather than
                // null, so a flag that was never set and an explicit false look the same to
                // callers.
                int type = impl.getType("shouldSendToMerchant");
                if (type == 99 || type == 0) {
                    return false;
                } else {
                    return impl.getBoolean("shouldSendToMerchant");
                }
            }
        });
    }
    public void setShouldSendToMerchant(final Boolean value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The Boolean is unboxed with booleanValue() before storing, so the argument must
                // be non-null; a null value throws NullPointerException.
                impl.add("shouldSendToMerchant", value.booleanValue());
            }
        });
    }
    
    /**
     * Read-write
     * Specifies whether the payer receives the notification.
     * @return Bool
     */
    public Boolean getShouldSendToPayer() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int type = impl.getType("shouldSendToPayer");
                if (type == 99 || type == 0) {
                    return false;
                } else {
                    return impl.getBoolean("shouldSendToPayer");
                }
            }
        });
    }
    public void setShouldSendToPayer(final Boolean value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Has the same non-null requirement as setShouldSendToMerchant, and likewise
                // stores a primitive JS boolean.
                impl.add("shouldSendToPayer", value.booleanValue());
            }
        });
    }
    
    /**
     * Read-write
     * CC email addresses.
     * @return String
     */
    public String getCcEmails() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // CC addresses are one string field, not a list; whatever separator the caller
                // uses is stored and returned as is by the Java side.
                int type = impl.getType("ccEmails");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("ccEmails");
                }
            }
        });
    }
    public void setCcEmails(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("ccEmails", value);
            }
        });
    }
    
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Stringifies impl through the engine's global JSON object, passing it as the
                // single element of a new argument array.
                V8Object json = getEngine().getJsObject("JSON");
                V8Object obj = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(obj));
            }
        });
    }
}
