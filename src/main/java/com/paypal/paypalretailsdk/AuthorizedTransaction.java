/*
 * Wraps a JavaScript AuthorizedTransaction so Java code can read its identifiers, amount, time and
 * status, and then void or capture it. The public constructor forwards its three strings, in
 * order, to the JS constructor. After that, the identifiers and currency can only be read, while
 * the time, amount and status can also be set. Void and capture pass a Java callback into JS: a
 * private wrapJavaFn overload turns each callback interface into a JS function. When JS later
 * calls that function, its arguments are converted back into a RetailSDKException and, for
 * capture, a transaction id. All work on impl goes through the engine executor.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The AuthorizedTransaction - This represents the details of an authorized transaction.
 */
public class AuthorizedTransaction extends PayPalRetailObject {
    AuthorizedTransaction(final V8Object impl) {
        super(impl);
    }

    /**
     * Returns null for a Java null or JS undefined and otherwise wraps the given JS object, so
     * callers never get a wrapper around undefined.
     */
    static AuthorizedTransaction nativeInstanceForObject(final V8Object impl) {
        if (impl == null || impl.isUndefined()) {
            return null;
        } else {
            return new AuthorizedTransaction(impl);
        }
    }

    /**
     * Creates a new instance of the AuthorizedTransaction class.
     */
    public AuthorizedTransaction(final String authorizationId, final String invoiceId, final String currency) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Argument order matters: authorizationId, invoiceId, then currency become the
                // first, second and third arguments of the JS AuthorizedTransaction constructor.
                V8Array args = getEngine().createJsArray().push(authorizationId).push(invoiceId).push(currency);
                impl = getEngine().createJsObject("AuthorizedTransaction", args);
            }
       });
    }

    /**
     * Runs no engine code and creates no JS object. Code using this constructor must give impl a
     * value before calling any accessor, because each accessor dereferences impl.
     */
    protected AuthorizedTransaction() {
    }

    /**
     * Getter for authorizedTransaction.authorizationId.
     * @return value of authorizedTransaction.authorizationId
     */
    public String getAuthorizationId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // A missing property and an explicit JS null both yield null; only a present value
                // is read with getString.
                if (impl.getType("authorizationId") != V8Value.UNDEFINED && impl.getType("authorizationId") != V8Value.NULL) {
                    return impl.getString("authorizationId");
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Getter for authorizedTransaction.invoiceId.
     * @return value of authorizedTransaction.invoiceId
     */
    public String getInvoiceId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Same absent check as authorizationId, for invoiceId.
                if (impl.getType("invoiceId") != V8Value.UNDEFINED && impl.getType("invoiceId") != V8Value.NULL) {
                    return impl.getString("invoiceId");
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Getter for authorizedTransaction.timeCreated.
     * @return value of authorizedTransaction.timeCreated
     */
    public Date getTimeCreated() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                // Same absent check; a present timeCreated is read as a JS object and converted to
                // a java.util.Date by asNativeDate.
                if (impl.getType("timeCreated") != V8Value.UNDEFINED && impl.getType("timeCreated") != V8Value.NULL) {
                    V8Object timeCreatedObject = impl.getObject("timeCreated");
                    return (Date)getEngine().getConverter().asNativeDate(timeCreatedObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for authorizedTransaction.timeCreated.
     */
    public void setTimeCreated(final Date timeCreated) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The Date is converted with asJsDate before add, so getTimeCreated can decode it
                // again with asNativeDate.
                V8Object timeCreatedObject = getEngine().getConverter().asJsDate(timeCreated);
                impl.add("timeCreated", timeCreatedObject);
            }
        });
    }

    /**
     * Getter for authorizedTransaction.authorizedAmount.
     * @return value of authorizedTransaction.authorizedAmount
     */
    public BigDecimal getAuthorizedAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                // Same absent check; a present amount is decoded with asNativeDecimal into a
                // BigDecimal.
                if (impl.getType("authorizedAmount") != V8Value.UNDEFINED && impl.getType("authorizedAmount") != V8Value.NULL) {
                    V8Object authorizedAmountObject = impl.getObject("authorizedAmount");
                    return (BigDecimal)getEngine().getConverter().asNativeDecimal(authorizedAmountObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for authorizedTransaction.authorizedAmount.
     */
    public void setAuthorizedAmount(final BigDecimal authorizedAmount) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Converts to the JS decimal form and replaces any earlier authorizedAmount.
                V8Object authorizedAmountObject = getEngine().getConverter().asJsDecimal(authorizedAmount);
                impl.add("authorizedAmount", authorizedAmountObject);
            }
        });
    }

    /**
     * Getter for authorizedTransaction.currency.
     * @return value of authorizedTransaction.currency
     */
    public String getCurrency() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Same absent check as the other string getters, for currency.
                if (impl.getType("currency") != V8Value.UNDEFINED && impl.getType("currency") != V8Value.NULL) {
                    return impl.getString("currency");
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Getter for authorizedTransaction.status.
     * @return value of authorizedTransaction.status
     */
    public String getStatus() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Status is kept as a plain string, so no enum conversion happens on read.
                if (impl.getType("status") != V8Value.UNDEFINED && impl.getType("status") != V8Value.NULL) {
                    return impl.getString("status");
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Setter for authorizedTransaction.status.
     */
    public void setStatus(final String status) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The string is stored directly with no conversion, replacing the current status.
                impl.add("status", status);
            }
        });
    }

    /**
     * Voids this authorized transaction.
     * @param callback Callback function called upon completion.
     */
    public void voidTransaction(final VoidCompleteCallback callback) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The Java callback is wrapped into a JS function and passed as the only argument,
                // so the JS voidTransaction reports completion by calling it.
                V8Array args = getEngine().createJsArray().push(wrapJavaFn(callback));
                impl.executeVoidFunction("voidTransaction", args);
            }
        });
    }

    /**
     * Captures this authorized transaction.
     * @param totalAmount The total value of the transaction including gratuity.
     * @param gratuityAmount The amount of gratuity.
     * @param callback Callback function called upon completion
     */
    public void captureTransaction(final BigDecimal totalAmount, final BigDecimal gratuityAmount, final CaptureCompleteCallback callback) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Both amounts are converted to JS decimals and pushed in the order total, then
                // gratuity, followed by the wrapped callback; the JS captureTransaction receives
                // them in that order.
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJsDecimal(totalAmount)).push(getEngine().getConverter().asJsDecimal(gratuityAmount)).push(wrapJavaFn(callback));
                impl.executeVoidFunction("captureTransaction", args);
            }
        });
    }

    /**
     * Captures this authorized transaction, along with the customers signature in Base64 encoded JPEG format.
     * @param totalAmount The total value of the transaction including gratuity.
     * @param gratuityAmount The amount of gratuity.
     * @param base64SignatureJpeg base64 encoded signature JPEG bytes.
     * @param callback Callback function called upon completion
     */
    public void captureTransaction(final BigDecimal totalAmount, final BigDecimal gratuityAmount, final String base64SignatureJpeg, final CaptureCompleteCallback callback) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // The signature string is pushed between the gratuity amount and the callback,
                // giving four arguments.
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJsDecimal(totalAmount)).push(getEngine().getConverter().asJsDecimal(gratuityAmount)).push(base64SignatureJpeg).push(wrapJavaFn(callback));
                // A separate JS method name is used for the signature variant instead of the
                // three-argument captureTransaction.
                impl.executeVoidFunction("captureTransactionWithSig", args);
            }
        });
    }

    /**
     * Callback function interface called upon completion.
     * @param e Non-null exception will be returned in the event of an error.
     */
    public interface VoidCompleteCallback  {
        /**
         * e is null when JS calls the callback with no arguments or with undefined first, as the
         * void wrapper shows.
         */
        void voidComplete(RetailSDKException e);
    }

    /**
     * Callback function interface called upon completion of capture.
     * @param e Non-null exception will be returned in the event of an error.
     * @param transactionId The identifier of the capture transaction.
     */
    public interface CaptureCompleteCallback {
        /**
         * transactionId is null when JS passes fewer than two arguments or undefined as the
         * second.
         */
        void captureComplete(RetailSDKException e, String transactionId);
    }

    /**
     * Returns a JSON string representation of the object.
     */
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
           @Override
           public String call() {
               V8Object JSON = getEngine().getJsObject("JSON");
               V8Object implementation = impl;
               return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(implementation));
           }
        });
    }

   /**
    * Builds a JS function that forwards a JS void completion to the Java VoidCompleteCallback.
    */
   private static V8Object wrapJavaFn(final VoidCompleteCallback callback) {
      return getEngine().getExecutor().run(new Callable<V8Object>() {
         @Override
         public V8Object call() throws Exception {
            // A temporary JS object is needed only as a holder: registerJavaMethod attaches the
            // Java callback to it as a property, and the function is then read back out.
            V8Object jsWrapperObj = getEngine().createJsObject();
            jsWrapperObj.registerJavaMethod(new JavaVoidCallback() {
                  @Override
                  public void invoke(V8Object receiver, V8Array parameters) {
                     RetailSDKException error = null;
                     // The error is converted only when a first argument exists and is not
                     // undefined; for example, a call with no arguments leaves error null, and the
                     // callback sees success.
                     if (parameters.length() > 0 && parameters.getType(0) != V8Value.UNDEFINED) {
                        V8Object nativeError = parameters.getObject(0);
                        error = (RetailSDKException)getEngine().getConverter().asNative(nativeError,
                           RetailSDKException.class);
                     }
                     // Runs inside the JS callback invocation with the converted error, or null
                     // when none was passed.
                     callback.voidComplete(error);
                  }
               }, "_");

            // Takes the registered function out of the holder under the property name "_" used at
            // registration; this function is what gets pushed as the JS argument.
            V8Object wrapper = jsWrapperObj.getObject("_");
            // The holder is released once the function has been read out of it, because only the
            // function object is returned.
            jsWrapperObj.release();
            return wrapper;
         }
      });
   }

   /**
    * Builds a JS function that forwards a capture completion to the Java CaptureCompleteCallback,
    * converting an optional error and transaction id.
    */
   private static V8Object wrapJavaFn(final CaptureCompleteCallback callback) {
       return getEngine().getExecutor().run(new Callable<V8Object>() {
          @Override
                public V8Object call() throws Exception {
              V8Object jsWrapperObj = getEngine().createJsObject();
              jsWrapperObj.registerJavaMethod(new JavaVoidCallback() {
                   @Override
                   public void invoke(V8Object receiver, V8Array parameters) {
                      RetailSDKException error = null;
                      // Same error rule as the void wrapper: only a present, non-undefined first
                      // argument becomes a RetailSDKException.
                      if (parameters.length() > 0 && parameters.getType(0) != V8Value.UNDEFINED) {
                         V8Object nativeError = parameters.getObject(0);
                         error = (RetailSDKException)getEngine().getConverter().asNative(nativeError,
                              RetailSDKException.class);
                      }
                      String transactionId = null;
                      // The transaction id is read only when a second argument exists and is not
                      // undefined; for example, a JS call callback(undefined, "T1") yields error
                      // null and transactionId "T1".
                      if (parameters.length() > 1 && parameters.getType(1) != V8Value.UNDEFINED) {
                          transactionId = parameters.getString(1);
                      }
                      callback.captureComplete(error, transactionId);
                    }
                  }, "_");

                    // Reads the registered function out under the property name "_"; the holder is
                    // then released, and only this function is returned.
                    V8Object wrapper = jsWrapperObj.getObject("_");
                    jsWrapperObj.release();
                    return wrapper;
                }
            });
        }
}
