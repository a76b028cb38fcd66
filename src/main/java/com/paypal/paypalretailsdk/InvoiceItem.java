/*
 * Wraps a JavaScript invoice line-item object so Java code can read and write its fields and call
 * its methods. Each accessor runs its body through the engine's executor and reads or writes one
 * named property on impl, the wrapped JavaScript object inherited from PayPalRetailObject. Strings
 * pass through unchanged. The engine's converter turns decimals and dates into BigDecimal or Date
 * and back. The duplicate, discountAmountForDisplay and isEqualToItem methods call the JavaScript
 * functions of the same name and convert their results, and toString serializes the object with
 * JSON.stringify.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * An invoice line item.
 */
public class InvoiceItem extends PayPalRetailObject {

	/**
	 * Wraps an existing JavaScript object; nativeInstanceForObject uses it once it has found the
	 * object present.
	 */
	InvoiceItem(V8Object v8Object) {

		super(v8Object);
	}

	/**
	 * Returns null for an absent or undefined JavaScript value instead of a wrapper around
	 * undefined.
	 */
	static InvoiceItem nativeInstanceForObject(V8Object v8Object) {

		if (v8Object != null && !v8Object.isUndefined()) {
			return new InvoiceItem(v8Object);
		}

		return null;
	}

	/**
	 * Assigns no JavaScript object here, unlike InvoiceListRequest and InvoiceListResponse, whose
	 * public constructors create one on the executor.
	 */
	protected InvoiceItem() {

	}

	/**
	 * Name associated with the line item
	 */
	public String getName() {

		return getEngine().getExecutor().run( new Callable<String>(){
			public String call() {
				// The property type is checked first, so an undefined property and a JavaScript
				// null both come back as Java null, and getString is reached only when a value is
				// present.
				int type = impl.getType("name");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				String name = impl.getString("name");
				return name;
			}
		});
	}

	public void setName(final String name) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				// The string is stored as given and replaces any earlier value of the property.
				impl.add("name", name);
			}
		});
	}
	/**
	 * Description of the line item
	 */
	public String getItemDescription() {

		return getEngine().getExecutor().run( new Callable<String>(){
			public String call() {
				int type = impl.getType("itemDescription");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				String itemDescription = impl.getString("itemDescription");
				return itemDescription;
			}
		});
	}

	public void setItemDescription(final String itemDescription) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				impl.add("itemDescription", itemDescription);
			}
		});
	}
	/**
	 * Quantity associated with the line item
	 */
	public BigDecimal getQuantity() {

		return getEngine().getExecutor().run( new Callable<BigDecimal>(){
			public BigDecimal call() {
				int type = impl.getType("quantity");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				// Decimal fields are read with getObject because the JavaScript side holds them as
				// objects, and the converter turns each one into a BigDecimal.
				V8Object v8Object = impl.getObject("quantity");
				BigDecimal quantity = getEngine().getConverter().asNativeDecimal(v8Object);
				return quantity;
			}
		});
	}

	public void setQuantity(final BigDecimal quantity) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				// The BigDecimal is converted to its JavaScript decimal form inside the executor
				// body, before the property is replaced.
				final V8Object v8Object = getEngine().getConverter().asJsDecimal(quantity);
				impl.add("quantity", v8Object);
			}
		});
	}
	/**
	 * Unit price for the line item
	 */
	public BigDecimal getUnitPrice() {

		return getEngine().getExecutor().run( new Callable<BigDecimal>(){
			public BigDecimal call() {
				int type = impl.getType("unitPrice");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				V8Object v8Object = impl.getObject("unitPrice");
				BigDecimal unitPrice = getEngine().getConverter().asNativeDecimal(v8Object);
				return unitPrice;
			}
		});
	}

	public void setUnitPrice(final BigDecimal unitPrice) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				final V8Object v8Object = getEngine().getConverter().asJsDecimal(unitPrice);
				impl.add("unitPrice", v8Object);
			}
		});
	}
	/**
	 * Identifier for the item; 0 when not set.
	 */
	public Integer getItemId() {

		return getEngine().getExecutor().run( new Callable<Integer>(){
			public Integer call() {
				int type = impl.getType("itemId");
				// Unlike the other getters in this class, a missing id gives 0 rather than null,
				// so a caller cannot tell an unset id from a stored 0.
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return 0;

				// The id is read as a primitive int and boxed on return; for example, a stored
				// itemId of 42 returns 42.
				int itemId = impl.getInteger("itemId");
				return itemId;
			}
		});
	}

	/**
	 * The detail id.
	 */
	public String getDetailId() {

		return getEngine().getExecutor().run( new Callable<String>(){
			public String call() {
				int type = impl.getType("detailId");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				String detailId = impl.getString("detailId");
				return detailId;
			}
		});
	}

	/**
	 * The tax name.
	 */
	public String getTaxName() {

		return getEngine().getExecutor().run( new Callable<String>(){
			public String call() {
				int type = impl.getType("taxName");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				String taxName = impl.getString("taxName");
				return taxName;
			}
		});
	}

	public void setTaxName(final String taxName) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				impl.add("taxName", taxName);
			}
		});
	}
	/**
	 * The tax rate.
	 */
	public BigDecimal getTaxRate() {

		return getEngine().getExecutor().run( new Callable<BigDecimal>(){
			public BigDecimal call() {
				int type = impl.getType("taxRate");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				V8Object v8Object = impl.getObject("taxRate");
				BigDecimal taxRate = getEngine().getConverter().asNativeDecimal(v8Object);
				return taxRate;
			}
		});
	}

	public void setTaxRate(final BigDecimal taxRate) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				final V8Object v8Object = getEngine().getConverter().asJsDecimal(taxRate);
				impl.add("taxRate", v8Object);
			}
		});
	}
	/**
	 * The discount percentage.
	 */
	public BigDecimal getDiscountPercentage() {

		return getEngine().getExecutor().run( new Callable<BigDecimal>(){
			public BigDecimal call() {
				int type = impl.getType("discountPercentage");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				V8Object v8Object = impl.getObject("discountPercentage");
				BigDecimal discountPercentage = getEngine().getConverter().asNativeDecimal(v8Object);
				return discountPercentage;
			}
		});
	}

	public void setDiscountPercentage(final BigDecimal discountPercentage) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				final V8Object v8Object = getEngine().getConverter().asJsDecimal(discountPercentage);
				impl.add("discountPercentage", v8Object);
			}
		});
	}
	/**
	 * The discount amount.
	 */
	public BigDecimal getDiscountAmount() {

		return getEngine().getExecutor().run( new Callable<BigDecimal>(){
			public BigDecimal call() {
				int type = impl.getType("discountAmount");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				V8Object v8Object = impl.getObject("discountAmount");
				BigDecimal discountAmount = getEngine().getConverter().asNativeDecimal(v8Object);
				return discountAmount;
			}
		});
	}

	public void setDiscountAmount(final BigDecimal discountAmount) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				final V8Object v8Object = getEngine().getConverter().asJsDecimal(discountAmount);
				impl.add("discountAmount", v8Object);
			}
		});
	}
	/**
	 * The date of the item.
	 */
	public Date getDate() {

		return getEngine().getExecutor().run( new Callable<Date>(){
			public Date call() {
				int type = impl.getType("date");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				V8Object v8Object = impl.getObject("date");
				// Dates follow the decimal pattern: the property is read as an object and the
				// converter turns it into a java.util.Date.
				Date date = getEngine().getConverter().asNativeDate(v8Object);
				return date;
			}
		});
	}

	public void setDate(final Date date) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				// The Date is converted to its JavaScript form before it is stored under "date".
				final V8Object v8Object = getEngine().getConverter().asJsDate(date);
				impl.add("date", v8Object);
			}
		});
	}
	/**
	 * The image url.
	 */
	public String getImageURL() {

		return getEngine().getExecutor().run( new Callable<String>(){
			public String call() {
				int type = impl.getType("imageURL");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				String imageURL = impl.getString("imageURL");
				return imageURL;
			}
		});
	}

	public void setImageURL(final String imageURL) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				impl.add("imageURL", imageURL);
			}
		});
	}
	/**
	 * The UoM.
	 */
	public String getUnitOfMeasure() {

		return getEngine().getExecutor().run( new Callable<String>(){
			public String call() {
				int type = impl.getType("unitOfMeasure");
				if (type == V8Value.UNDEFINED || type == V8Value.NULL) return null;

				String unitOfMeasure = impl.getString("unitOfMeasure");
				return unitOfMeasure;
			}
		});
	}

	public void setUnitOfMeasure(final String unitOfMeasure) {

		getEngine().getExecutor().run( new Runnable(){
			public void run() {

				impl.add("unitOfMeasure", unitOfMeasure);
			}
		});
	}

	/**
	 * Returns a copy of the receiver.
	 */
	public InvoiceItem duplicate() {

		return getEngine().getExecutor().run( new Callable<InvoiceItem>(){
			public InvoiceItem call() {
				// The JavaScript duplicate takes no arguments, so the engine's empty array is
				// passed as the argument list.
				final V8Array v8Array = getEngine().getEmptyArray();
				V8Object v8Object;
				try {
					// If the JavaScript call returns undefined, J2V8 throws V8ResultUndefined, and
					// the catch turns that into a null result instead of an exception.
					v8Object = impl.executeObjectFunction("duplicate", v8Array);
				} catch (com.eclipsesource.v8.V8ResultUndefined error) {
					return null;
				}
				// The converter wraps the returned JavaScript object as an InvoiceItem.
				InvoiceItem duplicateResult = getEngine().getConverter().asNative(v8Object, InvoiceItem.class);
				return duplicateResult;
			}
		});
	}

	/**
	 * The discount after formatting.
	 * @return The discount amount.
	 */
	public BigDecimal discountAmountForDisplay() {

		return getEngine().getExecutor().run( new Callable<BigDecimal>(){
			public BigDecimal call() {
				final V8Array v8Array = getEngine().getEmptyArray();
				V8Object v8Object;
				try {
					// Undefined results become null in the same way as in duplicate; any other
					// result is a decimal object that is converted to BigDecimal.
					v8Object = impl.executeObjectFunction("discountAmountForDisplay", v8Array);
				} catch (com.eclipsesource.v8.V8ResultUndefined error) {
					return null;
				}
				BigDecimal discountAmountForDisplayResult = getEngine().getConverter().asNativeDecimal(v8Object);
				return discountAmountForDisplayResult;
			}
		});
	}

	/**
	 * Returns a Boolean indicating whether one InvoiceItem object is equal to another.
	 */
	public Boolean isEqualToItem(final InvoiceItem item) {

		return getEngine().getExecutor().run( new Callable<Boolean>(){
			public Boolean call() {
				// The other item is converted to its JavaScript form and passed as the only
				// argument, so the comparison itself happens in the JavaScript isEqualToItem.
				final V8Array v8Array = getEngine().createJsArray()
				    .push(getEngine().getConverter().asJs(item));

				Boolean isEqualToItemResult;
				try {
					// An undefined JavaScript result becomes null, so callers get a Boolean that
					// may be null rather than false.
					isEqualToItemResult = impl.executeBooleanFunction("isEqualToItem", v8Array);
				} catch (com.eclipsesource.v8.V8ResultUndefined error) {
					return null;
				}
				return isEqualToItemResult;
			}
		});
	}

	@Override
	public String toString() {
		return getEngine().getExecutor().run(new Callable<String>() {
			public String call() {
				// Fetches the global JSON object and passes impl to stringify, so the text shows
				// the JavaScript-side properties, not any Java state.
				V8Object v8JSON = getEngine().getJsObject("JSON");
				V8Object thisObj = impl;
				return v8JSON.executeStringFunction("stringify", getEngine().createJsArray()
					.push(thisObj));
			}
		});
	}
}
