/*
 * Read-only view of a payer held in a script object. It exposes the customer id, receipt
 * preference token, masked email and masked phone. Each one is fetched from impl through the
 * engine executor, and types 99 or 0 are reported as null.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class Payer extends PayPalRetailObject
{
	static Payer nativeInstanceForObject(V8Object impl)
	{
		// A null or undefined impl gives null.
		if (impl == null || impl.isUndefined()) return null;
		return new Payer(impl);
	}

	Payer(V8Object impl) {
		super(impl);
	}

	/**
	 * Creates a new script Payer through the engine. This class has no setters, so Java code
	 * cannot fill its fields through it.
	 */
	public Payer() {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl = getEngine().createJsObject("Payer", null);
			}
		});
	}

	public String getCustomerId() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("customerId");
				if (type == 99 || type == 0) return null;
				return impl.getString("customerId");
			}
		});
	}

	public String getReceiptPreferenceToken() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("receiptPreferenceToken");
				if (type == 99 || type == 0) return null;
				return impl.getString("receiptPreferenceToken");
			}
		});
	}

	public String getMaskedEmail() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("maskedEmail");
				if (type == 99 || type == 0) return null;
				// The value is returned exactly as stored on impl, with no masking in Java.
				return impl.getString("maskedEmail");
			}
		});
	}

	public String getMaskedPhone() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("maskedPhone");
				if (type == 99 || type == 0) return null;
				return impl.getString("maskedPhone");
			}
		});
	}
	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				V8Object stringifyFN = getEngine().getJsObject("JSON");
				V8Object implParam = impl;
				// JSON.stringify is called with impl as its only argument.
				return stringifyFN.executeStringFunction("stringify", getEngine().createJsArray().push(implParam));
			}
		});
	}
}
