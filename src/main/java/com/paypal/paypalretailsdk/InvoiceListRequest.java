/*
 * Holds paging options for an invoice list call in a JavaScript InvoiceListRequest object, which
 * the public constructor creates. Getters read startIndex, pageSize and totalCountRequired through
 * the engine's executor and turn an absent or null property into 0 or false. Setters unbox their
 * argument and store the primitive.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.util.concurrent.Callable;

/**
 * Paging parameters for listing invoices.
 */
public class InvoiceListRequest extends PayPalRetailObject {

	InvoiceListRequest(V8Object v8Object) {

		super(v8Object);
	}

	static InvoiceListRequest nativeInstanceForObject(V8Object v8Object) {

		if (v8Object != null && !v8Object.isUndefined()) {
			return new InvoiceListRequest(v8Object);
		}

		return null;
	}

	/**
	 * Creates the backing JavaScript InvoiceListRequest with a null argument list, inside the
	 * executor like every other access to impl.
	 */
	public InvoiceListRequest() {

		getEngine().getExecutor().run(new Runnable() {
			public void run() {
				InvoiceListRequest.this.impl = getEngine().createJsObject("InvoiceListRequest", null);
			}
		});
	}

	/**
	 * The start index of the invoices.
	 */
	public Integer getStartIndex() {

		return getEngine().getExecutor().run( new Callable<Integer>(){
			public Integer call() {
				int type = impl.getType("startIndex");
				// An unset start index reads as 0, the same as an explicit 0.
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return 0;

				int startIndex = impl.getInteger("startIndex");
				return startIndex;
			}
		});
	}

	public void setStartIndex(final Integer startIndex) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				// The Integer is unboxed before it is stored, so a null argument throws
				// NullPointerException and the property is left unchanged.
				impl.add("startIndex", startIndex.intValue());
			}
		});
	}
	/**
	 * The page size.
	 */
	public Integer getPageSize() {

		return getEngine().getExecutor().run( new Callable<Integer>(){
			public Integer call() {
				int type = impl.getType("pageSize");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return 0;

				int pageSize = impl.getInteger("pageSize");
				return pageSize;
			}
		});
	}

	public void setPageSize(final Integer pageSize) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				// For example, after setStartIndex(20) and then setPageSize(10), getStartIndex
				// returns 20 and getPageSize returns 10.
				impl.add("pageSize", pageSize.intValue());
			}
		});
	}
	/**
	 * The total count required.
	 */
	public Boolean getTotalCountRequired() {

		return getEngine().getExecutor().run( new Callable<Boolean>(){
			public Boolean call() {
				int type = impl.getType("totalCountRequired");
				// A missing flag reads as false, the same as an explicit false.
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return false;

				boolean totalCountRequired = impl.getBoolean("totalCountRequired");
				return totalCountRequired;
			}
		});
	}

	public void setTotalCountRequired(final Boolean totalCountRequired) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				impl.add("totalCountRequired", totalCountRequired.booleanValue());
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
