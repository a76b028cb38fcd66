/*
 * Holds one page of invoice results in a JavaScript InvoiceListResponse object: an invoices array,
 * a total count and a hasMore flag. The engine's converter translates the invoice list one element
 * at a time in both directions. The count and the flag are read and written as primitives, and
 * absent values read as 0 or false. Every access to impl goes through the engine's executor.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.paypal.manticore.IManticoreTypeConverter;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * List of {@link Invoice} objects.
 */
public class InvoiceListResponse extends PayPalRetailObject {

	InvoiceListResponse(V8Object v8Object) {

		super(v8Object);
	}

	static InvoiceListResponse nativeInstanceForObject(V8Object v8Object) {

		if (v8Object != null && !v8Object.isUndefined()) {
			return new InvoiceListResponse(v8Object);
		}

		return null;
	}

	public InvoiceListResponse() {

		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				InvoiceListResponse.this.impl = getEngine().createJsObject("InvoiceListResponse", null);
			}
		});
	}

	/**
	 * The array of Invoice objects.
	 */
	public List<Invoice> getInvoices() {
		return getEngine().getExecutor().run( new Callable<List<Invoice>>(){
			public List<Invoice> call() {
				int type = impl.getType("invoices");
				// An absent or null invoices property gives null rather than an empty list.
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				V8Array v8Array = impl.getArray("invoices");
				// The converter wraps each array element as an Invoice through asNative, so a
				// three-element JavaScript array gives a list of three Invoice objects.
				List<Invoice> invoices = getEngine().getConverter().toNativeArray(v8Array,
					new IManticoreTypeConverter.NativeElementConverter<Invoice>() {
						public Invoice convert(Object element) {
							return getEngine().getConverter().asNative(element, Invoice.class);
						}
					});
				return invoices;
			}
		});
	}

	public void setInvoices(final List<Invoice> invoices) {
		getEngine().getExecutor().run( new Runnable(){
			public void run() {
				// Builds a new JavaScript array by pushing the JavaScript form of each Invoice,
				// then replaces the invoices property with it.
				final V8Array v8Array = getEngine().getConverter().toJsArray(invoices,
					new IManticoreTypeConverter.JsElementConverter<Invoice>() {
						public void push(V8Array v8Array, Invoice element) {
							v8Array.push(getEngine().getConverter().asJs(element));
						}
				});
				impl.add("invoices", v8Array);
			}
		});
	}
	/**
	 * The total count of invoices.
	 */
	public Integer getTotalCount() {

		return getEngine().getExecutor().run( new Callable<Integer>(){
			public Integer call() {
				int type = impl.getType("totalCount");
				// A missing totalCount reads as 0, so it cannot be told apart from an empty
				// result.
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return 0;

				int totalCount = impl.getInteger("totalCount");
				return totalCount;
			}
		});
	}

	public void setTotalCount(final Integer totalCount) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				// The Integer is unboxed before it is stored, so a null argument throws
				// NullPointerException before anything is written.
				impl.add("totalCount", totalCount.intValue());
			}
		});
	}
	/**
	 * Has more invoices.
	 */
	public Boolean getHasMore() {

		return getEngine().getExecutor().run( new Callable<Boolean>(){
			public Boolean call() {
				int type = impl.getType("hasMore");
				// A missing hasMore reads as false, so a caller that pages until hasMore is false
				// also stops when the property is absent.
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return false;

				boolean hasMore = impl.getBoolean("hasMore");
				return hasMore;
			}
		});
	}

	public void setHasMore(final Boolean hasMore) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				impl.add("hasMore", hasMore.booleanValue());
			}
		});
	}

	@Override
	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				V8Object v8JSON = getEngine().getJsObject("JSON");
				V8Object thisObj = impl;
				return v8JSON.executeStringFunction("stringify", getEngine().createJsArray()
					.push(thisObj));
			}
		});
	}
}
