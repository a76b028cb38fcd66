/*
 * Exposes the fields of a JavaScript InvoiceAddress object as Java getters and setters, each run
 * through getEngine().getExecutor().run against the backing impl object by property name. Setters
 * write straight into impl, so later getters and JS code holding the same object see the change.
 * String getters return null when the property's type code is 0 or 99, while getIsPrimary returns
 * false in that case. hasAnyValue and toString hand the work to the JS object and to
 * JSON.stringify.
 */
package com.paypal.paypalretailsdk;

import java.util.concurrent.Callable;

public class InvoiceAddress extends PayPalRetailObject {

	InvoiceAddress(com.eclipsesource.v8.V8Object vals) {
		super(vals);
	}
	
	/**
	 * @excluded
	 */
	static InvoiceAddress nativeInstanceForObject(com.eclipsesource.v8.V8Object vals) {
		// Wraps an existing JS value; a null or undefined value gives null rather than a wrapper.
		return (vals != null && !vals.isUndefined()) ? new InvoiceAddress(vals) : null;
	}

	public InvoiceAddress() {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
		// Builds a new JS InvoiceAddress with a null argument list, whereas the package-private
		// constructor wraps an object that already exists.
		impl = PayPalRetailObject.getEngine().createJsObject("InvoiceAddress", null);
		
			}
		});
	}


	public String getLine1() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				// Checking the type first keeps getString away from values whose type code is 0 or
				// 99; those return null, and any other type is read as a string.
				int t = impl.getType("line1");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("line1");
			}
		});
	}

	public void setLine1(final String p_line1) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				// Writes straight into impl, so the next getLine1, and any JS code holding the
				// same object, sees the new value.
				impl.add("line1", p_line1);
			}
		});
	}


	public String getLine2() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("line2");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("line2");
			}
		});
	}

	public void setLine2(final String p_line2) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("line2", p_line2);
			}
		});
	}


	public String getCity() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("city");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("city");
			}
		});
	}

	public void setCity(final String p_city) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("city", p_city);
			}
		});
	}


	public String getState() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("state");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("state");
			}
		});
	}

	public void setState(final String p_state) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("state", p_state);
			}
		});
	}


	public String getPostalCode() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("postalCode");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("postalCode");
			}
		});
	}

	public void setPostalCode(final String p_postalCode) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("postalCode", p_postalCode);
			}
		});
	}


	public String getCountry() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("country");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("country");
			}
		});
	}

	public void setCountry(final String p_country) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("country", p_country);
			}
		});
	}


	/**
	 * The phone value is passed through as a plain string, with no formatting or checks on either
	 * the get or the set side.
	 */
	public String getPhone() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("phone");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("phone");
			}
		});
	}

	public void setPhone(final String p_phone) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("phone", p_phone);
			}
		});
	}


	public Boolean getIsPrimary() {
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			public Boolean call() {
				int t = impl.getType("isPrimary");
				// Unlike the string getters, the two skipped type codes give false here, so
				// callers cannot tell them apart from a stored false.
				if(t == 99 || t == 0) {
					return false;
				}
				return impl.getBoolean("isPrimary");
			}
		});
	}

	public void setIsPrimary(final Boolean p_isPrimary) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				// Unboxed before the call, so passing null throws NullPointerException and nothing
				// is written.
				impl.add("isPrimary", p_isPrimary.booleanValue());
			}
		});
	}


	public String getAddressee() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("addressee");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("addressee");
			}
		});
	}

	public void setAddressee(final String p_addressee) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("addressee", p_addressee);
			}
		});
	}

	public Boolean hasAnyValue() {
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			public Boolean call() {
				com.eclipsesource.v8.V8Array _args = getEngine().getEmptyArray();
		        com.eclipsesource.v8.V8Object valdup = impl;
		        // Calls the JS object's own hasAnyValue with no arguments; an undefined result
		        // comes back as null, not false.
		        try { return valdup.executeBooleanFunction("hasAnyValue", _args); }
		        catch(com.eclipsesource.v8.V8ResultUndefined e) { return null; }
			}
		});
	}


	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				com.eclipsesource.v8.V8Object JSON = getEngine().getJsObject("JSON");
				com.eclipsesource.v8.V8Object valdup = impl;
		        // Returns the JSON.stringify text of the backing JS object, run on the executor
		        // like every other accessor here.
		        return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(valdup));
			}
		});
	}

}
