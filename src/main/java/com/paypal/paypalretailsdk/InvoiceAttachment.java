/*
 * Exposes the name and url of a JavaScript InvoiceAttachment object through executor-run getters
 * and setters, and asks the JS object for a usableURL.
 */
package com.paypal.paypalretailsdk;

import java.util.concurrent.Callable;

public class InvoiceAttachment extends PayPalRetailObject {

	InvoiceAttachment(com.eclipsesource.v8.V8Object vals) {
		super(vals);
	}
	
	/**
	 * @excluded
	 */
	static InvoiceAttachment nativeInstanceForObject(com.eclipsesource.v8.V8Object vals) {
		// A null or undefined value gives null rather than a wrapper.
		return (vals != null && !vals.isUndefined()) ? new InvoiceAttachment(vals) : null;
	}

	public InvoiceAttachment() {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
		impl = PayPalRetailObject.getEngine().createJsObject("InvoiceAttachment", null);
		
			}
		});
	}


	public String getName() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("name");
				// Type codes 0 and 99 return null, and other types are read with getString. The
				// setters write whatever string they receive straight into impl.
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("name");
			}
		});
	}

	public void setName(final String p_name) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("name", p_name);
			}
		});
	}


	public String getUrl() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("url");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("url");
			}
		});
	}

	public void setUrl(final String p_url) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("url", p_url);
			}
		});
	}

	public String usableURL() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				com.eclipsesource.v8.V8Array _args = getEngine().getEmptyArray();
		        com.eclipsesource.v8.V8Object valdup = impl;
		        // The value comes from the JS usableURL method rather than being read from the url
		        // field, and an undefined result becomes null.
		        try { return valdup.executeStringFunction("usableURL", _args); }
		        catch(com.eclipsesource.v8.V8ResultUndefined e) { return null; }
			}
		});
	}


	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				com.eclipsesource.v8.V8Object JSON = getEngine().getJsObject("JSON");
				com.eclipsesource.v8.V8Object valdup = impl;
		        // Serializes the backing JS object with JSON.stringify.
		        return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(valdup));
			}
		});
	}

}
