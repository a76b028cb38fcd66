/*
 * Wraps a JavaScript BatteryInfo object describing one battery reading of a reader. The public
 * constructor passes a percentage, a measurement time and a status to the JS constructor, and
 * every property is read-only from Java afterwards. Getters differ in what they return for an
 * undefined or JS-null property. Percentage falls back to 0, the three flags fall back to false,
 * measuredOn falls back to null, and status falls back to whatever batteryStatus.fromInt(0)
 * yields. Callers cannot tell a missing percentage from a real 0.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The BatteryInfo - This represents the current battery state of the reader
 */
public class BatteryInfo extends PayPalRetailObject {
    BatteryInfo(final V8Object impl) {
        super(impl);
    }

    /**
     * Returns null for a Java null or JS undefined, and otherwise wraps the given JS object.
     */
    static BatteryInfo nativeInstanceForObject(final V8Object impl) {
        if (impl == null || impl.isUndefined()) {
            return null;
        } else {
            return new BatteryInfo(impl);
        }
    }

    /**
     * Creates a new BatteryInfo object.
     */
    public BatteryInfo(final Integer percentage, final Date measuredOn, final batteryStatus status) {
        getEngine().getExecutor().run(new Runnable() {
            @Override
            public void run() {
                // Arguments go in the order percentage, measuredOn as a JS date, and status as its
                // integer value. status must be non-null, because its getValue() is called here.
                V8Array args = getEngine().createJsArray().push(percentage).push(getEngine().getConverter().asJsDate(measuredOn)).push(status.getValue());
                impl = getEngine().createJsObject("BatteryInfo", args);
            }
        });
    }

    /**
     * Runs no engine code and leaves impl unset; impl must be given a value before any getter is
     * used, because each getter dereferences it.
     */
    protected BatteryInfo() {
    }

    /**
     * Getter for batteryInfo.percentage.
     * @return value of batteryInfo.percentage
     */
    public Integer getPercentage() {
        return getEngine().getExecutor().run(new Callable<Integer>() {
            @Override
            public Integer call() {
                // An absent percentage returns 0 rather than null, so a missing value and a
                // reading of 0 look the same to callers.
                if (impl.getType("percentage") != V8Value.UNDEFINED && impl.getType("percentage") != V8Value.NULL) {
                    return impl.getInteger("percentage");
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Getter for batteryInfo.isCharging.
     * @return value of batteryInfo.isCharging
     */
    public Boolean getIsCharging() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An absent or JS-null isCharging returns false rather than null.
                if (impl.getType("isCharging") != V8Value.UNDEFINED && impl.getType("isCharging") != V8Value.NULL) {
                    return impl.getBoolean("isCharging");
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Getter for batteryInfo.isLevelCritical.
     * @return value of batteryInfo.isLevelCritical
     */
    public Boolean getIsLevelCritical() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Same false fallback for isLevelCritical.
                if (impl.getType("isLevelCritical") != V8Value.UNDEFINED && impl.getType("isLevelCritical") != V8Value.NULL) {
                    return impl.getBoolean("isLevelCritical");
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Getter for batteryInfo.isLevelUpdateCritical.
     * @return value of batteryInfo.isLevelUpdateCritical
     */
    public Boolean getIsLevelUpdateCritical() {
        return getEngine().getExecutor().run(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Same false fallback for isLevelUpdateCritical.
                if (impl.getType("isLevelUpdateCritical") != V8Value.UNDEFINED && impl.getType("isLevelUpdateCritical") != V8Value.NULL) {
                    return impl.getBoolean("isLevelUpdateCritical");
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Getter for batteryInfo.measuredOn.
     * @return value of batteryInfo.measuredOn
     */
    public Date getMeasuredOn() {
        return getEngine().getExecutor().run(new Callable<Date>() {
            @Override
            public Date call() {
                // Unlike the other getters, a missing measuredOn returns null; a present value is
                // converted to a java.util.Date by asNativeDate.
                if (impl.getType("measuredOn") != V8Value.UNDEFINED && impl.getType("measuredOn") != V8Value.NULL) {
                    V8Object measuredOnObject = impl.getObject("measuredOn");
                    return (Date)getEngine().getConverter().asNativeDate(measuredOnObject);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Getter for batteryInfo.status.
     * @return value of batteryInfo.status
     */
    public batteryStatus getStatus() {
        return getEngine().getExecutor().run(new Callable<batteryStatus>() {
            @Override
            public batteryStatus call() {
                if (impl.getType("status") != V8Value.UNDEFINED && impl.getType("status") != V8Value.NULL) {
                    // Status is stored in JS as an integer, and fromInt maps it back to the Java
                    // enum, matching the getValue() pushed in the constructor.
                    int intVal = impl.getInteger("status");
                    return batteryStatus.fromInt(intVal);
                } else {
                    // A missing status is treated as integer 0 and goes through the same fromInt
                    // mapping instead of returning null directly.
                    return batteryStatus.fromInt(0);
                }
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
               // Serializes impl with the JS runtime's JSON.stringify, so the output reflects only
               // the JS-side properties.
               V8Object JSON = getEngine().getJsObject("JSON");
               V8Object implementation = impl;
               return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(implementation));
           }
        });
    }
}
