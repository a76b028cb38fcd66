/*
 * Wraps a JS ReceiptOptionsViewContent object with ten string properties and one string list,
 * additionalReceiptOptions. Every accessor runs as a task on the engine executor and works on the
 * shared impl object. Reads therefore see whatever the JS side or an earlier setter last stored.
 * String getters check the property type first and return null for null or undefined. The list
 * getter does the same, and otherwise copies the JS array into a new Java list. Setters overwrite
 * the JS property outright.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.paypal.manticore.IManticoreTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

public class ReceiptOptionsViewContent extends PayPalRetailObject {

    ReceiptOptionsViewContent(V8Object v8Object) {
        super(v8Object);
    }

    /**
     * Returns null for a null or undefined object instead of wrapping it.
     */
    static ReceiptOptionsViewContent nativeInstanceForObject(final V8Object v8Object) {
        if (v8Object == null || v8Object.isUndefined()) return null;
        return new ReceiptOptionsViewContent(v8Object);
    }

    public ReceiptOptionsViewContent() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Creates the JS object with no constructor arguments, inside the executor task
                // that assigns impl.
                impl = getEngine().createJsObject("ReceiptOptionsViewContent", null);
            }
        });
    }

    public String getTitle() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("title");
                // 99 and 0 are the V8 type codes for undefined and null
                if (type == 99 || type == 0) return null;
                // getString is only reached after the type check has ruled out null and undefined.
                return impl.getString("title");
            }
        });
    }

    public void setTitle(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Overwrites title on the JS object, so toString and later reads see the new
                // value.
                impl.add("title", value);
            }
        });
    }

    public String getMessage() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("message");
                if (type == 99 || type == 0) return null;
                // Same pattern as getTitle: a missing message returns null instead of an empty
                // string.
                return impl.getString("message");
            }
        });
    }

    public void setMessage(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("message", value);
            }
        });
    }

    public String getPrompt() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("prompt");
                if (type == 99 || type == 0) return null;
                return impl.getString("prompt");
            }
        });
    }

    public void setPrompt(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("prompt", value);
            }
        });
    }

    public String getTitleIconFilename() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("titleIconFilename");
                if (type == 99 || type == 0) return null;
                // Returns the stored filename text as-is. Nothing here checks that a file exists.
                return impl.getString("titleIconFilename");
            }
        });
    }

    public void setTitleIconFilename(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("titleIconFilename", value);
            }
        });
    }

    public String getMaskedEmail() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("maskedEmail");
                if (type == 99 || type == 0) return null;
                // Returns whatever string the JS object holds. No masking is applied on the Java
                // side.
                return impl.getString("maskedEmail");
            }
        });
    }

    public void setMaskedEmail(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Stores the given text unchanged, so the caller decides its form.
                impl.add("maskedEmail", value);
            }
        });
    }

    public String getMaskedPhone() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("maskedPhone");
                if (type == 99 || type == 0) return null;
                // Like maskedEmail, the string is returned exactly as the JS object holds it.
                return impl.getString("maskedPhone");
            }
        });
    }

    public void setMaskedPhone(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("maskedPhone", value);
            }
        });
    }

    public String getDisclaimer() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("disclaimer");
                if (type == 99 || type == 0) return null;
                return impl.getString("disclaimer");
            }
        });
    }

    public void setDisclaimer(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("disclaimer", value);
            }
        });
    }

    public String getEmailButtonTitle() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("emailButtonTitle");
                if (type == 99 || type == 0) return null;
                // All the button-title getters share the same null handling.
                return impl.getString("emailButtonTitle");
            }
        });
    }

    public void setEmailButtonTitle(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("emailButtonTitle", value);
            }
        });
    }

    public String getSmsButtonTitle() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("smsButtonTitle");
                if (type == 99 || type == 0) return null;
                return impl.getString("smsButtonTitle");
            }
        });
    }

    public void setSmsButtonTitle(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Writes smsButtonTitle directly to the JS object.
                impl.add("smsButtonTitle", value);
            }
        });
    }

    public String getNoThanksButtonTitle() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("noThanksButtonTitle");
                if (type == 99 || type == 0) return null;
                return impl.getString("noThanksButtonTitle");
            }
        });
    }

    public void setNoThanksButtonTitle(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Writes noThanksButtonTitle directly to the JS object.
                impl.add("noThanksButtonTitle", value);
            }
        });
    }

    public List<String> getAdditionalReceiptOptions() {
        return getEngine().getExecutor().run(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                int type = impl.getType("additionalReceiptOptions");
                if (type == 99 || type == 0) return null;
                // getArray is called only after the type check, so a null or undefined property
                // returns null here.
                V8Array v8Array = impl.getArray("additionalReceiptOptions");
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

    public void setAdditionalReceiptOptions(final List<String> value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Builds a new JS array from the list and replaces the property with it. Earlier
                // entries are not merged in.
                impl.add("additionalReceiptOptions", getEngine().getConverter().<String>toJsArray(value, new IManticoreTypeConverter.JsElementConverter<String>() {
                    @Override
                    public void push(V8Array v8Array, String value) {
                        // Pushes each string unchanged, in list order.
                        v8Array.push(value);
                    }
                }));
            }
        });
    }

    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // JSON.stringify of impl includes additionalReceiptOptions as a JSON array
                // whenever it is set.
                V8Object json = getEngine().getJsObject("JSON");
                V8Object jsThis = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(jsThis));
            }
        });
    }

}
