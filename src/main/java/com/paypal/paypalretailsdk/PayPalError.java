/*
 * Wraps a script-side error object, exposing domain, code, message, debugId and developerMessage
 * as string properties of impl, read and written through the engine executor. Getters check the
 * property's type first and report 99 or 0 as null. Setters store with add under the key their
 * getter reads. makeError and equals forward to script functions, passing their arguments through
 * the engine converter.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;

import java.util.concurrent.Callable;

public class PayPalError extends PayPalRetailObject
{
	static PayPalError nativeInstanceForObject(V8Object impl)
	{
		// A null or undefined impl gives null.
		if (impl == null || impl.isUndefined()) return null;
		return new PayPalError(impl);
	}

	PayPalError(V8Object impl) {
		super(impl);
	}

	public String getDomain() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("domain");
				// Types 99 and 0 skip getString and return null; each getter here applies the same
				// check.
				if (type == 99 || type == 0) return null;
				return impl.getString("domain");
			}
		});
	}

	public void setDomain(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				// The write happens when the executor runs this Runnable, so setDomain("x")
				// followed by getDomain() returns "x".
				impl.add("domain", newValue);
			}
		});
	}

	public String getCode() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("code");
				if (type == 99 || type == 0) return null;
				return impl.getString("code");
			}
		});
	}

	public void setCode(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("code", newValue);
			}
		});
	}

	public String getMessage() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("message");
				if (type == 99 || type == 0) return null;
				return impl.getString("message");
			}
		});
	}

	public void setMessage(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("message", newValue);
			}
		});
	}

	public String getDebugId() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("debugId");
				if (type == 99 || type == 0) return null;
				return impl.getString("debugId");
			}
		});
	}

	public void setDebugId(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("debugId", newValue);
			}
		});
	}

	public String getDeveloperMessage() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("developerMessage");
				if (type == 99 || type == 0) return null;
				return impl.getString("developerMessage");
			}
		});
	}

	public void setDeveloperMessage(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("developerMessage", newValue);
			}
		});
	}

	/**
	 * Calls the static makeError on the script class PayPalError with err and info converted to
	 * script values, in that order, and converts the result back to a PayPalError.
	 */
	public static PayPalError makeError(final PayPalError err, final PayPalErrorInfo info) {
		return getEngine().getExecutor().run(new Callable<PayPalError>() {
			public PayPalError call() {
				final V8Array args = getEngine().createJsArray()
					.push(getEngine().getConverter().asJs(err))
					.push(getEngine().getConverter().asJs(info));
				V8Object fn = getEngine().getJSClass("PayPalError");
				V8Object res = null;
				try {
					res = fn.executeObjectFunction("makeError", args);
				} catch (V8ResultUndefined ex){
					return null;
				}
				return getEngine().getConverter().asNative(res, PayPalError.class);
			}
		});
	}

	public void equals(final PayPalError s) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				final V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(s));
				// The script's equals runs with s converted, and no result is read back.
				impl.executeVoidFunction("equals", args);
			}
		});
	}

	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				V8Object stringifyFN = getEngine().getJsObject("JSON");
				V8Object implParam = impl;
				// Returns the JSON.stringify text of impl, using a one-element argument array.
				return stringifyFN.executeStringFunction("stringify", getEngine().createJsArray().push(implParam));
			}
		});
	}
}
