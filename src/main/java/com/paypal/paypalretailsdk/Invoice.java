/*
 * Wraps a JavaScript invoice object, held in the inherited impl field, and exposes its properties
 * and functions to Java. Each getter reads one named property of impl, and each setter writes one.
 * Values cross the boundary through the engine's converter: decimals become BigDecimal, nested
 * objects become typed wrappers, and arrays become Lists. Every getter, setter and operation here
 * runs its work as a Runnable or Callable through getEngine().getExecutor().run, and uses whatever
 * value that call returns. Asynchronous operations hand the JS side a function built by one of the
 * private wrapJavaFn overloads. That function turns the first JS argument into a PayPalError and
 * forwards it to the Java callback interface.
 */
package com.paypal.paypalretailsdk;

import com.eclipsesource.v8.JavaVoidCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ResultUndefined;
import com.eclipsesource.v8.V8Value;
import com.paypal.manticore.IManticoreTypeConverter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Represents an invoice in the PayPal system.
<br><br>
See the <b>supportedCurrencies()</b> class method for the currencies that can be used.
*/
public class Invoice extends PayPalRetailObject {

	/** Default constructor.	@param currency   Can be one of several currencies.  See the <b>supportedCurrencies()</b> Invoice class method to query the available currencies.
*/
	public Invoice(final String currency) {
		// impl is assigned inside the executor task, so it exists only after this Runnable has
		// run. Every accessor below assumes impl has been set.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
				// The currency string is the only argument, so the JS "Invoice" constructor
				// receives it in first position.
				V8Array args = getEngine().createJsArray().push(currency);
				// From here on, impl is the JS object that every getter, setter and method of this
				// wrapper reads from and calls into.
				impl = getEngine().createJsObject("Invoice", args);
			}
		});
	}



    /**
     * Picks the Java wrapper class for a JS object that came back from the engine, using its
     * "_native" string. "InvoiceTemplate" and "RetailInvoice" get their own subclasses, and
     * everything else gets a plain Invoice. A null or undefined object yields null, so an absent
     * JS value stays absent in Java.
     */
    static Invoice nativeInstanceForObject(V8Object object) {
        // This check comes first so that object.get is never called on a null reference or an
        // undefined handle.
        if (object == null || object.isUndefined()) return null;
        // object.get returns a plain Java Object, and its runtime class shows whether the JS
        // property held a string.
        Object nativeType = object.get("_native");
        // A missing marker, or one that is not a String (for example a number), names no subclass.
        // Such objects take the base-wrapper path.
        if (nativeType == null || !(nativeType instanceof String)) {
            // Wraps the existing JS object. Unlike the public currency constructor, no JS
            // constructor runs here.
            return new Invoice(object);
        }
        else if ("InvoiceTemplate".equals(nativeType)) {
            // Example: "_native" equal to "InvoiceTemplate" gives an InvoiceTemplate. The declared
            // return type is still Invoice, so callers that need the subclass must cast.
            return new InvoiceTemplate(object);
        }
        else if ("RetailInvoice".equals(nativeType)) {
            // A "RetailInvoice" marker works the same way and produces the RetailInvoice subclass
            // around the same JS object.
            return new RetailInvoice(object);
        }
        else {
            // An unrecognised string such as "Other" falls back to the base wrapper rather than
            // failing.
            return new Invoice(object);
        }
    }
	// wraps an existing JS object

    Invoice (V8Object object){
        // Passes the given JS object to the superclass constructor and creates nothing new on the
        // JS side.
        super(object);
    }


	// Protected constructor used for inherited objects
	protected Invoice() { super(); }




	/**
	 * Reads "currency" as a string. If getType reports code 99 or 0 for the property, the result
	 * is null and getString is never called.
	 */
	public String getCurrency() {
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                // The type is checked before getString is reached. The same check-then-read order
                // repeats in every getter below.
                int type = impl.getType("currency");
                if (type == 99 || type == 0) return null;
                return impl.getString("currency");
			}
		});
	}
    
    
	/**
	 * Writes the raw string onto impl. It is not checked against supportedCurrencies(), and the JS
	 * constructor is not rerun.
	 */
	public void setCurrency(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("currency", value);
			}
		});
	}
    

	/**Date that the invoice was initially issued.
*/
	public String getInvoiceDate() {
		// Returns the date exactly as the JS string holds it. Nothing is parsed or formatted on
		// the Java side, and type code 99 or 0 gives null.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("invoiceDate");
                if (type == 99 || type == 0) return null;
                return impl.getString("invoiceDate");
			}
		});
	}
    
    
	/**
	 * Stores the string as given. Any date format the JS side expects is the caller's job, because
	 * no conversion happens here.
	 */
	public void setInvoiceDate(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("invoiceDate", value);
			}
		});
	}
    

	/**Id of the invoice at PayPal.
*/
	public String getPayPalId() {
		// There is no matching setter, so this id can only change on the JS side. Code 99 or 0
		// yields null.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("payPalId");
                if (type == 99 || type == 0) return null;
                return impl.getString("payPalId");
			}
		});
	}
    


	/** Optional invoice number. Assigned by the merchant to use for referencing between the merchant and their customer.
*/
	public String getNumber() {
		// Same string read as the other text getters, keyed on "number". An unset number gives
		// null, not an empty string.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("number");
                if (type == 99 || type == 0) return null;
                return impl.getString("number");
			}
		});
	}
    
    
	/**
	 * Replaces "number" on impl. The reference field set by setReference is separate and is not
	 * touched.
	 */
	public void setNumber(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("number", value);
			}
		});
	}
    

	/**Returns the status of the invoice.
*/
	public InvoiceStatus getStatus() {
		// Unlike the text getters, an absent status does not give null. It gives whatever
		// InvoiceStatus.fromInt(0x00) produces, so callers still get a value from the enum
		// mapping.
		return getEngine().getExecutor().run(new Callable<InvoiceStatus>() {
			@Override
			public InvoiceStatus call() {
                int type = impl.getType("status");
                if (type == 99 || type == 0) return InvoiceStatus.fromInt(0x00);
                // The JS value is read as an integer and mapped through fromInt, so the JS
                // numbering and InvoiceStatus must agree.
                return InvoiceStatus.fromInt(impl.getInteger("status"));
			}
            
		});
	}
    


	/**Optional field that contains any additional information about the invoice number and or reference.
*/
	public String getReference() {
		// Reads "reference" as text, returning null when its type code is 99 or 0.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("reference");
                if (type == 99 || type == 0) return null;
                return impl.getString("reference");
			}
		});
	}
    
    
	/**
	 * Writes "reference" directly. Nothing links it to the number property.
	 */
	public void setReference(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("reference", value);
			}
		});
	}
    

	/**Info about the merchant including merchant name, address, telephone number, etc.
*/
	public InvoiceMerchantInfo getMerchantInfo() {
		// A nested object is read with getObject and converted by asNative into an
		// InvoiceMerchantInfo. Absence (code 99 or 0) gives null.
		return getEngine().getExecutor().run(new Callable<InvoiceMerchantInfo>() {
			@Override
			public InvoiceMerchantInfo call() {
                int type = impl.getType("merchantInfo");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("merchantInfo");
                return getEngine().getConverter().asNative(object, InvoiceMerchantInfo.class);
			}
		});
	}
    
    
	/**
	 * The Java value goes through asJs before being added, so the property holds the converter's
	 * JS form, not a Java reference. Call this again to store edits.
	 */
	public void setMerchantInfo(final InvoiceMerchantInfo value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("merchantInfo", getEngine().getConverter().asJs(value));
			}
		});
	}
    

	/**Info about the customer's billing address.
*/
	public InvoiceBillingInfo getBillingInfo() {
		// Same pattern as getMerchantInfo, keyed on "billingInfo" and converted to
		// InvoiceBillingInfo.
		return getEngine().getExecutor().run(new Callable<InvoiceBillingInfo>() {
			@Override
			public InvoiceBillingInfo call() {
                int type = impl.getType("billingInfo");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("billingInfo");
                return getEngine().getConverter().asNative(object, InvoiceBillingInfo.class);
			}
		});
	}
    
    
	/**
	 * Converts with asJs and replaces the whole "billingInfo" property. Individual fields are not
	 * merged.
	 */
	public void setBillingInfo(final InvoiceBillingInfo value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("billingInfo", getEngine().getConverter().asJs(value));
			}
		});
	}
    

	/**Info about the customer's shipping details.
*/
	public InvoiceShippingInfo getShippingInfo() {
		// Reads "shippingInfo" and converts it to InvoiceShippingInfo, or returns null when the
		// property's type code is 99 or 0.
		return getEngine().getExecutor().run(new Callable<InvoiceShippingInfo>() {
			@Override
			public InvoiceShippingInfo call() {
                int type = impl.getType("shippingInfo");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("shippingInfo");
                return getEngine().getConverter().asNative(object, InvoiceShippingInfo.class);
			}
		});
	}
    
    
	/**
	 * Stores the asJs form of the shipping info on impl, replacing any previous value.
	 */
	public void setShippingInfo(final InvoiceShippingInfo value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("shippingInfo", getEngine().getConverter().asJs(value));
			}
		});
	}
    

	/**Whether prices include tax. Defaults to false.
	<b>Note</b>: applies globally to all items.
*/
	public Boolean getTaxInclusive() {
		// An unset flag reads as false rather than null, which matches the documented default.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("taxInclusive");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("taxInclusive");
			}
		});
	}
    
    
	/**
	 * Writes the boxed Boolean as given. The Java side does not apply the false default here; that
	 * default only applies when reading.
	 */
	public void setTaxInclusive(final Boolean value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("taxInclusive", value);
			}
		});
	}
    

	/**Whether tax is calculated after discounts are applied.
*/
	public Boolean getTaxCalculatedAfterDiscount() {
		// Like getTaxInclusive, absence reads as false, so "unset" and "false" look the same to
		// the caller.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("taxCalculatedAfterDiscount");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("taxCalculatedAfterDiscount");
			}
		});
	}
    
    
	/**
	 * Stores the flag directly on impl under "taxCalculatedAfterDiscount".
	 */
	public void setTaxCalculatedAfterDiscount(final Boolean value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("taxCalculatedAfterDiscount", value);
			}
		});
	}
    

	/**Provide an array of items in the invoice.  An <b>Invoice</b> does not need items.  It can be used simply to collect a lump sum.  If providing items, <b>getItems</b> returns the items in the <b>InvoiceItem</b> format.   Returns an array of <b>InvoiceItem</b> objects.

*/
	public List<InvoiceItem> getItems() {
		// Reads the "items" array and converts each element to an InvoiceItem using the anonymous
		// converter. An absent property gives null, not an empty list, so callers must check for
		// null.
		return getEngine().getExecutor().run(new Callable<List<InvoiceItem>>() {
			@Override
			public List<InvoiceItem> call() {
                int type = impl.getType("items");
                if (type == 99 || type == 0) return null;
                V8Array object = impl.getArray("items");
                // toNativeArray calls this converter once per JS element, and each element becomes
                // an InvoiceItem through asNative.
                return getEngine().getConverter().toNativeArray(object, new IManticoreTypeConverter.NativeElementConverter<InvoiceItem>(){
                    @Override
                    public InvoiceItem convert(Object object) {
                        return getEngine().getConverter().asNative(object, InvoiceItem.class);
                    }
                });
			}
		});
	}
    
    
	/**
	 * Builds a new JS array from the list and replaces the whole "items" property. For example,
	 * passing a two-item list leaves exactly those two items on impl.
	 */
	public void setItems(final List<InvoiceItem> value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // Each Java item is converted with asJs and pushed in list order, so the JS array
                // keeps the same order as the list.
                impl.add("items", getEngine().getConverter().toJsArray(value, new IManticoreTypeConverter.JsElementConverter<InvoiceItem>(){
                    @Override
                    public void push(V8Array array, InvoiceItem object) {
                        array.push(getEngine().getConverter().asJs(object));
                    }
                }));
			}
		});
	}
    

	/** Fetch the number of items in the invoice.
*/
	public Integer getItemCount() {
		// Returns 0, not null, when "itemCount" has type code 99 or 0. The count is read from the
		// JS property and is not computed from getItems here.
		return getEngine().getExecutor().run(new Callable<Integer>() {
			@Override
			public Integer call() {
                int type = impl.getType("itemCount");
                if (type == 99 || type == 0) return 0;
                return impl.getInteger("itemCount");
			}
		});
	}
    


	/**The payment terms for the invoice.
*/
	public InvoicePaymentTerm getPaymentTerms() {
		// Reads "paymentTerms" and converts it with asNative into InvoicePaymentTerm, or returns
		// null when it is absent.
		return getEngine().getExecutor().run(new Callable<InvoicePaymentTerm>() {
			@Override
			public InvoicePaymentTerm call() {
                int type = impl.getType("paymentTerms");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("paymentTerms");
                return getEngine().getConverter().asNative(object, InvoicePaymentTerm.class);
			}
		});
	}
    
    
	/**
	 * Replaces "paymentTerms" with the converter's JS form of the given value.
	 */
	public void setPaymentTerms(final InvoicePaymentTerm value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("paymentTerms", getEngine().getConverter().asJs(value));
			}
		});
	}
    

	/**Contains the total amount of gratuity in the bill.
*/
	public BigDecimal getGratuityAmount() {
		// Decimal amounts are stored as JS objects. They are read with getObject and turned into
		// BigDecimal by asNativeDecimal, so the amount never passes through a Java double in this
		// code.
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("gratuityAmount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("gratuityAmount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    
    
	/**
	 * asJsDecimal turns the BigDecimal into the JS form that the getter reads back with
	 * asNativeDecimal.
	 */
	public void setGratuityAmount(final BigDecimal value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("gratuityAmount", getEngine().getConverter().asJsDecimal(value));
			}
		});
	}
    

	/**Contains the total amount of discount before tax.
*/
	public BigDecimal getDiscountAmount() {
		// Same decimal read as getGratuityAmount, keyed on "discountAmount". Code 99 or 0 gives
		// null, not zero.
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("discountAmount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("discountAmount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    
    
	/**
	 * Writes "discountAmount" through asJsDecimal. The separate "discountPercentage" property is
	 * not changed.
	 */
	public void setDiscountAmount(final BigDecimal value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("discountAmount", getEngine().getConverter().asJsDecimal(value));
			}
		});
	}
    

	/**Contains the minimum amount that has to be paid to resolve this invoice.
*/
	public BigDecimal getMinimumAmountDue() {
		// Reads "minimumAmountDue" as a decimal object, returning null when the property is
		// absent.
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("minimumAmountDue");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("minimumAmountDue");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    
    
	/**
	 * Stores the minimum due via asJsDecimal. It is not compared with the total or remaining
	 * amount here.
	 */
	public void setMinimumAmountDue(final BigDecimal value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("minimumAmountDue", getEngine().getConverter().asJsDecimal(value));
			}
		});
	}
    

	/**Contains the total percent discount before tax.
*/
	public BigDecimal getDiscountPercentage() {
		// Reads the percentage as a decimal through getObject and asNativeDecimal. No scaling (for
		// example dividing by 100) happens on the Java side.
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("discountPercentage");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("discountPercentage");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    
    
	/**
	 * Stores the decimal exactly as passed, converted by asJsDecimal.
	 */
	public void setDiscountPercentage(final BigDecimal value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("discountPercentage", getEngine().getConverter().asJsDecimal(value));
			}
		});
	}
    

	/** Optional message to the customer.
*/
	public String getNote() {
		// Reads the customer-facing "note" string, or returns null when its type code is 99 or 0.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("note");
                if (type == 99 || type == 0) return null;
                return impl.getString("note");
			}
		});
	}
    
    
	/**
	 * Replaces "note" on impl. The internal merchantMemo property is separate.
	 */
	public void setNote(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("note", value);
			}
		});
	}
    

	/**Total amount for shipping.
*/
	public BigDecimal getShippingAmount() {
		// Reads "shippingAmount" as a decimal object converted with asNativeDecimal.
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("shippingAmount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("shippingAmount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    
    
	/**
	 * Stores the shipping amount in the converter's decimal form under "shippingAmount".
	 */
	public void setShippingAmount(final BigDecimal value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("shippingAmount", getEngine().getConverter().asJsDecimal(value));
			}
		});
	}
    

	/**Percent tax for shipping.
*/
	public BigDecimal getShippingTaxRate() {
		// The rate is a decimal like the amounts, so it is also read through getObject rather than
		// getDouble.
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("shippingTaxRate");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("shippingTaxRate");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    
    
	/**
	 * Writes the rate through asJsDecimal, independently of shippingAmount and shippingTaxName.
	 */
	public void setShippingTaxRate(final BigDecimal value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("shippingTaxRate", getEngine().getConverter().asJsDecimal(value));
			}
		});
	}
    

	/**Name of tax rate to be applied to the shipping amount.
*/
	public String getShippingTaxName() {
		// Reads the tax name as plain text, or returns null when it is absent.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("shippingTaxName");
                if (type == 99 || type == 0) return null;
                return impl.getString("shippingTaxName");
			}
		});
	}
    
    
	/**
	 * Stores the tax name string directly under "shippingTaxName".
	 */
	public void setShippingTaxName(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("shippingTaxName", value);
			}
		});
	}
    

	/**Terms and conditions shown on the invoice.
*/
	public String getTermsAndConditions() {
		// Reads "termsAndConditions" as text. Absence gives null.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("termsAndConditions");
                if (type == 99 || type == 0) return null;
                return impl.getString("termsAndConditions");
			}
		});
	}
    
    
	/**
	 * Replaces the terms string on impl with the given value.
	 */
	public void setTermsAndConditions(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("termsAndConditions", value);
			}
		});
	}
    

	/**Internal memo for the merchant.
*/
	public String getMerchantMemo() {
		// Reads the merchant-only memo string, which is separate from the customer note.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("merchantMemo");
                if (type == 99 || type == 0) return null;
                return impl.getString("merchantMemo");
			}
		});
	}
    
    
	/**
	 * Writes "merchantMemo" directly on impl.
	 */
	public void setMerchantMemo(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("merchantMemo", value);
			}
		});
	}
    

	/**
	Whether the invoice is out of sync with the server.
*/
	public Boolean getIsDirtyFromServer() {
		// Read-only from Java. An unset flag reports false, so a freshly built invoice reads as
		// not dirty.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("isDirtyFromServer");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("isDirtyFromServer");
			}
		});
	}
    


	/**Indicates if details such as <b>Items</b>, <b>BillingInfo</b> and <b>ShippingInfo</b> have been loaded into the Invoice object.

*/
	public Boolean getHasDetails() {
		// getDetails is the call that asks the JS side to load details. This flag is only read
		// here and defaults to false when unset.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("hasDetails");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("hasDetails");
			}
		});
	}
    


	/**
	 * No setter exists, so the total comes only from the JS object. It is read with getObject and
	 * asNativeDecimal, and code 99 or 0 gives null.
	 */
	public BigDecimal getTotal() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("total");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("total");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Read-only decimal taken from "subTotal". Nothing is summed on the Java side.
	 */
	public BigDecimal getSubTotal() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("subTotal");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("subTotal");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Returns the JS "itemTax" value as a BigDecimal, or null when that property is absent.
	 */
	public BigDecimal getItemTax() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("itemTax");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("itemTax");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Read-only decimal from "itemDiscounts", converted the same way as the other amounts.
	 */
	public BigDecimal getItemDiscounts() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("itemDiscounts");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("itemDiscounts");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Reads "discountPrice" as a decimal. There is no setter, unlike discountAmount.
	 */
	public BigDecimal getDiscountPrice() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("discountPrice");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("discountPrice");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Returns the JS "totalDiscount" decimal. It is not derived here from discountAmount or
	 * itemDiscounts.
	 */
	public BigDecimal getTotalDiscount() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("totalDiscount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("totalDiscount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**Tax breakdown of the invoice as a map.
*/
	public Map<String, ? super Object> getTaxBreakdown() {
		// asNativeObject turns the JS object into a Java map keyed by its property names. The
		// value types are whatever the converter produces, hence the loose generic signature.
		return getEngine().getExecutor().run(new Callable<Map<String, ? super Object>>() {
			@Override
			public Map<String, ? super Object> call() {
                int type = impl.getType("taxBreakdown");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("taxBreakdown");
                return getEngine().getConverter().asNativeObject(object);
			}
		});
	}
    


	/**Indicates if the merchant supports partial payments.

*/
	public Boolean getAllowPartialPayment() {
		// Absence reads as false, so partial payment is off unless the JS object sets it.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("allowPartialPayment");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("allowPartialPayment");
			}
		});
	}
    
    
	/**
	 * Stores the flag as given under "allowPartialPayment".
	 */
	public void setAllowPartialPayment(final Boolean value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("allowPartialPayment", value);
			}
		});
	}
    

	/**Information about the customer's credit card. */
	public List<InvoiceCCInfo> getCCInfo() {
		// Reads the "CCInfo" array and converts each element to InvoiceCCInfo. An absent array
		// returns null.
		return getEngine().getExecutor().run(new Callable<List<InvoiceCCInfo>>() {
			@Override
			public List<InvoiceCCInfo> call() {
                int type = impl.getType("CCInfo");
                if (type == 99 || type == 0) return null;
                V8Array object = impl.getArray("CCInfo");
                // The element converter runs once per array entry and calls asNative with
                // InvoiceCCInfo.class.
                return getEngine().getConverter().toNativeArray(object, new IManticoreTypeConverter.NativeElementConverter<InvoiceCCInfo>(){
                    @Override
                    public InvoiceCCInfo convert(Object object) {
                        return getEngine().getConverter().asNative(object, InvoiceCCInfo.class);
                    }
                });
			}
		});
	}
    
    
	/**
	 * Builds a fresh JS array from the list and replaces "CCInfo" wholesale, preserving the list's
	 * order.
	 */
	public void setCCInfo(final List<InvoiceCCInfo> value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // Each entry is converted with asJs before being pushed into the array that
                // toJsArray builds.
                impl.add("CCInfo", getEngine().getConverter().toJsArray(value, new IManticoreTypeConverter.JsElementConverter<InvoiceCCInfo>(){
                    @Override
                    public void push(V8Array array, InvoiceCCInfo object) {
                        array.push(getEngine().getConverter().asJs(object));
                    }
                }));
			}
		});
	}
    

	/**
	 * Read-only list of recorded payments, each converted to InvoicePayment. To change it from
	 * Java, use recordPayment.
	 */
	public List<InvoicePayment> getPayments() {
		return getEngine().getExecutor().run(new Callable<List<InvoicePayment>>() {
			@Override
			public List<InvoicePayment> call() {
                int type = impl.getType("payments");
                if (type == 99 || type == 0) return null;
                V8Array object = impl.getArray("payments");
                // The per-element converter maps each JS payment object through asNative with
                // InvoicePayment.class.
                return getEngine().getConverter().toNativeArray(object, new IManticoreTypeConverter.NativeElementConverter<InvoicePayment>(){
                    @Override
                    public InvoicePayment convert(Object object) {
                        return getEngine().getConverter().asNative(object, InvoicePayment.class);
                    }
                });
			}
		});
	}
    


	/**
	 * Read-only list of refunds. It returns null, not an empty list, when "refunds" has type code
	 * 99 or 0.
	 */
	public List<InvoiceRefund> getRefunds() {
		return getEngine().getExecutor().run(new Callable<List<InvoiceRefund>>() {
			@Override
			public List<InvoiceRefund> call() {
                int type = impl.getType("refunds");
                if (type == 99 || type == 0) return null;
                V8Array object = impl.getArray("refunds");
                // Each JS refund entry becomes an InvoiceRefund via asNative.
                return getEngine().getConverter().toNativeArray(object, new IManticoreTypeConverter.NativeElementConverter<InvoiceRefund>(){
                    @Override
                    public InvoiceRefund convert(Object object) {
                        return getEngine().getConverter().asNative(object, InvoiceRefund.class);
                    }
                });
			}
		});
	}
    


	/**
	 * Read-only decimal from "paidAmount". It is not summed from getPayments on the Java side.
	 */
	public BigDecimal getPaidAmount() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("paidAmount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("paidAmount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Reads "paidAmountPayPal" through asNativeDecimal, giving null when it is absent.
	 */
	public BigDecimal getPaidAmountPayPal() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("paidAmountPayPal");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("paidAmountPayPal");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Reads "paidAmountOther" as a decimal. It is not checked against paidAmount here.
	 */
	public BigDecimal getPaidAmountOther() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("paidAmountOther");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("paidAmountOther");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Read-only decimal from "refundedAmount". Absence gives null, not zero.
	 */
	public BigDecimal getRefundedAmount() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("refundedAmount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("refundedAmount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Reads "refundedAmountPayPal" with the same getObject-then-asNativeDecimal steps.
	 */
	public BigDecimal getRefundedAmountPayPal() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("refundedAmountPayPal");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("refundedAmountPayPal");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Returns the JS "refundedAmountOther" decimal, or null when that property is unset.
	 */
	public BigDecimal getRefundedAmountOther() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("refundedAmountOther");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("refundedAmountOther");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Taken as-is from the JS object. Nothing is subtracted from the total on the Java side.
	 */
	public BigDecimal getRemainingAmount() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("remainingAmount");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("remainingAmount");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Reads "amountPaidNet" as a decimal, with no Java-side arithmetic on the paid or refunded
	 * fields.
	 */
	public BigDecimal getAmountPaidNet() {
		return getEngine().getExecutor().run(new Callable<BigDecimal>() {
			@Override
			public BigDecimal call() {
                int type = impl.getType("amountPaidNet");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("amountPaidNet");
                return getEngine().getConverter().asNativeDecimal(object);
			}
		});
	}
    


	/**
	 * Read-only flag. It is false when unset and is not derived here from remainingAmount.
	 */
	public Boolean getHasBeenPaid() {
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("hasBeenPaid");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("hasBeenPaid");
			}
		});
	}
    

	/**URI of the invoice. */
	public String getUri() {
		// Reads the invoice "uri" string, or returns null when it is absent.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("uri");
                if (type == 99 || type == 0) return null;
                return impl.getString("uri");
			}
		});
	}
    
    
	/**
	 * Stores the URI string unchanged. The Java side does no parsing or checking.
	 */
	public void setUri(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("uri", value);
			}
		});
	}
    

	/**A url of a logo that overrides the merchant's pre-assigned logo.
*/
	public String getLogoURL() {
		// Reads "logoURL" as text.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("logoURL");
                if (type == 99 || type == 0) return null;
                return impl.getString("logoURL");
			}
		});
	}
    
    
	/**
	 * Writes the logo URL string as given.
	 */
	public void setLogoURL(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("logoURL", value);
			}
		});
	}
    

	/**Additional info not part of the <b>Invoice</b> spec.
*/
	public String getAdditionalData() {
		// Reads free-form "additionalData" as a single string. Any structure inside it is left to
		// the JS side.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("additionalData");
                if (type == 99 || type == 0) return null;
                return impl.getString("additionalData");
			}
		});
	}
    
    
	/**
	 * Stores the string directly. Nothing is serialized on the Java side.
	 */
	public void setAdditionalData(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("additionalData", value);
			}
		});
	}
    

	/**If not using <b>items</b>, this property can be used to include a <b>custom</b> amount.  Contains the name of the amount and the total.

*/
	public InvoiceCustomAmount getCustom() {
		// Reads the "custom" object and converts it to InvoiceCustomAmount, or returns null when
		// it is absent.
		return getEngine().getExecutor().run(new Callable<InvoiceCustomAmount>() {
			@Override
			public InvoiceCustomAmount call() {
                int type = impl.getType("custom");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("custom");
                return getEngine().getConverter().asNative(object, InvoiceCustomAmount.class);
			}
		});
	}
    
    
	/**
	 * Replaces "custom" with the asJs form of the value. This code does not check whether items
	 * are also set.
	 */
	public void setCustom(final InvoiceCustomAmount value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("custom", getEngine().getConverter().asJs(value));
			}
		});
	}
    


	/**
	 * Read-only. It converts "metadata" into InvoiceMetaData, or returns null when the property's
	 * type code is 99 or 0.
	 */
	public InvoiceMetaData getMetadata() {
		return getEngine().getExecutor().run(new Callable<InvoiceMetaData>() {
			@Override
			public InvoiceMetaData call() {
                int type = impl.getType("metadata");
                if (type == 99 || type == 0) return null;
                V8Object object = impl.getObject("metadata");
                return getEngine().getConverter().asNative(object, InvoiceMetaData.class);
			}
		});
	}
    

	/** Returns true if this invoice was deleted, false otherwise.
*/
	public Boolean getWasDeleted() {
		// Defaults to false when "wasDeleted" is unset.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("wasDeleted");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("wasDeleted");
			}
		});
	}
    
    
	/**
	 * Writes the flag directly. This only changes the local property and makes no server call,
	 * unlike deleteFromServer.
	 */
	public void setWasDeleted(final Boolean value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("wasDeleted", value);
			}
		});
	}
    


	/**
	 * Reads the "attachments" array as InvoiceAttachment objects, returning null when it is
	 * absent.
	 */
	public List<InvoiceAttachment> getAttachments() {
		return getEngine().getExecutor().run(new Callable<List<InvoiceAttachment>>() {
			@Override
			public List<InvoiceAttachment> call() {
                int type = impl.getType("attachments");
                if (type == 99 || type == 0) return null;
                V8Array object = impl.getArray("attachments");
                // Each JS attachment is converted through asNative with InvoiceAttachment.class.
                return getEngine().getConverter().toNativeArray(object, new IManticoreTypeConverter.NativeElementConverter<InvoiceAttachment>(){
                    @Override
                    public InvoiceAttachment convert(Object object) {
                        return getEngine().getConverter().asNative(object, InvoiceAttachment.class);
                    }
                });
			}
		});
	}
    
    
	/**
	 * Replaces the whole attachment array. For single changes, addAttachment and removeAttachment
	 * go through JS functions instead.
	 */
	public void setAttachments(final List<InvoiceAttachment> value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // Each attachment is converted with asJs and pushed in list order.
                impl.add("attachments", getEngine().getConverter().toJsArray(value, new IManticoreTypeConverter.JsElementConverter<InvoiceAttachment>(){
                    @Override
                    public void push(V8Array array, InvoiceAttachment object) {
                        array.push(getEngine().getConverter().asJs(object));
                    }
                }));
			}
		});
	}
    

	/**Template Id of the invoice.
*/
	public String getTemplateID() {
		// Reads "templateID" as text. Absence gives null.
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("templateID");
                if (type == 99 || type == 0) return null;
                return impl.getString("templateID");
			}
		});
	}
    
    
	/**
	 * Stores the template id string as given.
	 */
	public void setTemplateID(final String value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("templateID", value);
			}
		});
	}
    

	/**
True if this invoice is past due, false otherwise.

*/
	public Boolean getIsPastDue() {
		// Read-only flag that reports false when unset. It is not computed from dates or
		// paymentTerms here.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("isPastDue");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("isPastDue");
			}
		});
	}
    


	/**
	 * Read-only string from "payerViewUrl", or null when absent.
	 */
	public String getPayerViewUrl() {
		return getEngine().getExecutor().run(new Callable<String>() {
			@Override
			public String call() {
                int type = impl.getType("payerViewUrl");
                if (type == 99 || type == 0) return null;
                return impl.getString("payerViewUrl");
			}
		});
	}
    


	/**Whether the invoice allows a tip.

*/
	public Boolean getAllowTip() {
		// Absence reads as false, so tips are off unless set.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                int type = impl.getType("allowTip");
                if (type == 99 || type == 0) return false;
                return impl.getBoolean("allowTip");
			}
		});
	}
    
    
	/**
	 * Writes "allowTip" directly on impl.
	 */
	public void setAllowTip(final Boolean value) {
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                impl.add("allowTip", value);
			}
		});
	}
    

    
	/**
Returns a new <b>Invoice</b> created from the <i>Invoice</i> given in the <i>sourceInvoice</i> parameter.
Return Values
Invoice	
*/
	public static Invoice withInvoice(final Invoice sourceInvoice) {
		// Static call that uses the JS "Invoice" class object rather than any instance's impl. A
		// JS result of undefined becomes null through the caught V8ResultUndefined.
		return getEngine().getExecutor().run(new Callable<Invoice>() {
			@Override
			public Invoice call() {
                // The source wrapper is converted back to its JS form with asJs, so the JS
                // function receives a JS object rather than a Java reference.
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(sourceInvoice));
                // Fetches the JS class so that its static "withInvoice" function can be called
                // without an instance.
                V8Object classObject = getEngine().getJSClass("Invoice");
                try {
                    // executeObjectFunction throws V8ResultUndefined when the JS function returns
                    // undefined. That case is caught below and becomes null.
                    V8Object obj = classObject.executeObjectFunction("withInvoice", args);
                    // asNative wraps the returned object as an Invoice.
                    return getEngine().getConverter().asNative(obj, Invoice.class);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Returns a list of the currently supported currency codes.
*/
	public static List<String> supportedCurrencies() {
		// Static call on the JS class with no arguments. Each returned element is cast to String,
		// so a non-string element would throw ClassCastException.
		return getEngine().getExecutor().run(new Callable<List<String>>() {
			@Override
			public List<String> call() {
                V8Array args = getEngine().getEmptyArray();
                V8Object classObject = getEngine().getJSClass("Invoice");
                try {
                    // The result must be a JS array. An undefined result is caught and returned as
                    // null.
                    V8Array obj = classObject.executeArrayFunction("supportedCurrencies", args);
                    return getEngine().getConverter().toNativeArray(obj, new IManticoreTypeConverter.NativeElementConverter<String>(){
                        @Override
                        public String convert(Object object) {
                            // This converter does not convert anything; it only casts, because
                            // each element is expected to already be a Java String.
                            return (String)object;
                        }
                    });
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Create and return a new <b>Invoice</b> which is a duplicate of this <b>Invoice</b>.
Return Values
Invoice	
*/
	public Invoice duplicate() {
		// Unlike withInvoice, this calls "duplicate" on this instance's impl. The new JS object is
		// wrapped by asNative, and an undefined result gives null.
		return getEngine().getExecutor().run(new Callable<Invoice>() {
			@Override
			public Invoice call() {
                V8Array args = getEngine().getEmptyArray();
                V8Object classObject = impl;
                try {
                    // The empty argument array means the JS duplicate works only from the object
                    // it is called on.
                    V8Object obj = classObject.executeObjectFunction("duplicate", args);
                    return getEngine().getConverter().asNative(obj, Invoice.class);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Add a new attachment.
Parameters
Name		Type		Description					Required
attachment	attachment	the attachment to add			Y
Return Values
attachment []	
*/
	public List<InvoiceAttachment> addAttachment(final InvoiceAttachment attachment) {
		// Calls the JS "addAttachment" on impl and converts the returned array back into a List of
		// InvoiceAttachment. An undefined return gives null.
		return getEngine().getExecutor().run(new Callable<List<InvoiceAttachment>>() {
			@Override
			public List<InvoiceAttachment> call() {
                // The attachment is converted with asJs before it is passed as the single
                // argument.
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(attachment));
                V8Object classObject = impl;
                try {
                    V8Array obj = classObject.executeArrayFunction("addAttachment", args);
                    return getEngine().getConverter().toNativeArray(obj, new IManticoreTypeConverter.NativeElementConverter<InvoiceAttachment>(){
                        @Override
                        public InvoiceAttachment convert(Object object) {
                            return getEngine().getConverter().asNative(object, InvoiceAttachment.class);
                        }
                    });
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Remove an attachment.
Parameters
Name		Type		Description					Required
attachment	attachment	the attachment to remove		Y
Return Values
bool	
*/
	public Boolean removeAttachment(final InvoiceAttachment attachment) {
		// Returns the JS boolean directly. An undefined result gives a null Boolean, so unboxing
		// it into a primitive boolean would throw NullPointerException.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(attachment));
                V8Object classObject = impl;
                try {
                    // executeBooleanFunction returns the JS result directly with no converter
                    // step.
                    return classObject.executeBooleanFunction("removeAttachment", args);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Adds an item to the <b>Invoice</b>.  Returns a <b>InvoiceItem</b>.
Parameters
Name		Type		Description						Required
name		String		Name of item						N
quantity	Decimal		Quantity eg. "1", "500"					N
unitPrice	Decimal		Unit price						N
itemId 		int		Item based identifier for an update			N
detailId	String		Detail based identifier for an update			N
Return Values
InvoiceItem	
*/
	public InvoiceItem addItem(final String name, final BigDecimal quantity, final BigDecimal unitPrice, final Integer itemId, final String detailId) {
		// Passes five arguments by position: name, quantity, unitPrice, itemId, detailId. Quantity
		// and unitPrice go through asJsDecimal, while the other three are pushed as they are.
		return getEngine().getExecutor().run(new Callable<InvoiceItem>() {
			@Override
			public InvoiceItem call() {
                // The push order must match the JS "addItem" parameter order, because arguments
                // are matched by position. For example, swapping quantity and unitPrice would
                // silently swap their meanings.
                V8Array args = getEngine().createJsArray().push(name).push(getEngine().getConverter().asJsDecimal(quantity)).push(getEngine().getConverter().asJsDecimal(unitPrice)).push(itemId).push(detailId);
                V8Object classObject = impl;
                try {
                    // The returned JS item object is converted into an InvoiceItem. An undefined
                    // return is caught and becomes null.
                    V8Object obj = classObject.executeObjectFunction("addItem", args);
                    return getEngine().getConverter().asNative(obj, InvoiceItem.class);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Adds an <b>InvoiceItem</b> to the invoice.
Parameters
Name	Type		Description							Required
item	Invoice Item	the invoice item						Y
Return Values
InvoiceItem	
*/
	public InvoiceItem addInvoiceItem(final InvoiceItem item) {
		// Adds a ready-built item instead of separate fields. The item goes through asJs, and the
		// JS return value is wrapped back as an InvoiceItem.
		return getEngine().getExecutor().run(new Callable<InvoiceItem>() {
			@Override
			public InvoiceItem call() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(item));
                V8Object classObject = impl;
                try {
                    V8Object obj = classObject.executeObjectFunction("addInvoiceItem", args);
                    return getEngine().getConverter().asNative(obj, InvoiceItem.class);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Checks if the given invoice is equivalent to this one.
Parameters
Name	Type		Description							Required
invoice	Invoice		the invoice to compare						Y
Return Values
bool	
*/
	public Boolean deepEqual(final Invoice invoice) {
		// The comparison is done by the JS "deepEqual" function. The other invoice is passed in
		// converted JS form, and an undefined result gives null.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(invoice));
                V8Object classObject = impl;
                try {
                    return classObject.executeBooleanFunction("deepEqual", args);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Removes all items from the invoice.
Return Values
None	
*/
	public void removeAllItems() {
		// Void JS call with no arguments. No V8ResultUndefined catch is needed because no return
		// value is read.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                V8Array args = getEngine().getEmptyArray();
                V8Object classObject = impl;
                classObject.executeVoidFunction("removeAllItems", args);
			}
		});
	}
    
    
	/**
Removes an item from the <b>Invoice</b>.
Parameters
Name	Type		Description							Required
item	Invoice Item	the invoice item						Y
Return Values
bool	
*/
	public Boolean removeItem(final InvoiceItem item) {
		// Passes the item in asJs form. The returned JS boolean is passed through, and an
		// undefined result becomes null.
		return getEngine().getExecutor().run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(item));
                V8Object classObject = impl;
                try {
                    return classObject.executeBooleanFunction("removeItem", args);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Finds an item in the invoice.
Parameters
Name	Type		Description							Required
itemId	int		the item id							N
detailId		string		the item detail id						Y
Return Values
 	InvoiceItem
*/
	public InvoiceItem findItem(final Integer itemId, final String detailId) {
		// Two positional arguments, itemId then detailId. A lookup that yields undefined returns
		// null rather than throwing.
		return getEngine().getExecutor().run(new Callable<InvoiceItem>() {
			@Override
			public InvoiceItem call() {
                V8Array args = getEngine().createJsArray().push(itemId).push(detailId);
                V8Object classObject = impl;
                try {
                    V8Object obj = classObject.executeObjectFunction("findItem", args);
                    return getEngine().getConverter().asNative(obj, InvoiceItem.class);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Get an item from the invoice by its index.
Parameters
Name		Type		Description							Required
itemIndex	Int		the internal index 						Y
Return Values
 	InvoiceItem
*/
	public InvoiceItem getItem(final Integer itemIndex) {
		// Passes the index as the single argument. An out-of-range index that makes the JS side
		// return undefined gives null.
		return getEngine().getExecutor().run(new Callable<InvoiceItem>() {
			@Override
			public InvoiceItem call() {
                V8Array args = getEngine().createJsArray().push(itemIndex);
                V8Object classObject = impl;
                try {
                    V8Object obj = classObject.executeObjectFunction("getItem", args);
                    return getEngine().getConverter().asNative(obj, InvoiceItem.class);
                } catch (V8ResultUndefined ignore) {
                    return null;
                }
			}
		});
	}
    
    
	/**
Retrieves the details about this invoice: the items that it contains, shipping and billing information.

Parameters
Name				Type				Description							Required
gotDetailsCallback	gotDetailsCallback		called with an error or null once done	Y
Return Values
None	
*/
	public void getDetails(final GotDetailsCallback gotDetailsCallback) {
		// Returns as soon as the JS "getDetails" call returns. The result arrives later, whenever
		// the JS side invokes the wrapped callback.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // Overload resolution on the GotDetailsCallback type selects the matching
                // wrapJavaFn, so the JS side receives a function that ends in gotDetails.
                V8Array args = getEngine().createJsArray().push(wrapJavaFn(gotDetailsCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("getDetails", args);
			}
		});
	}
    
    
	/**
Saves this invoice.
Parameters
Name			Type			Description				Required
savedCallback	savedCallback		returned with save results	Y
Return Values
None	
*/
	public void save(final SavedCallback savedCallback) {
		// Asynchronous: "save" gets a JS function wrapping the SavedCallback, and the outcome
		// reaches saved(error).
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // The wrapped callback is the only argument, in first position.
                V8Array args = getEngine().createJsArray().push(wrapJavaFn(savedCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("save", args);
			}
		});
	}
    
    
	/**
Updates this invoice.
Parameters
Name			Type		Description								Required
notifyMerchant	bool		indicates if the merchant is notified about this update	N
notifyCustomer	bool		indicates if the customer is notified about this update	N
savedCallback	savedCallback	returned with save results						Y
Return Values
None	
*/
	public void update(final Boolean notifyMerchant, final Boolean notifyCustomer, final SavedCallback savedCallback) {
		// Three positional arguments: the two notification flags, then the wrapped callback. The
		// callback is last, so JS parameter order must match.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // The flags are pushed as boxed Booleans. The callback reuses the SavedCallback
                // wrapper, so update results also arrive through saved(error).
                V8Array args = getEngine().createJsArray().push(notifyMerchant).push(notifyCustomer).push(wrapJavaFn(savedCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("update", args);
			}
		});
	}
    
    
	/**
<div>Sends this invoice.</div>
<br>
Parameters
Name			Type		Description							Required
notifyMerchant	bool		indicates if the merchant is notified	N
sent			sentCallback	called once the invoice was sent		Y
Return Values
none	
*/
	public void send(final Boolean notifyMerchant, final Invoice.SentCallback sent) {
		// Passes the merchant-notification flag, then a JS function that forwards to
		// SentCallback.sent.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                V8Array args = getEngine().createJsArray().push(notifyMerchant).push(wrapJavaFn(sent));
                V8Object classObject = impl;
                classObject.executeVoidFunction("send", args);
			}
		});
	}
    
    
	/**
<div>Deletes this invoice on the server.</div>
<br>
Parameters
Name			Type		Description							Required
deletedCallback	deletedCallback	called once the invoice was deleted		Y
Return Values
none	
*/
	public void deleteFromServer(final Invoice.DeletedCallback deletedCallback) {
		// Asks the JS side to delete the invoice and report the result through
		// DeletedCallback.deleted. The local wasDeleted flag is not set here.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                V8Array args = getEngine().createJsArray().push(wrapJavaFn(deletedCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("deleteFromServer", args);
			}
		});
	}
    
    
	/**
<div>Sends a reminder to the customer to pay this <b>Invoice</b>.</div>
<br>
<br>
Parameters
Name			Type		Description							Required
notification	notification	the notice text							N
remindedCallback	callback	called once the reminder was sent		Y
Return Values
None	
*/
	public void remind(final InvoiceNotification notification, final Invoice.RemindedCallback remindedCallback) {
		// The notification is converted with asJs and goes first, ahead of the wrapped
		// RemindedCallback.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(notification)).push(wrapJavaFn(remindedCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("remind", args);
			}
		});
	}
    
    
	/**
<div>Cancels this invoice.</div>
<br>
<br>
Parameters
Name			Type		Description							Required
notification	notification	the notice text							N
cancelledCallback		callback	called once the invoice was cancelled	Y
Return Values
None	
*/
	public void cancel(final InvoiceNotification notification, final Invoice.CancelledCallback cancelledCallback) {
		// Same argument layout as remind, with the result sent to CancelledCallback.cancelled.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(notification)).push(wrapJavaFn(cancelledCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("cancel", args);
			}
		});
	}
    
    
	/**
<div>Records a payment on this invoice.  See <b>InvoicePayment</b> for the details about the payment.</div>
<br>
<br>
Parameters
Name			Type		Description							Required
paymentInfo	InvoicePayment	the invoice payment data					N
paidCallback	callback	called once the payment was recorded			Y
Return Values
None	
*/
	public void recordPayment(final InvoicePayment paymentInfo, final Invoice.PaidCallback paidCallback) {
		// The payment details are converted with asJs. The wrapped PaidCallback receives the JS
		// outcome as paid(error).
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(paymentInfo)).push(wrapJavaFn(paidCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("recordPayment", args);
			}
		});
	}
    
    
	/**
<div>Records a refund on this invoice.  See <b>InvoiceRefund</b> for the details about the refund.</div>
<br>
<br>
Parameters
Name			Type		Description								Required
refundInfo		Invoice refund	the invoice refund data							N
refundCallback		callback	called once the refund was recorded		Y
Return Values
None	
*/
	public void recordRefund(final InvoiceRefund refundInfo, final Invoice.PaidCallback refundCallback) {
		// The refund uses the PaidCallback overload of wrapJavaFn, so the refund outcome arrives
		// through paid(error) on the given callback.
		getEngine().getExecutor().run(new Runnable() {
			@Override
			public void run() {
                // Arguments are the converted refund data followed by the wrapped callback,
                // matching the order used by recordPayment.
                V8Array args = getEngine().createJsArray().push(getEngine().getConverter().asJs(refundInfo)).push(wrapJavaFn(refundCallback));
                V8Object classObject = impl;
                classObject.executeVoidFunction("recordRefund", args);
			}
		});
	}
    

    
    
    
    // -----------------------------------------------------------------
    // Selected methods for convenience
    // -----------------------------------------------------------------
    
    
    public String toString() {
        // Serializes the JS object itself with the global JSON.stringify. The text therefore
        // reflects whatever properties impl holds when toString is called.
        return getEngine().getExecutor().run(new Callable<String>() {
            @Override
            public String call() {
                // Fetches the global JSON object from the engine so that its stringify function
                // can be called.
                V8Object JSONobj= getEngine().getJsObject("JSON");
                V8Object arg = impl;
                // impl is the single argument, so the JSON describes the JS state, not any
                // Java-side fields.
                String json = JSONobj.executeStringFunction("stringify", getEngine().createJsArray().push(arg));
                return json;
            }
        });
    }

    
    
    
    // -----------------------------------------------------------------
    // Nested callback/result classes, with Java and JS wrappers.
    // -----------------------------------------------------------------
    
    
    
    public interface GotDetailsCallback {
        /**
         * Receives a null error when the JS side passes no first argument or passes undefined.
         * Otherwise it receives the converted PayPalError.
         */
        void gotDetails(PayPalError error);
    }
    /**
     * Builds a temporary JS object, registers a Java handler on it under "_", reads that function
     * back, and releases the temporary object. Only the function handle is returned, ready to be
     * pushed as an argument.
     */
    private static V8Object wrapJavaFn(final GotDetailsCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // This holder object exists only so that registerJavaMethod has something to
                // attach the handler to.
                V8Object obj = getEngine().createJsObject();
                // The handler runs whenever JS calls the function and turns its arguments into a
                // single gotDetails call.
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // Both checks are needed. With zero arguments, or undefined in first
                        // place, the error stays null and getObject is skipped.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // The first JS argument is converted into a PayPalError by the engine
                            // converter.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // The Java interface receives exactly one call per JS invocation, whether
                        // or not there is an error.
                        javaInterface.gotDetails(error);
                    }
                }, "_");
                // Reads the registered function back as its own handle so that it can outlive the
                // holder.
                V8Object jsCallback = obj.getObject("_");
                // Only the holder is released. The returned function handle is separate and
                // remains usable by the caller.
                obj.release();
                return jsCallback;
            }
        });
    }
    
    
    /**
     * Used by both save and update. A null error means the JS side reported no error argument.
     */
    public interface SavedCallback {
        void saved(PayPalError error);
    }
    /**
     * Same holder-register-read-release steps as the GotDetailsCallback overload, but it forwards
     * to saved.
     */
    private static V8Object wrapJavaFn(final SavedCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // A fresh holder is created on each call, so every save or update gets its own JS
                // function.
                V8Object obj = getEngine().createJsObject();
                // The Java handler maps the JS call arguments onto a single saved(error) call.
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // No arguments, or an undefined first argument, leaves error null. Any
                        // other first value is read with getObject.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // Converts the JS error object into a PayPalError before passing it
                            // on.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Forwards once per JS call. If JS calls the function twice, saved runs
                        // twice.
                        javaInterface.saved(error);
                    }
                }, "_");
                // This handle is what save and update push into their argument arrays.
                V8Object jsCallback = obj.getObject("_");
                // Releasing the holder here does not release the function handle returned below.
                obj.release();
                return jsCallback;
            }
        });
    }
    
    
    
    /**
     * Receives the outcome of send. The error is null unless the first JS argument is present and
     * not undefined.
     */
    public interface SentCallback {
        void sent(PayPalError error);
    }
    /**
     * Builds the JS function passed by send, forwarding to sent(error).
     */
    private static V8Object wrapJavaFn(final SentCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // A temporary holder that is needed only for registration and is released before
                // returning.
                V8Object obj = getEngine().createJsObject();
                // Registers the handler that converts the arguments and calls sent.
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // The length check stops getType from being called on an empty argument
                        // list.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // A present first argument is converted to PayPalError.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Delivers the result to the caller's SentCallback.
                        javaInterface.sent(error);
                    }
                }, "_");
                // Reads back the function registered under "_" as a separate handle.
                V8Object jsCallback = obj.getObject("_");
                // Only the holder is released, and the returned function stays usable.
                obj.release();
                return jsCallback;
            }
        });
    }
    
    
    
    /**
     * Receives the outcome of deleteFromServer, with error null on a missing or undefined first
     * argument.
     */
    public interface DeletedCallback {
        void deleted(PayPalError error);
    }
    /**
     * Wraps DeletedCallback in a JS function using the same holder technique.
     */
    private static V8Object wrapJavaFn(final DeletedCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // The holder exists only to host the registered method.
                V8Object obj = getEngine().createJsObject();
                // The handler forwards each JS call to deleted(error).
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // Error stays null unless a first argument exists and is not undefined.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // Converts the JS error object with asNative into PayPalError.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Calls deleted exactly once per JS invocation.
                        javaInterface.deleted(error);
                    }
                }, "_");
                // The returned handle is what deleteFromServer passes to JS.
                V8Object jsCallback = obj.getObject("_");
                // Releases the holder while keeping the function handle.
                obj.release();
                return jsCallback;
            }
        });
    }
    
    
    
    /**
     * Receives the result of remind. The error is null unless JS supplies a defined first
     * argument.
     */
    public interface RemindedCallback {
        void reminded(PayPalError error);
    }
    /**
     * Builds the JS function passed by remind, forwarding to reminded.
     */
    private static V8Object wrapJavaFn(final RemindedCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // A temporary holder created for each wrap.
                V8Object obj = getEngine().createJsObject();
                // Registers the handler that maps the arguments to reminded(error).
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // Empty arguments, or undefined first, produce a null error.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // Turns the JS error into a PayPalError.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Forwards the result to the caller's RemindedCallback.
                        javaInterface.reminded(error);
                    }
                }, "_");
                // Obtains the function as an independent handle.
                V8Object jsCallback = obj.getObject("_");
                // Releases only the holder.
                obj.release();
                return jsCallback;
            }
        });
    }
    
    
    
    /**
     * Receives the result of cancel, with the same null-error rule as the other callbacks.
     */
    public interface CancelledCallback {
        void cancelled(PayPalError error);
    }
    /**
     * Builds the JS function passed by cancel, forwarding to cancelled.
     */
    private static V8Object wrapJavaFn(final CancelledCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // The holder lives only inside this call.
                V8Object obj = getEngine().createJsObject();
                // The handler maps each JS invocation to cancelled(error).
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // Guards getObject with both the length check and the undefined check.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // Converts a present first argument into PayPalError.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Calls cancelled once per JS call.
                        javaInterface.cancelled(error);
                    }
                }, "_");
                // Reads the function back for the caller.
                V8Object jsCallback = obj.getObject("_");
                // Releases the holder, leaving the function handle usable.
                obj.release();
                return jsCallback;
            }
        });
    }
    
    
    
    /**
     * Used by both recordPayment and recordRefund, so paid is the single entry point for both
     * outcomes.
     */
    public interface PaidCallback {
        void paid(PayPalError error);
    }
    /**
     * Builds the JS function for either record call, forwarding to paid.
     */
    private static V8Object wrapJavaFn(final PaidCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // A fresh holder for each wrap, released before returning.
                V8Object obj = getEngine().createJsObject();
                // Registers the handler that calls paid(error).
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // A null error results when no first argument is given, or when it is
                        // undefined.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // Any defined first argument is converted through asNative.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Delivers the outcome to the PaidCallback.
                        javaInterface.paid(error);
                    }
                }, "_");
                // The returned handle is what recordPayment and recordRefund push as their last
                // argument.
                V8Object jsCallback = obj.getObject("_");
                // Releases the holder only.
                obj.release();
                return jsCallback;
            }
        });
    }

    /**
     * Declares refunded(error) with the same error convention as the other callbacks.
     */
    public interface RefundedCallback {
        void refunded(PayPalError error);
    }
    /**
     * Wraps a RefundedCallback in a JS function using the same steps as the other overloads,
     * forwarding to refunded.
     */
    private static V8Object wrapJavaFn(final RefundedCallback javaInterface) {
        return getEngine().getExecutor().run(new Callable<V8Object>() {

            @Override
            public V8Object call() throws Exception {
                // Temporary holder for registering the handler.
                V8Object obj = getEngine().createJsObject();
                // The handler maps each JS call onto refunded(error).
                obj.registerJavaMethod(new JavaVoidCallback() {
                    @Override
                    public void invoke(V8Object v8Object, V8Array v8Array) {
                        // mapping - first arg is error or null.
                        PayPalError error = null;
                        // The error stays null for an empty argument list or an undefined first
                        // argument.
                        if (v8Array.length() > 0 && v8Array.getType(0) != V8Value.UNDEFINED) {
                            V8Object o = v8Array.getObject(0);
                            // Converts the JS error object into a PayPalError.
                            error = getEngine().getConverter().asNative(o, PayPalError.class);
                        }
                        // Forwards to the caller's RefundedCallback.
                        javaInterface.refunded(error);
                    }
                }, "_");
                // Reads back the registered function as its own handle.
                V8Object jsCallback = obj.getObject("_");
                // Releases the holder while the returned function stays usable.
                obj.release();
                return jsCallback;
            }
        });
    }



}
