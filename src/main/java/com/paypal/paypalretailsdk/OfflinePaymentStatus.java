/*
 * Gives a read-only view of one offline payment held in a script object: identifiers, amount,
 * dates, retry and replay counts, error details, state, payment type, card and invoice. Each
 * getter runs on the engine's executor and first checks whether its property is unknown or
 * undefined. If it is set, the getter converts the stored JS value to a Java type, using the
 * engine's converter for dates, decimals and nested objects and fromInt for enums. Missing values
 * differ by type: strings, dates, decimals, lists and nested objects give null, integers give 0,
 * the declined flag gives false and the enum getters give their fromInt(0) value. The class has no
 * setters.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.paypal.manticore.IManticoreTypeConverter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class OfflinePaymentStatus extends PayPalRetailObject {

    OfflinePaymentStatus(V8Object obj) {
        super(obj);
    }

    /**
     * A null or undefined JS object gives null rather than a wrapper.
     */
    static OfflinePaymentStatus nativeInstanceForObject(V8Object obj) {
        if (obj == null || obj.isUndefined()) {
            return null;
        }

        return new OfflinePaymentStatus(obj);
    }

    /**
     * Creates the script-side OfflinePaymentStatus with an empty argument array; impl is assigned
     * inside the executor task after super() runs.
     */
    public OfflinePaymentStatus() {
        super();
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                V8Array arr = getEngine().createJsArray();
                impl = getEngine().createJsObject("OfflinePaymentStatus", arr);
            }
        });
    }

    /**
     * An unset id gives null.
     */
    public String getId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("id");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("id");
                return str;
            }
        });
    }

    /**
     * createTime is held as a script date object and converted with asNativeDate; an unset value
     * gives null.
     */
    public Date getCreateTime() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                int type = impl.getType("createTime");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("createTime");
                Date output =
                        getEngine().getConverter().asNativeDate(obj);
                return output;
            }
        });
    }

    /**
     * amount is a JS decimal object converted with asNativeDecimal into a BigDecimal, not an
     * Integer; unset gives null.
     */
    public BigDecimal getAmount() {
        return getEngine().getExecutor().run(new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() {
                int type = impl.getType("amount");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("amount");
                BigDecimal output =
                        getEngine().getConverter().asNativeDecimal(obj);
                return output;
            }
        });
    }

    /**
     * Each array element is a number, unboxed to int and mapped with CardIssuer.fromInt, so an
     * array [1, 2] becomes a two-element list of the matching CardIssuer values in that order; an
     * unset property gives null rather than an empty list.
     */
    public List<CardIssuer> getCardIssuer() {
        return getEngine().getExecutor().run(new Callable<List<CardIssuer>>() {
            @Override
            public List<CardIssuer> call() {
                int type = impl.getType("cardIssuer");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Array arr = impl.getArray("cardIssuer");
                List<CardIssuer> output =
                        getEngine().getConverter().toNativeArray(arr, new IManticoreTypeConverter.NativeElementConverter<CardIssuer>() {
                            @Override
                            public CardIssuer convert(Object o) {
                                return CardIssuer.fromInt((int)o);
                            }
                        });
                return output;
            }
        });
    }

    /**
     * A missing retry count gives 0 rather than null, so a caller cannot tell an unset count from
     * an explicit 0.
     */
    public Integer getRetry() {
        return getEngine().getExecutor().run(new Callable<Integer>() {
            @Override
            public Integer call() {
                int type = impl.getType("retry");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return 0;
                }

                Integer value = impl.getInteger("retry");
                return value;
            }
        });
    }

    /**
     * Uses the same 0 default as getRetry when replay is unset.
     */
    public Integer getReplay() {
        return getEngine().getExecutor().run(new Callable<Integer>() {
            @Override
            public Integer call() {
                int type = impl.getType("replay");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return 0;
                }

                Integer value = impl.getInteger("replay");
                return value;
            }
        });
    }

    /**
     * An unset error number also reads as 0, so a 0 result does not show whether an error number
     * was recorded.
     */
    public Integer getErrNo() {
        return getEngine().getExecutor().run(new Callable<Integer>() {
            @Override
            public Integer call() {
                int type = impl.getType("errNo");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return 0;
                }

                Integer value = impl.getInteger("errNo");
                return value;
            }
        });
    }

    /**
     * An unset error message gives null, unlike the 0 default of getErrNo.
     */
    public String getErrMessage() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("errMessage");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("errMessage");
                return str;
            }
        });
    }

    /**
     * A missing flag reads as false, so a status whose script object never set isDeclined is
     * reported as not declined.
     */
    public Boolean getIsDeclined() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int type = impl.getType("isDeclined");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return false;
                }

                Boolean value = impl.getBoolean("isDeclined");
                return value;
            }
        });
    }

    /**
     * expiry is a script date converted with asNativeDate; unset gives null.
     */
    public Date getExpiry() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                int type = impl.getType("expiry");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("expiry");
                Date output =
                        getEngine().getConverter().asNativeDate(obj);
                return output;
            }
        });
    }

    /**
     * A missing state gives fromInt(0) rather than null; otherwise the stored integer goes through
     * fromInt.
     */
    public OfflineTransactionState getState() {
        return getEngine().getExecutor().run(new Callable<OfflineTransactionState>() {
            @Override
            public OfflineTransactionState call() {
                int type = impl.getType("state");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return OfflineTransactionState.fromInt(0);
                }

                int i = impl.getInteger("state");
                OfflineTransactionState e = OfflineTransactionState.fromInt(i);
                return e;
            }
        });
    }

    public String getInvoiceNumber() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("invoiceNumber");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("invoiceNumber");
                return str;
            }
        });
    }

    public String getInvoiceId() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("invoiceId");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("invoiceId");
                return str;
            }
        });
    }

    public String getTransactionNumber() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("transactionNumber");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("transactionNumber");
                return str;
            }
        });
    }

    /**
     * The coordinates are stored and returned as strings, not numbers; unset gives null.
     */
    public String getLatitude() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("latitude");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("latitude");
                return str;
            }
        });
    }

    public String getLongitude() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                int type = impl.getType("longitude");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                String str = impl.getString("longitude");
                return str;
            }
        });
    }

    /**
     * paymentType is stored as an integer code and mapped with fromInt; when it is missing,
     * fromInt(0) is returned as the default.
     */
    public TransactionBeginOptionsPaymentTypes getPaymentType() {
        return getEngine().getExecutor().run(new Callable<TransactionBeginOptionsPaymentTypes>() {
            @Override
            public TransactionBeginOptionsPaymentTypes call() {
                int type = impl.getType("paymentType");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return TransactionBeginOptionsPaymentTypes.fromInt(0);
                }

                int i = impl.getInteger("paymentType");
                TransactionBeginOptionsPaymentTypes e = TransactionBeginOptionsPaymentTypes.fromInt(i);
                return e;
            }
        });
    }

    /**
     * The nested card object is turned into a Card through the converter's asNative; unset gives
     * null.
     */
    public Card getCard() {
        return getEngine().getExecutor().run(new Callable<Card>() {
            @Override
            public Card call() {
                int type = impl.getType("card");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("card");
                Card output =
                        getEngine().getConverter().asNative(obj, Card.class);
                return output;
            }
        });
    }

    /**
     * The nested invoice object is turned into a RetailInvoice the same way through asNative.
     */
    public RetailInvoice getInvoice() {
        return getEngine().getExecutor().run(new Callable<RetailInvoice>() {
            @Override
            public RetailInvoice call() {
                int type = impl.getType("invoice");
                if (type == V8Value.UNKNOWN || type == V8Value.UNDEFINED) {
                    return null;
                }

                V8Object obj = (V8Object)impl.getObject("invoice");
                RetailInvoice output =
                        getEngine().getConverter().asNative(obj, RetailInvoice.class);
                return output;
            }
        });
    }


    /**
     * Serializes impl with the script's JSON.stringify, so nested card and invoice objects appear
     * in whatever form JSON gives them.
     */
    @Override
    public String toString() {
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                V8Object o = getEngine().getJsObject("JSON");
                V8Object me = impl;
                return o.executeStringFunction("stringify", getEngine().createJsArray().push(me));
            }
        });
    }
}
