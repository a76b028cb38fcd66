/*
 * Wraps a JavaScript AccountSummary object held in impl and exposes its outstanding amount and its
 * four AccountSummarySection parts as Java properties. Each accessor hands its body to the engine
 * executor, reads or writes one property on impl, and converts between JS and Java values through
 * the engine converter. Decimals go through asNativeDecimal and asJsDecimal, and sections go
 * through asNative and asJs. Getters treat a property that is undefined or JS null as absent and
 * return null. toString serializes whatever the JS object currently holds.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

/**
 * The AccountSummary - This contains the account summary details for the merchant
 */
public class AccountSummary extends PayPalRetailObject {
    AccountSummary(final V8Object impl) {
        super(impl);
    }

    /**
     * Returns null rather than a wrapper when the JS value is a Java null or JS undefined, so
     * callers never get an AccountSummary around an undefined value; any other object is wrapped
     * as is.
     */
    static AccountSummary nativeInstanceForObject(final V8Object impl) {
        if (impl == null || impl.isUndefined()) {
            return null;
        } else {
            return new AccountSummary(impl);
        }
    }

    /**
     * Creates a new instance of the AccountSummary class.
     */
    public AccountSummary() {
        // The JS object is built inside the executor from the constructor name AccountSummary with
        // no arguments, and is assigned to impl there; every getter and setter below dereferences
        // impl, so they rely on this assignment.
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                impl = getEngine().createJsObject("AccountSummary", null);
            }
        });
    }

    /**
     * Getter for accountSummary.outstandingAmount.
     * @return value of accountSummary.outstandingAmount
     */
    public BigDecimal getOutstandingAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                // Both checks are needed: getType reports UNDEFINED for a missing property and
                // NULL for an explicit JS null, and either case maps to a Java null instead of
                // reaching getObject.
                if (impl.getType("outstandingAmount") != V8Value.UNDEFINED && impl.getType("outstandingAmount") != V8Value.NULL) {
                    V8Object outstandingAmountObject = impl.getObject("outstandingAmount");
                    // A present value is read as a V8Object and turned into a BigDecimal by the
                    // converter; the cast only restates the declared return type.
                    return (BigDecimal)getEngine().getConverter().asNativeDecimal(outstandingAmountObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummary.outstandingAmount.
     */
    public void setOutstandingAmount(final BigDecimal outstandingAmount) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The BigDecimal is converted to its JS decimal form first, because add stores a
                // JS value; getOutstandingAmount reads it back through asNativeDecimal.
                V8Object outstandingAmountObject = getEngine().getConverter().asJsDecimal(outstandingAmount);
                // add overwrites any outstandingAmount already on the JS object.
                impl.add("outstandingAmount", outstandingAmountObject);
            }
        });
    }

    /**
     * Getter for accountSummary.pastDueSection.
     * @return value of accountSummary.pastDueSection
     */
    public AccountSummarySection getPastDueSection() {
        return getEngine().getExecutor().run(new Callable<AccountSummarySection>() {
            @Override
            public AccountSummarySection call() {
                // Uses the same absent check as the amount getter, so an undefined or JS-null
                // section gives null.
                if (impl.getType("pastDueSection") != V8Value.UNDEFINED && impl.getType("pastDueSection") != V8Value.NULL) {
                    V8Object pastDueSectionObject = impl.getObject("pastDueSection");
                    // Passing AccountSummarySection.class tells the converter which Java wrapper
                    // to build around the nested JS section object.
                    return (AccountSummarySection)getEngine().getConverter().asNative(pastDueSectionObject, AccountSummarySection.class);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummary.pastDueSection.
     */
    public void setPastDueSection(final AccountSummarySection pastDueSection) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // asJs turns the Java section back into a JS value before add stores it as
                // pastDueSection and replaces any earlier section.
                V8Object pastDueSectionObject = getEngine().getConverter().asJs(pastDueSection);
                impl.add("pastDueSection", pastDueSectionObject);
            }
        });
    }

    /**
     * Getter for accountSummary.awaitingPaymentSection.
     * @return value of accountSummary.awaitingPaymentSection
     */
    public AccountSummarySection getAwaitingPaymentSection() {
        return getEngine().getExecutor().run(new Callable<AccountSummarySection>() {
            @Override
            public AccountSummarySection call() {
                // Same pattern as pastDueSection, applied to the awaitingPaymentSection property:
                // undefined or null gives null, anything else becomes an AccountSummarySection.
                if (impl.getType("awaitingPaymentSection") != V8Value.UNDEFINED && impl.getType("awaitingPaymentSection") != V8Value.NULL) {
                    V8Object awaitingPaymentSectionObject = impl.getObject("awaitingPaymentSection");
                    return (AccountSummarySection)getEngine().getConverter().asNative(awaitingPaymentSectionObject, AccountSummarySection.class);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummary.awaitingPaymentSection.
     */
    public void setAwaitingPaymentSection(final AccountSummarySection awaitingPaymentSection) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts with asJs and replaces any existing awaitingPaymentSection on the JS
                // object.
                V8Object awaitingPaymentSectionObject = getEngine().getConverter().asJs(awaitingPaymentSection);
                impl.add("awaitingPaymentSection", awaitingPaymentSectionObject);
            }
        });
    }

    /**
     * Getter for accountSummary.draftSection.
     * @return value of accountSummary.draftSection
     */
    public AccountSummarySection getDraftSection() {
        return getEngine().getExecutor().run(new Callable<AccountSummarySection>() {
            @Override
            public AccountSummarySection call() {
                // Same pattern as pastDueSection, applied to draftSection.
                if (impl.getType("draftSection") != V8Value.UNDEFINED && impl.getType("draftSection") != V8Value.NULL) {
                    V8Object draftSectionObject = impl.getObject("draftSection");
                    return (AccountSummarySection)getEngine().getConverter().asNative(draftSectionObject, AccountSummarySection.class);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummary.draftSection.
     */
    public void setDraftSection(final AccountSummarySection draftSection) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts with asJs and replaces any existing draftSection.
                V8Object draftSectionObject = getEngine().getConverter().asJs(draftSection);
                impl.add("draftSection", draftSectionObject);
            }
        });
    }

    /**
     * Getter for accountSummary.paidSection.
     * @return value of accountSummary.paidSection
     */
    public AccountSummarySection getPaidSection() {
        return getEngine().getExecutor().run(new Callable<AccountSummarySection>() {
            @Override
            public AccountSummarySection call() {
                // Same pattern as pastDueSection, applied to paidSection.
                if (impl.getType("paidSection") != V8Value.UNDEFINED && impl.getType("paidSection") != V8Value.NULL) {
                    V8Object paidSectionObject = impl.getObject("paidSection");
                    return (AccountSummarySection)getEngine().getConverter().asNative(paidSectionObject, AccountSummarySection.class);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummary.paidSection.
     */
    public void setPaidSection(final AccountSummarySection paidSection) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts with asJs and replaces any existing paidSection.
                V8Object paidSectionObject = getEngine().getConverter().asJs(paidSection);
                impl.add("paidSection", paidSectionObject);
            }
        });
    }

    /**
     * Returns a JSON string representation of the object.
     */
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
           @Override
           public String call() {
               // The global JSON object is fetched from the engine, so serialization uses the JS
               // runtime's own stringify.
               V8Object JSON = getEngine().getJsObject("JSON");
               V8Object implementation = impl;
               // impl is the only argument to stringify. The result therefore reflects the JS
               // object's current properties, including nested section objects, rather than any
               // Java-side state.
               return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(implementation));
           }
        });
    }
}
