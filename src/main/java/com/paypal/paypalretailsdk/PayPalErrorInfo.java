/*
 * Holds an error's message, domain, code, debugId and developerMessage as properties of a script
 * object, with paired getters and setters that all go through the engine executor. It can wrap an
 * existing script object or create a new one. PayPalError.makeError passes it to the script side
 * as the info argument.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class PayPalErrorInfo extends PayPalRetailObject
{
	static PayPalErrorInfo nativeInstanceForObject(V8Object impl)
	{
		// A null or undefined impl gives null.
		if (impl == null || impl.isUndefined()) return null;
		return new PayPalErrorInfo(impl);
	}

	PayPalErrorInfo(V8Object impl) {
		super(impl);
	}

	/**
	 * The executor asks the engine for a new script PayPalErrorInfo, and impl must be assigned
	 * here before any getter or setter runs.
	 */
	public PayPalErrorInfo() {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl = getEngine().createJsObject("PayPalErrorInfo", null);
			}
		});
	}

	public String getMessage() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("message");
				// A type of 99 or 0 makes the getter return null instead of calling getString.
				if (type == 99 || type == 0) return null;
				return impl.getString("message");
			}
		});
	}

	public void setMessage(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				// Setters store with add under the key their getter reads, so this value is what
				// getMessage returns next.
				impl.add("message", newValue);
			}
		});
	}
	public String getDomain() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("domain");
				if (type == 99 || type == 0) return null;
				return impl.getString("domain");
			}
		});
	}

	public void setDomain(final String newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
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
	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				V8Object stringifyFN = getEngine().getJsObject("JSON");
				V8Object implParam = impl;
				return stringifyFN.executeStringFunction("stringify", getEngine().createJsArray().push(implParam));
			}
		});
	}
}
