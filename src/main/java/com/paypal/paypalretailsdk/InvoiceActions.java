/*
 * Wraps the JavaScript InvoiceActions class. The static availableActions passes an Invoice to the
 * JS function of the same name and turns the returned array of integer codes into InvoiceAction
 * values through InvoiceAction.fromInt.
 */
package com.paypal.paypalretailsdk;

import java.util.List;
import java.util.concurrent.Callable;

public class InvoiceActions extends PayPalRetailObject {

	InvoiceActions(com.eclipsesource.v8.V8Object vals) {
		super(vals);
	}
	
	/**
	 * @excluded
	 */
	static InvoiceActions nativeInstanceForObject(com.eclipsesource.v8.V8Object vals) {
		// A null or undefined JS value gives null instead of a wrapper.
		return (vals != null && !vals.isUndefined()) ? new InvoiceActions(vals) : null;
	}

	public InvoiceActions() {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
		// Creates a new JS InvoiceActions instance with a null argument list, inside the executor.
		impl = PayPalRetailObject.getEngine().createJsObject("InvoiceActions", null);
		
			}
		});
	}

	/**
	 * Returns null when the JS call yields undefined. Each array element is cast to Integer, and a
	 * code that fromInt does not know becomes a null entry in the list.
	 */
	public static List<InvoiceAction> availableActions(final Invoice invoice) {
		return getEngine().getExecutor().run(new Callable<List<InvoiceAction>>() {
			public List<InvoiceAction> call() {
				com.eclipsesource.v8.V8Array _args = getEngine().createJsArray();
				_args.push(getEngine().getConverter().asJs(invoice));
				com.eclipsesource.v8.V8Object clazz = getEngine().getJSClass("InvoiceActions");
				com.eclipsesource.v8.V8Array val;
				try { val = clazz.executeArrayFunction("availableActions", _args); }
				catch(com.eclipsesource.v8.V8ResultUndefined e) { return null; }
				return getEngine().getConverter().toNativeArray(val, new com.paypal.manticore.IManticoreTypeConverter.NativeElementConverter<InvoiceAction>() {
					public InvoiceAction convert(Object e) {
						return InvoiceAction.fromInt((Integer)e);
					}
				});
			}
		});
	}



	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				com.eclipsesource.v8.V8Object JSON = getEngine().getJsObject("JSON");
				com.eclipsesource.v8.V8Object valdup = impl;
		        // Returns the JSON.stringify text of the backing JS object.
		        return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(valdup));
			}
		});
	}

}
