/*
 * Wraps a script-side page object so Java code can read its name, action and parent. Every read
 * runs inside the engine executor and goes straight to impl, so nothing is cached in Java.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Object;

import java.util.concurrent.Callable;

public class Page extends PayPalRetailObject
{
	static Page nativeInstanceForObject(V8Object impl)
	{
		// A null or undefined impl yields null rather than a wrapper over nothing.
		if (impl == null || impl.isUndefined()) return null;
		return new Page(impl);
	}

	Page(V8Object impl) {
		super(impl);
	}

/**
 * Leaves impl unassigned, and every getter reads impl, so it must be set before use.
 */
protected Page() {}

	public String getName() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("name");
				if (type == 99 || type == 0) return null;
				return impl.getString("name");
			}
		});
	}

	public String getAction() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				int type = impl.getType("action");
				if (type == 99 || type == 0) return null;
				return impl.getString("action");
			}
		});
	}

	public Page getParent() {
		return getEngine().getExecutor().run(new Callable<Page>() {
			public Page call() {
				int type = impl.getType("parent");
				// A type of 99 or 0 yields null; otherwise the engine converter wraps the parent
				// as a Page.
				if (type == 99 || type == 0) return null;
				V8Object rslt = impl.getObject("parent");
				return getEngine().getConverter().asNative(rslt, Page.class);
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
