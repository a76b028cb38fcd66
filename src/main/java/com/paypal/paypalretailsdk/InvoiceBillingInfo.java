/*
 * Exposes a JavaScript InvoiceBillingInfo object through Java getters and setters for contact,
 * name, address, language and phone fields, each reading or writing impl by property name on the
 * engine executor. String getters return null when the stored type code is 0 or 99. The address
 * field is the only nested object, converted to and from an InvoiceAddress wrapper by the engine's
 * converter. hasAnyValue and toString hand the work to the JS object and to JSON.stringify.
 */
package com.paypal.paypalretailsdk;

import java.util.concurrent.Callable;

public class InvoiceBillingInfo extends PayPalRetailObject {

	InvoiceBillingInfo(com.eclipsesource.v8.V8Object vals) {
		super(vals);
	}
	
	/**
	 * @excluded
	 */
	static InvoiceBillingInfo nativeInstanceForObject(com.eclipsesource.v8.V8Object vals) {
		// A null or undefined value gives null instead of a wrapper; the public constructor below
		// builds a new JS object instead.
		return (vals != null && !vals.isUndefined()) ? new InvoiceBillingInfo(vals) : null;
	}

	public InvoiceBillingInfo() {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
		// Creates the JS InvoiceBillingInfo with a null argument list, inside the executor.
		impl = PayPalRetailObject.getEngine().createJsObject("InvoiceBillingInfo", null);
		
			}
		});
	}


	public String getEmail() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				// Type codes 0 and 99 short-circuit to null, so getString only runs on other
				// types; the other string getters here follow the same pattern.
				int t = impl.getType("email");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("email");
			}
		});
	}

	public void setEmail(final String p_email) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("email", p_email);
			}
		});
	}


	public String getFirstName() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("firstName");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("firstName");
			}
		});
	}

	public void setFirstName(final String p_firstName) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("firstName", p_firstName);
			}
		});
	}


	public String getLastName() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("lastName");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("lastName");
			}
		});
	}

	public void setLastName(final String p_lastName) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("lastName", p_lastName);
			}
		});
	}


	public String getBusinessName() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("businessName");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("businessName");
			}
		});
	}

	public void setBusinessName(final String p_businessName) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("businessName", p_businessName);
			}
		});
	}


	public InvoiceAddress getAddress() {
		return getEngine().getExecutor().run(new Callable<InvoiceAddress>() {
			public InvoiceAddress call() {
				int t = impl.getType("address");
				if(t == 99 || t == 0) {
					return null;
				}
				// Only for other type codes is the nested object fetched and wrapped as an
				// InvoiceAddress by the converter, which is then read and written through its own
				// accessors.
				com.eclipsesource.v8.V8Object ret = impl.getObject("address");
				return getEngine().getConverter().asNative(ret, InvoiceAddress.class);
			}
		});
	}

	public void setAddress(final InvoiceAddress p_address) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				// The wrapper is converted back to its JS form before it is stored, so impl holds
				// a JS object rather than the Java wrapper.
				impl.add("address", getEngine().getConverter().asJs(p_address));
			}
		});
	}


	public String getLanguage() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("language");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("language");
			}
		});
	}

	public void setLanguage(final String p_language) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("language", p_language);
			}
		});
	}


	public String getAdditionalInfo() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("additionalInfo");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("additionalInfo");
			}
		});
	}

	public void setAdditionalInfo(final String p_additionalInfo) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("additionalInfo", p_additionalInfo);
			}
		});
	}


	public String getNotificationChannel() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("notificationChannel");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("notificationChannel");
			}
		});
	}

	public void setNotificationChannel(final String p_notificationChannel) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("notificationChannel", p_notificationChannel);
			}
		});
	}


	public String getCountryCode() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				// Country code and national number are kept as two separate string properties;
				// nothing here joins or checks them.
				int t = impl.getType("countryCode");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("countryCode");
			}
		});
	}

	public void setCountryCode(final String p_countryCode) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("countryCode", p_countryCode);
			}
		});
	}


	public String getNationalNumber() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int t = impl.getType("nationalNumber");
				if(t == 99 || t == 0) {
					return null;
				}
				return impl.getString("nationalNumber");
			}
		});
	}

	public void setNationalNumber(final String p_nationalNumber) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				impl.add("nationalNumber", p_nationalNumber);
			}
		});
	}

    

    

    public Boolean hasAnyValue() {
	   return getEngine().getExecutor().run(new Callable<Boolean>() {
	       public Boolean call() {
		       com.eclipsesource.v8.V8Array _args = getEngine().getEmptyArray();
		       com.eclipsesource.v8.V8Object valdup = impl;
		       // Calls the JS hasAnyValue with no arguments; an undefined result yields null, so
		       // the Boolean returned may be null rather than false.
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
	        // Returns the JSON.stringify text of the backing object, which includes the nested
	        // address as the JS side holds it.
	        return JSON.executeStringFunction("stringify", getEngine().createJsArray().push(valdup));
		}			
		});
    }
}
