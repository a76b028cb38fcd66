/*
 * Presents a merchant's invoice contact details, which live in a JavaScript object inside a V8
 * engine, as typed Java properties. Each getter and setter does its work through the engine's
 * executor and reads or writes one named field of the shared impl object, so callers never touch
 * the V8 object directly. String fields pass straight through. The address field is converted to
 * and from an InvoiceAddress by the engine's converter. toString serializes the whole JS object
 * with JSON.stringify, and instances are either created fresh by the public constructor or wrapped
 * around an existing JS object.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class InvoiceMerchantInfo extends PayPalRetailObject {
    /**
     * Wraps a JavaScript object that already exists instead of creating one; the supplied V8
     * object backs every property read and write that follows.
     */
    InvoiceMerchantInfo(V8Object nativeObj)
    {
        super(nativeObj);
    }
    /**
     * Factory for JS values that may be absent: a Java null or a V8 undefined returns null rather
     * than a wrapper around nothing, so a missing nested object maps straight to null.
     */
    static InvoiceMerchantInfo nativeInstanceForObject(V8Object obj)
    {
        if (obj != null && !obj.isUndefined()) {
            return new InvoiceMerchantInfo(obj);
        }
        return null;
    }
    public InvoiceMerchantInfo()
    {
        // impl is assigned inside an executor task, the same path every accessor below uses to
        // read it.
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl = getEngine().createJsObject("InvoiceMerchantInfo", null);
            }
        });
    }
    
    /**
     * Read-write
     * EMail address of the merchant
     * @return String
     */
    public String getEmail() {
        // Checks the field's J2V8 type code before reading, so an unset or null email comes back
        // as Java null instead of going to getString; any other type code is read as a string.
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("email");
                // 99 is undefined, 0 is null
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("email");
                }
            }
        });
    }
    public void setEmail(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Replaces any earlier email on the shared JS object; later getters and toString
                // see the new value.
                impl.add("email", value);
            }
        });
    }
    
    /**
     * Read-write
     * firstName of the merchant. Optional.
     * @return String
     */
    public String getFirstName() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Follows the same null-on-absent check as the email getter, so a first name that
                // was never set and one set to JS null both read as null and cannot be told apart.
                int type = impl.getType("firstName");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("firstName");
                }
            }
        });
    }
    public void setFirstName(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("firstName", value);
            }
        });
    }
    
    /**
     * Read-write
     * lastName of the merchant. Optional.
     * @return String
     */
    public String getLastName() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("lastName");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("lastName");
                }
            }
        });
    }
    public void setLastName(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("lastName", value);
            }
        });
    }
    
    /**
     * Read-write
     * address to be shown on the Invoice. Optional
     * @return InvoiceAddress
     */
    public InvoiceAddress getAddress() {
        return getEngine().getExecutor().run(new Callable<InvoiceAddress>() {
            @Override
            public InvoiceAddress call() {
                // The address stays a nested JS object. When present it is fetched as a V8Object
                // and turned into an InvoiceAddress by the converter; when unset or null, null is
                // returned without calling the converter.
                int type = impl.getType("address");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    V8Object obj = impl.getObject("address");
                    return getEngine().getConverter().asNative(obj, InvoiceAddress.class);
                }
            }
        });
    }
    public void setAddress(final InvoiceAddress value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts the InvoiceAddress back to its JS form before storing it, the inverse
                // of the conversion in getAddress.
                impl.add("address", getEngine().getConverter().asJs(value));
            }
        });
    }
    
    /**
     * Read-write
     * businessName of the Merchant. Optional
     * @return String
     */
    public String getBusinessName() {
        // businessName, phone, fax, website, taxId, additionalInfoLabel and additionalInfo all
        // follow the email pattern: a type check first, then getString, with null for an unset or
        // JS-null field.
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("businessName");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("businessName");
                }
            }
        });
    }
    public void setBusinessName(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("businessName", value);
            }
        });
    }
    
    /**
     * Read-write
     * phone number of the Merchant. Optional
     * @return String
     */
    public String getPhone() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Phone and fax are kept as free-form strings; the Java side does no formatting or
                // validation.
                int type = impl.getType("phone");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("phone");
                }
            }
        });
    }
    public void setPhone(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("phone", value);
            }
        });
    }
    
    /**
     * Read-write
     * fax number of the Merchant. Optional
     * @return String
     */
    public String getFax() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("fax");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("fax");
                }
            }
        });
    }
    public void setFax(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("fax", value);
            }
        });
    }
    
    /**
     * Read-write
     * website address of the Merchant. Optional
     * @return String
     */
    public String getWebsite() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("website");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("website");
                }
            }
        });
    }
    public void setWebsite(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("website", value);
            }
        });
    }
    
    /**
     * Read-write
     * taxId of the Merchant. Optional
     * @return String
     */
    public String getTaxId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("taxId");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("taxId");
                }
            }
        });
    }
    public void setTaxId(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("taxId", value);
            }
        });
    }
    
    /**
     * Read-write
     * additionalInfoLabel of the Merchant. Optional
     * @return String
     */
    public String getAdditionalInfoLabel() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // The label and its value are separate fields, so setting one leaves the other
                // untouched.
                int type = impl.getType("additionalInfoLabel");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("additionalInfoLabel");
                }
            }
        });
    }
    public void setAdditionalInfoLabel(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("additionalInfoLabel", value);
            }
        });
    }
    
    /**
     * Read-write
     * additionalInfo of the Merchant. Optional
     * @return String
     */
    public String getAdditionalInfo() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("additionalInfo");
                if (type == 99 || type == 0) {
                    return null;
                } else {
                    return impl.getString("additionalInfo");
                }
            }
        });
    }
    public void setAdditionalInfo(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("additionalInfo", value);
            }
        });
    }
    
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Fetches the engine's global JSON object and calls stringify with a one-element
                // argument array holding impl, so the text reflects the JS object's fields as they
                // are at the moment of the call.
                V8Object json = getEngine().getJsObject("JSON");
                V8Object obj = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(obj));
            }
        });
    }
}
