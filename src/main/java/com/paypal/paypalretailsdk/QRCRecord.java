/*
 * Record subtype wrapping a script QR-code record, each accessor reading impl directly inside the
 * engine executor. String and object getters report a property of type 99 or 0 as null. Enum
 * getters instead return the constant mapped from 0, and they decode stored ints with fromInt.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class QRCRecord extends Record
{
	static QRCRecord nativeInstanceForObject(V8Object impl)
	{
		// A null or undefined impl gives null.
		if (impl == null || impl.isUndefined()) return null;
		return new QRCRecord(impl);
	}

	QRCRecord(V8Object impl) {
		super(impl);
	}

	public String getTransactionNumber() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("transactionNumber");
				if (type == 99 || type == 0) return null;
				return impl.getString("transactionNumber");
			}
		});
	}

	public QRCStatus getQrcStatus() {
		return getEngine().getExecutor().run(new Callable<QRCStatus>() {
			public QRCStatus call() {
				int type = impl.getType("qrcStatus");
				// Returns draft, not null, when the type is 99 or 0. A stored 6 gives success, and
				// a stored 12 matches no case in fromInt and gives null.
				if (type == 99 || type == 0) return QRCStatus.fromInt(0);
				int rslt = impl.getInteger("qrcStatus");
				return QRCStatus.fromInt(rslt);
			}
		});
	}

	public String getInvoiceId() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("invoiceId");
				if (type == 99 || type == 0) return null;
				return impl.getString("invoiceId");
			}
		});
	}

	public String getSessionId() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("sessionId");
				if (type == 99 || type == 0) return null;
				return impl.getString("sessionId");
			}
		});
	}

	public InvoicePaymentMethod getPaymentMethod() {
		return getEngine().getExecutor().run(new Callable<InvoicePaymentMethod>() {
			public InvoicePaymentMethod call() {
				int type = impl.getType("paymentMethod");
				// An absent paymentMethod comes back as whatever InvoicePaymentMethod.fromInt(0)
				// returns.
				if (type == 99 || type == 0) return InvoicePaymentMethod.fromInt(0);
				int rslt = impl.getInteger("paymentMethod");
				return InvoicePaymentMethod.fromInt(rslt);
			}
		});
	}

	public void setPaymentMethod(final InvoicePaymentMethod newValue) {
		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				// Stores the enum's int from getValue, which getPaymentMethod decodes; a null
				// newValue throws when getValue is called.
				impl.add("paymentMethod", newValue.getValue());
			}
		});
	}

	public String getResponseCode() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("responseCode");
				if (type == 99 || type == 0) return null;
				return impl.getString("responseCode");
			}
		});
	}

	public Payer getPayer() {
		return getEngine().getExecutor().run(new Callable<Payer>() {
			public Payer call() {
				int type = impl.getType("payer");
				if (type == 99 || type == 0) return null;
				V8Object rslt = impl.getObject("payer");
				// The engine converter wraps the stored object as a Payer.
				return getEngine().getConverter().asNative(rslt, Payer.class);
			}
		});
	}

	public String getCorrelationId() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("correlationId");
				if (type == 99 || type == 0) return null;
				return impl.getString("correlationId");
			}
		});
	}

	public QRCContentType getContentType() {
		return getEngine().getExecutor().run(new Callable<QRCContentType>() {
			public QRCContentType call() {
				int type = impl.getType("contentType");
				// An absent contentType defaults to URL, and a stored 1 gives TEXT.
				if (type == 99 || type == 0) return QRCContentType.fromInt(0);
				int rslt = impl.getInteger("contentType");
				return QRCContentType.fromInt(rslt);
			}
		});
	}

	public String getContent() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("content");
				if (type == 99 || type == 0) return null;
				return impl.getString("content");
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
