/*
 * Wraps a JS ReceiptEmailEntryViewContent object holding four text properties: title, placeholder,
 * disclaimer and sendButtonTitle. Each getter and setter runs as a task on the engine executor
 * against the shared impl object. A getter returns null when its property is null or undefined,
 * and a setter overwrites the property with the given string. The public constructor creates a
 * fresh JS object, while the package-private one adopts an existing one.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class ReceiptEmailEntryViewContent extends PayPalRetailObject {

    ReceiptEmailEntryViewContent(V8Object v8Object) {
        super(v8Object);
    }

    /**
     * A null or undefined object gives null, so an absent JS value never becomes a wrapper.
     */
    static ReceiptEmailEntryViewContent nativeInstanceForObject(final V8Object v8Object) {
        if (v8Object == null || v8Object.isUndefined()) return null;
        return new ReceiptEmailEntryViewContent(v8Object);
    }

    public ReceiptEmailEntryViewContent() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // impl is created inside the executor task with no constructor arguments. Any
                // default property values come from the JS constructor.
                impl = getEngine().createJsObject("ReceiptEmailEntryViewContent", null);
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
                // getString is reached only after the type check, so it never reads a null or
                // undefined property.
                return impl.getString("title");
            }
        });
    }

    public void setTitle(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Writes straight to the JS object, so a later getTitle or toString reflects this
                // value.
                impl.add("title", value);
            }
        });
    }

    public String getPlaceholder() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("placeholder");
                if (type == 99 || type == 0) return null;
                // Same null handling as getTitle, applied to placeholder.
                return impl.getString("placeholder");
            }
        });
    }

    public void setPlaceholder(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("placeholder", value);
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
                // Replaces any disclaimer the JS side had set.
                impl.add("disclaimer", value);
            }
        });
    }

    public String getSendButtonTitle() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("sendButtonTitle");
                if (type == 99 || type == 0) return null;
                return impl.getString("sendButtonTitle");
            }
        });
    }

    public void setSendButtonTitle(final String value) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl.add("sendButtonTitle", value);
            }
        });
    }

    /**
     * Serializes the JS object with JSON.stringify, so only properties present on the JS side
     * appear in the text.
     */
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                V8Object json = getEngine().getJsObject("JSON");
                V8Object jsThis = impl;
                return json.executeStringFunction("stringify", getEngine().createJsArray().push(jsThis));
            }
        });
    }

}
