/*
 * Exposes the options for beginning a transaction as Java getters and setters over a JavaScript
 * object held in impl inside the V8 engine. Every accessor hands its work to the engine's
 * executor, either as a Callable that returns the value or as a Runnable that writes it. Getters
 * first check whether the property is undefined or null and then substitute a default. Setters
 * write with impl.add, converting enums to their integer codes and lists or card objects through
 * the engine's converter. The tag methods and toString call JavaScript functions on the same
 * object.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;
import com.eclipsesource.v8.V8Value;
import com.paypal.manticore.IManticoreTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

public class TransactionBeginOptions extends PayPalRetailObject {

    /**
     * Wraps an existing JavaScript object. A null or undefined V8 value yields null instead of a
     * wrapper, so callers of this factory must handle a null result.
     */
    static TransactionBeginOptions nativeInstanceForObject(final V8Object object) {
        if (!(object != null && !object.isUndefined())) {
            return null;
        }
        return new TransactionBeginOptions(object);
    }



   /**
    * Builds a fresh JavaScript TransactionBeginOptions object and stores it in impl. The engine's
    * constructor call receives an empty argument array, so every property starts unset and each
    * getter below returns its default until a setter runs.
    */
   public TransactionBeginOptions() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                V8Array args = getEngine().createJsArray();
                impl = getEngine().createJsObject("TransactionBeginOptions", args);
            }
        });
    }

    /**
     * Adopts a JavaScript object that already exists instead of creating one;
     * nativeInstanceForObject reaches this only after it has ruled out null and undefined.
     */
    TransactionBeginOptions(V8Object obj) {
        super(obj);
    }

    public Boolean getShowPromptInCardReader() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                // The property counts as absent when its V8 type is either undefined or null. In
                // that case the getter returns false rather than null, so an unset flag and an
                // explicit false look the same to callers. Every Boolean getter in this class
                // follows this rule.
                boolean notUndefined = !(impl.getType("showPromptInCardReader") == V8Value.UNDEFINED || impl.getType("showPromptInCardReader") == V8Value.NULL);
                return (notUndefined ? (Boolean) impl.getBoolean("showPromptInCardReader") : false);
            }
        });
    }

    public void setShowPromptInCardReader(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                // Writes the value straight onto the JavaScript object and replaces any earlier
                // value. Every plain Boolean and String setter here uses the same add call.
                impl.add("showPromptInCardReader", value);
            }
        });
    }
    
    
    public Boolean getShowPromptInApp() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                // Same rule as the card reader prompt: missing or null reads as false.
                boolean notUndefined = !(impl.getType("showPromptInApp") == V8Value.UNDEFINED || impl.getType("showPromptInApp") == V8Value.NULL);
                return (notUndefined ? (Boolean) impl.getBoolean("showPromptInApp") : false);
            }
        });
    }

    public void setShowPromptInApp(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("showPromptInApp", value);
            }
        });
    }
    
    
    /**
     * Unlike the Boolean getters, this returns null rather than an empty list when the property is
     * unset. Otherwise each array element is read as an integer code and mapped to a FormFactor.
     */
    public List<FormFactor> getPreferredFormFactors() {
        return getEngine().getExecutor().run(new Callable<List<FormFactor>>(){
            @Override
            public List<FormFactor> call() {
                boolean notUndefined = !(impl.getType("preferredFormFactors") == V8Value.UNDEFINED || impl.getType("preferredFormFactors") == V8Value.NULL);
                // val stays null when the property is absent, and the conversion below is skipped
                // in that case, so the converter is only ever handed an array that was actually
                // read.
                V8Array val = null;
                if (notUndefined) {
                    val = impl.getArray("preferredFormFactors");
                }
                return notUndefined ? getEngine().getConverter().toNativeArray(val, new IManticoreTypeConverter.NativeElementConverter<FormFactor>() {
        			public FormFactor convert(Object element) {
        				// Each element must be an Integer for this cast to succeed; a JavaScript
        				// element of any other type makes the cast throw ClassCastException.
        				return FormFactor.fromInt((Integer) element);
        			}
        		}) : null;
            }
        });
    }

    /**
     * Mirror of the getter: builds a new JavaScript array from the list and stores it under
     * preferredFormFactors. Each element is written as its integer code, so reading the property
     * back maps the codes through FormFactor.fromInt again.
     */
    public void setPreferredFormFactors(final List<FormFactor> value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("preferredFormFactors", getEngine().getConverter().toJsArray(value, new IManticoreTypeConverter.JsElementConverter<FormFactor>() {
        			public void push(V8Array array, FormFactor element) {
        				// Pushes the numeric code rather than the enum itself, because the
        				// JavaScript side holds plain numbers and the getter decodes them with
        				// fromInt.
        				array.push(element.getValue());
        			}
        		}));
            }
        });
    }
    
    
    public Boolean getTippingOnReaderEnabled() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                // Same absent-means-false rule as the other flags.
                boolean notUndefined = !(impl.getType("tippingOnReaderEnabled") == V8Value.UNDEFINED || impl.getType("tippingOnReaderEnabled") == V8Value.NULL);
                return (notUndefined ? (Boolean) impl.getBoolean("tippingOnReaderEnabled") : false);
            }
        });
    }

    public void setTippingOnReaderEnabled(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("tippingOnReaderEnabled", value);
            }
        });
    }
    
    
    public Boolean getQuickChipEnabled() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                boolean notUndefined = !(impl.getType("quickChipEnabled") == V8Value.UNDEFINED || impl.getType("quickChipEnabled") == V8Value.NULL);
                return (notUndefined ? (Boolean) impl.getBoolean("quickChipEnabled") : false);
            }
        });
    }

    public void setQuickChipEnabled(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("quickChipEnabled", value);
            }
        });
    }
    
    
    public TransactionBeginOptionsPaymentTypes getPaymentType() {
        return getEngine().getExecutor().run(new Callable<TransactionBeginOptionsPaymentTypes>(){
            @Override
            public TransactionBeginOptionsPaymentTypes call() {
                // An unset payment type is never reported as absent. The getter falls back to
                // whatever fromInt(0) returns, so code 0 acts as the default value.
                boolean notUndefined = !(impl.getType("paymentType") == V8Value.UNDEFINED || impl.getType("paymentType") == V8Value.NULL);
                return notUndefined ? TransactionBeginOptionsPaymentTypes.fromInt((int) impl.getInteger("paymentType")) : TransactionBeginOptionsPaymentTypes.fromInt(0);
            }
        });
    }

    public void setPaymentType(final TransactionBeginOptionsPaymentTypes value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                // Only the enum's integer code is stored. getValue is called on the value before
                // anything is written, so the value must not be null.
                impl.add("paymentType", value.getValue());
            }
        });
    }
    
    
    public Card getManualCard() {
        return getEngine().getExecutor().run(new Callable<Card>(){
            @Override
            public Card call() {
                // Absent or null means no card, and the getter then returns null without touching
                // the converter.
                boolean notUndefined = !(impl.getType("manualCard") == V8Value.UNDEFINED || impl.getType("manualCard") == V8Value.NULL);
                V8Object val = null;
                if (notUndefined) {
                    val = impl.getObject("manualCard");
                }                
                // The engine's converter turns the stored JavaScript object into a Card wrapper.
                return (notUndefined ? getEngine().getConverter().asNative(val, Card.class) : null);
            }
        });
    }

    public void setManualCard(final Card value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                // The converter produces the JavaScript form of the Card, and that form is what
                // gets attached under manualCard.
                impl.add("manualCard", getEngine().getConverter().asJs(value));
            }
        });
    }
    
    
    public DigitalCard getDigitalCard() {
        return getEngine().getExecutor().run(new Callable<DigitalCard>(){
            @Override
            public DigitalCard call() {
                boolean notUndefined = !(impl.getType("digitalCard") == V8Value.UNDEFINED || impl.getType("digitalCard") == V8Value.NULL);
                V8Object val = null;
                if (notUndefined) {
                    val = impl.getObject("digitalCard");
                }                
                // Same pattern as getManualCard: null when unset, otherwise converted into a
                // DigitalCard.
                return (notUndefined ? getEngine().getConverter().asNative(val, DigitalCard.class) : null);
            }
        });
    }

    public void setDigitalCard(final DigitalCard value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                // The DigitalCard is converted to its JavaScript form before it is stored.
                impl.add("digitalCard", getEngine().getConverter().asJs(value));
            }
        });
    }
    
    
    public Boolean getAmountBasedTipping() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                boolean notUndefined = !(impl.getType("amountBasedTipping") == V8Value.UNDEFINED || impl.getType("amountBasedTipping") == V8Value.NULL);
                // Missing or null reads as false, like every other Boolean option here.
                return (notUndefined ? (Boolean) impl.getBoolean("amountBasedTipping") : false);
            }
        });
    }

    public void setAmountBasedTipping(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("amountBasedTipping", value);
            }
        });
    }
    
    
    public Boolean getIsAuthCapture() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                boolean notUndefined = !(impl.getType("isAuthCapture") == V8Value.UNDEFINED || impl.getType("isAuthCapture") == V8Value.NULL);
                // Missing or null reads as false, as with the other Boolean options.
                return (notUndefined ? (Boolean) impl.getBoolean("isAuthCapture") : false);
            }
        });
    }

    public void setIsAuthCapture(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("isAuthCapture", value);
            }
        });
    }
    
    
    public TransactionBeginOptionsVaultProvider getVaultProvider() {
        return getEngine().getExecutor().run(new Callable<TransactionBeginOptionsVaultProvider>(){
            @Override
            public TransactionBeginOptionsVaultProvider call() {
                boolean notUndefined = !(impl.getType("vaultProvider") == V8Value.UNDEFINED || impl.getType("vaultProvider") == V8Value.NULL);
                // When unset, this falls back to fromInt(0), which
                // TransactionBeginOptionsVaultProvider maps to Braintree. An unset vault provider
                // therefore reads as Braintree, not null.
                return notUndefined ? TransactionBeginOptionsVaultProvider.fromInt((int) impl.getInteger("vaultProvider")) : TransactionBeginOptionsVaultProvider.fromInt(0);
            }
        });
    }

    public void setVaultProvider(final TransactionBeginOptionsVaultProvider value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                // Stores the integer code, so the value must be non-null for getValue to succeed.
                impl.add("vaultProvider", value.getValue());
            }
        });
    }
    
    
    public String getPaypalOrderId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                boolean notUndefined = !(impl.getType("paypalOrderId") == V8Value.UNDEFINED || impl.getType("paypalOrderId") == V8Value.NULL);
                // String properties read as null when unset, unlike the Boolean getters, which
                // fall back to false.
                return (notUndefined ? (String) impl.getString("paypalOrderId") : null);
            }
        });
    }

    public void setPaypalOrderId(final String value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("paypalOrderId", value);
            }
        });
    }
    
    
    public TransactionBeginOptionsVaultType getVaultType() {
        return getEngine().getExecutor().run(new Callable<TransactionBeginOptionsVaultType>(){
            @Override
            public TransactionBeginOptionsVaultType call() {
                boolean notUndefined = !(impl.getType("vaultType") == V8Value.UNDEFINED || impl.getType("vaultType") == V8Value.NULL);
                // An unset vault type reads as whatever fromInt(0) returns, the same default rule
                // as paymentType.
                return notUndefined ? TransactionBeginOptionsVaultType.fromInt((int) impl.getInteger("vaultType")) : TransactionBeginOptionsVaultType.fromInt(0);
            }
        });
    }

    public void setVaultType(final TransactionBeginOptionsVaultType value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                // Only the integer code is written, so the value must be non-null.
                impl.add("vaultType", value.getValue());
            }
        });
    }
    
    
    public String getVaultCustomerId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                boolean notUndefined = !(impl.getType("vaultCustomerId") == V8Value.UNDEFINED || impl.getType("vaultCustomerId") == V8Value.NULL);
                return (notUndefined ? (String) impl.getString("vaultCustomerId") : null);
            }
        });
    }

    public void setVaultCustomerId(final String value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("vaultCustomerId", value);
            }
        });
    }
    
    
    public String getTag() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                boolean notUndefined = !(impl.getType("tag") == V8Value.UNDEFINED || impl.getType("tag") == V8Value.NULL);
                // This reads the single tag property. getAllTags below asks a JavaScript function
                // instead.
                return (notUndefined ? (String) impl.getString("tag") : null);
            }
        });
    }

    public void setTag(final String value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("tag", value);
            }
        });
    }
    
    
    public String getQrcProvider() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                boolean notUndefined = !(impl.getType("qrcProvider") == V8Value.UNDEFINED || impl.getType("qrcProvider") == V8Value.NULL);
                // The QR code provider is read and written as a plain string here, not as a
                // TransactionBeginOptionsQRCProvider code.
                return (notUndefined ? (String) impl.getString("qrcProvider") : null);
            }
        });
    }

    public void setQrcProvider(final String value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("qrcProvider", value);
            }
        });
    }
    
    
    public Boolean getQrcPromptEnabled() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                boolean notUndefined = !(impl.getType("qrcPromptEnabled") == V8Value.UNDEFINED || impl.getType("qrcPromptEnabled") == V8Value.NULL);
                // Missing or null reads as false.
                return (notUndefined ? (Boolean) impl.getBoolean("qrcPromptEnabled") : false);
            }
        });
    }

    public void setQrcPromptEnabled(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("qrcPromptEnabled", value);
            }
        });
    }
    
    
    public Boolean getSignatureOnCardReader() {
        return getEngine().getExecutor().run(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                boolean notUndefined = !(impl.getType("signatureOnCardReader") == V8Value.UNDEFINED || impl.getType("signatureOnCardReader") == V8Value.NULL);
                // Missing or null reads as false.
                return (notUndefined ? (Boolean) impl.getBoolean("signatureOnCardReader") : false);
            }
        });
    }

    public void setSignatureOnCardReader(final Boolean value) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                impl.add("signatureOnCardReader", value);
            }
        });
    }
    
    
    /**
     * Calls the JavaScript object's getAllTags function with no arguments. When that function
     * yields undefined, J2V8 throws V8ResultUndefined, and the method returns null instead of
     * propagating the exception.
     */
    public String getAllTags() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                String result = null;
                // The engine's shared empty array serves as the argument list, since getAllTags
                // takes no arguments.
                V8Array parameters = getEngine().getEmptyArray();
                try {
                    result = impl.executeStringFunction("getAllTags", parameters);
                } catch (V8ResultUndefined e) {
                    return null;
                }
                return result;
            }
        });
    }

    /**
     * Passes the new tag as the single argument to the JavaScript addTag function. How tags are
     * combined and later reported by getAllTags is decided on the JavaScript side.
     */
    public void addTag(final String newTag) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                V8Array parameters = getEngine().createJsArray().push((String) newTag);
                impl.executeVoidFunction("addTag", parameters);
            }
        });
    }
    
    
    /**
     * Passes the tag as the single argument to the JavaScript removeTag function, which decides
     * what happens when the tag is not present.
     */
    public void removeTag(final String removeTag) {
        getEngine().getExecutor().run(new Runnable(){
            @Override
            public void run() {
                V8Array parameters = getEngine().createJsArray().push((String) removeTag);
                impl.executeVoidFunction("removeTag", parameters);
            }
        });
    }

    
    
    /**
     * Returns the JSON text of the underlying JavaScript object by calling the global
     * JSON.stringify with impl as its only argument. The output therefore shows the properties as
     * JavaScript currently holds them, with enums as numbers and unset options omitted rather than
     * shown with their Java defaults.
     */
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                V8Object payPalRetailObject = getEngine().getJsObject("JSON");
                V8Object p0 = impl;
                V8Array parameters = getEngine().createJsArray();
                parameters.push(p0);
                String result;
                result = payPalRetailObject.executeStringFunction("stringify", parameters);
                return result;
            }
        });
   }


}
