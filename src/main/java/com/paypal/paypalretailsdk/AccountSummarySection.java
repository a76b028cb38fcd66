/*
 * Wraps a JavaScript AccountSummarySection object and exposes its count and money figures as
 * BigDecimal properties. Each getter runs on the engine executor and returns null when the
 * property is undefined or JS null. Otherwise it converts the stored JS decimal with
 * asNativeDecimal. Each setter converts with asJsDecimal and adds the result to impl, replacing
 * the previous value. The count is handled through the same decimal conversion as the amounts, so
 * it arrives as a BigDecimal too.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

/**
 * The AccountSummarySection - This contains the account summary section details for the merchant
 */
public class AccountSummarySection extends PayPalRetailObject {
    AccountSummarySection(final V8Object impl) {
        super(impl);
    }

    /**
     * Maps a Java null or JS undefined to null, so callers never receive a wrapper around a
     * missing value; any other JS object is wrapped directly.
     */
    static AccountSummarySection nativeInstanceForObject(final V8Object impl) {
        if (impl == null || impl.isUndefined()) {
            return null;
        } else {
            return new AccountSummarySection(impl);
        }
    }

    /**
     * Creates a new instance of the AccountSummarySection class.
     */
    public AccountSummarySection() {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Creates the JS object by constructor name with no arguments and assigns it to
                // impl inside the executor; all accessors below depend on impl being set.
                impl = getEngine().createJsObject("AccountSummarySection", null);
            }
        });
    }

    /**
     * Getter for accountSummarySection.totalCount.
     * @return value of accountSummarySection.totalCount
     */
    public BigDecimal getTotalCount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                // A missing property and an explicit JS null both count as absent and return null,
                // so getObject is only called on a real value.
                if (impl.getType("totalCount") != V8Value.UNDEFINED && impl.getType("totalCount") != V8Value.NULL) {
                    V8Object totalCountObject = impl.getObject("totalCount");
                    // totalCount is decoded as a decimal, not an integer, so a count of 3 comes
                    // back as a BigDecimal equal to 3.
                    return (BigDecimal)getEngine().getConverter().asNativeDecimal(totalCountObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummarySection.totalCount.
     */
    public void setTotalCount(final BigDecimal totalCount) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The count goes through the same decimal conversion as the amounts, which keeps
                // it readable by getTotalCount.
                V8Object totalCountObject = getEngine().getConverter().asJsDecimal(totalCount);
                impl.add("totalCount", totalCountObject);
            }
        });
    }

    /**
     * Getter for accountSummarySection.totalAmount.
     * @return value of accountSummarySection.totalAmount
     */
    public BigDecimal getTotalAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                // Same absent check as totalCount: undefined or JS null gives null.
                if (impl.getType("totalAmount") != V8Value.UNDEFINED && impl.getType("totalAmount") != V8Value.NULL) {
                    V8Object totalAmountObject = impl.getObject("totalAmount");
                    return (BigDecimal)getEngine().getConverter().asNativeDecimal(totalAmountObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummarySection.totalAmount.
     */
    public void setTotalAmount(final BigDecimal totalAmount) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts to the JS decimal form before add, replacing any earlier totalAmount.
                V8Object totalAmountObject = getEngine().getConverter().asJsDecimal(totalAmount);
                impl.add("totalAmount", totalAmountObject);
            }
        });
    }

    /**
     * Getter for accountSummarySection.paidAmount.
     * @return value of accountSummarySection.paidAmount
     */
    public BigDecimal getPaidAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                // Same absent check and decimal conversion as totalAmount, for paidAmount.
                if (impl.getType("paidAmount") != V8Value.UNDEFINED && impl.getType("paidAmount") != V8Value.NULL) {
                    V8Object paidAmountObject = impl.getObject("paidAmount");
                    return (BigDecimal)getEngine().getConverter().asNativeDecimal(paidAmountObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummarySection.paidAmount.
     */
    public void setPaidAmount(final BigDecimal paidAmount) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts and stores paidAmount, overwriting the previous value.
                V8Object paidAmountObject = getEngine().getConverter().asJsDecimal(paidAmount);
                impl.add("paidAmount", paidAmountObject);
            }
        });
    }

    /**
     * Getter for accountSummarySection.refundedAmount.
     * @return value of accountSummarySection.refundedAmount
     */
    public BigDecimal getRefundedAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                // Same absent check and decimal conversion, for refundedAmount.
                if (impl.getType("refundedAmount") != V8Value.UNDEFINED && impl.getType("refundedAmount") != V8Value.NULL) {
                    V8Object refundedAmountObject = impl.getObject("refundedAmount");
                    return (BigDecimal)getEngine().getConverter().asNativeDecimal(refundedAmountObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for accountSummarySection.refundedAmount.
     */
    public void setRefundedAmount(final BigDecimal refundedAmount) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts and stores refundedAmount, overwriting the previous value.
                V8Object refundedAmountObject = getEngine().getConverter().asJsDecimal(refundedAmount);
                impl.add("refundedAmount", refundedAmountObject);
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
               // Serializes impl with the JS runtime's JSON.stringify, so the string shows only
               // what is on the JS object.
               V8Object JSON = getEngine().getJsObject("JSON");
               V8Object implementation = impl;
               return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(implementation));
           }
        });
    }
}
