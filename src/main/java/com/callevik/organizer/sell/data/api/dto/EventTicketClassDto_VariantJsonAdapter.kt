/*
 * Converts JSON objects with snake_case keys to and from EventTicketClassDto.Variant using Moshi.
 * Reading walks the object once and matches each key by its index in one option table. It decodes
 * each value with a delegate adapter chosen by the property's type and records which of the 37
 * properties appeared in two 32-bit masks. When all 37 appeared it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor by reflection and caches that constructor in
 * a volatile field. Writing emits all 37 keys in the same fixed order, and every call shares the
 * delegate adapters resolved once from the Moshi instance passed in.
 */
package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An instance can serve many reads and writes; its only mutable state is the cached constructor,
 * and everything else is fixed at construction.
 */
class EventTicketClassDto_VariantJsonAdapter(moshi: Moshi) : JsonAdapter<EventTicketClassDto.Variant>() {
  /**
   * The position of each name is the index selectName returns, and both the when branches and the
   * mask bits in fromJson depend on it: name 0 is category, 30 is primary and 36 is
   * delivery_methods. Four keys fill properties with other names: total_cost fills price,
   * original_total_cost fills originalPrice, primary fills isPrimary and delivery_methods fills
   * deliveryMethodsInternal.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category",
      "checkout_group_id", "cost", "currency", "display_name", "display_shipping_fee", "ended", "fee",
      "fee_components", "free", "hide_sale_dates", "id", "include_fee", "is_ticket_tiered",
      "maximum_quantity_per_order", "minimum_quantity", "name", "not_yet_started", "on_sale_status",
      "payment_constraints", "shipping_components", "sold_out_with_waitlist", "start_sales_with_tz",
      "tax", "tax_and_fee", "tax_components", "ticket_options_range", "total_cost", "unavailable",
      "use_all_in_price", "primary", "code", "color", "original_total_cost", "original_tax",
      "original_fee", "delivery_methods")

  /**
   * Used for the required string keys category, checkout_group_id, currency and on_sale_status;
   * the trailing name is only the label Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  /**
   * This is the same Price lookup as priceAdapter, and the split only decides whether fromJson
   * accepts a JSON null. It serves cost, total_cost and the three original_* keys.
   */
  private val nullablePriceAdapter: JsonAdapter<EventTicketClassDto.Price?> =
      moshi.adapter(EventTicketClassDto.Price::class.java, emptySet(), "cost")

  /**
   * Serves display_name, id, name, code and color, each of which may decode to null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * Serves display_shipping_fee, fee, tax and tax_and_fee, where a JSON null makes fromJson throw.
   */
  private val priceAdapter: JsonAdapter<EventTicketClassDto.Price> =
      moshi.adapter(EventTicketClassDto.Price::class.java, emptySet(), "displayShippingFee")

  /**
   * Shared by all ten Boolean keys, from ended through primary; each rejects a JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "ended")

  /**
   * Decodes fee_components, delegating each element to whatever adapter the Moshi instance has for
   * FeeComponent.
   */
  private val listOfFeeComponentAdapter: JsonAdapter<List<EventTicketClassDto.Variant.FeeComponent>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      EventTicketClassDto.Variant.FeeComponent::class.java), emptySet(), "feeComponents")

  /**
   * Serves maximum_quantity_per_order and minimum_quantity; a number that is not a whole Int makes
   * the reader throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maximumQuantityPerOrder")

  /**
   * Element type Any makes Moshi decode each entry into its generic forms (maps, lists, strings,
   * doubles, booleans or null). It serves payment_constraints, shipping_components and
   * tax_components.
   */
  private val listOfNullableAnyAdapter: JsonAdapter<List<Any?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "paymentConstraints")

  private val startSalesWithTzAdapter:
      JsonAdapter<EventTicketClassDto.Variant.StartSalesWithTz> =
      moshi.adapter(EventTicketClassDto.Variant.StartSalesWithTz::class.java, emptySet(),
      "startSalesWithTz")

  /**
   * javaObjectType asks for boxed Integer elements, the element type a List<Int> holds.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "ticketOptionsRange")

  /**
   * Because the target is a set, values repeated in the JSON array appear in the result only once.
   */
  private val mutableSetOfNullableStringAdapter: JsonAdapter<MutableSet<String?>> =
      moshi.adapter(Types.newParameterizedType(MutableSet::class.java,
      String::class.javaObjectType), emptySet(), "deliveryMethodsInternal")

  /**
   * Looked up on the first read that lacks some key and reused afterwards. Volatile makes a value
   * written by one thread visible to the others; concurrent first reads may each look it up and
   * store an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<EventTicketClassDto.Variant>? = null

  /**
   * The capacity 49 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 27 for
   * the class label and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EventTicketClassDto.Variant").append(')') }

  /**
   * The reader must be at the start of a JSON object, since beginObject fails otherwise, including
   * on a JSON null. If a key repeats, its later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): EventTicketClassDto.Variant {
    // Each local holds its decoded value until the object closes. Presence is tracked by the masks
    // and not by null, because nullable keys may decode to null.
    var category: String? = null
    var checkoutGroupId: String? = null
    var cost: EventTicketClassDto.Price? = null
    var currency: String? = null
    var displayName: String? = null
    var displayShippingFee: EventTicketClassDto.Price? = null
    // Boolean and Int locals start at false and 0 rather than null because newInstance unboxes
    // them into primitive parameters, where a null would throw. While the matching bit is still
    // set, the defaults constructor applies its own default for that parameter.
    var ended: Boolean? = false
    var fee: EventTicketClassDto.Price? = null
    var feeComponents: List<EventTicketClassDto.Variant.FeeComponent>? = null
    var free: Boolean? = false
    var hideSaleDates: Boolean? = false
    var id: String? = null
    var includeFee: Boolean? = false
    var isTicketTiered: Boolean? = false
    var maximumQuantityPerOrder: Int? = 0
    var minimumQuantity: Int? = 0
    var name: String? = null
    var notYetStarted: Boolean? = false
    var onSaleStatus: String? = null
    var paymentConstraints: List<Any?>? = null
    var shippingComponents: List<Any?>? = null
    var soldOutWithWaitlist: Boolean? = false
    var startSalesWithTz: EventTicketClassDto.Variant.StartSalesWithTz? = null
    var tax: EventTicketClassDto.Price? = null
    var taxAndFee: EventTicketClassDto.Price? = null
    var taxComponents: List<Any?>? = null
    var ticketOptionsRange: List<Int>? = null
    var totalCost: EventTicketClassDto.Price? = null
    var unavailable: Boolean? = false
    var useAllInPrice: Boolean? = false
    var isPrimary: Boolean? = false
    var code: String? = null
    var color: String? = null
    var originalTotalCost: EventTicketClassDto.Price? = null
    var originalTax: EventTicketClassDto.Price? = null
    var originalFee: EventTicketClassDto.Price? = null
    var deliveryMethodsInternal: MutableSet<String?>? = null
    // A cleared bit marks a property that was read; set bits let the constructor use its default.
    var mask0 = -1
    // mask1 covers properties 32 to 36 in bits 0 to 4. Its upper 27 bits are never cleared, so
    // "all read" means mask1 equals 0xffffffe0 (-32), not 0.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the option's index, or -1 for a name absent from the table.
      when (reader.selectName(options)) {
        0 -> {
          // For a required key a JSON null throws the exception built by Util.unexpectedNull,
          // which names both the property and the JSON key. For example, checkout_group_id is
          // reported as checkoutGroupId.
          category = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("category", "category", reader)
          // (1 shl 0).inv() is 0xfffffffe, so mask0 goes from -1 to -2. Reading the same key again
          // clears the same bit and changes nothing.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          checkoutGroupId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checkoutGroupId", "checkout_group_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // A JSON null is stored as is, and the bit is still cleared. An explicit null therefore
          // overrides the constructor's default for cost instead of falling back to it.
          cost = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          currency = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currency", "currency", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          displayShippingFee = priceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("displayShippingFee", "display_shipping_fee", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          ended = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ended", "ended", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          fee = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          feeComponents = listOfFeeComponentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("feeComponents", "fee_components", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          free = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("free", "free", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          hideSaleDates = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hideSaleDates", "hide_sale_dates", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          includeFee = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("includeFee", "include_fee", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          isTicketTiered = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTicketTiered", "is_ticket_tiered", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          maximumQuantityPerOrder = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maximumQuantityPerOrder", "maximum_quantity_per_order",
              reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          minimumQuantity = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minimumQuantity", "minimum_quantity", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          notYetStarted = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notYetStarted", "not_yet_started", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          onSaleStatus = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("onSaleStatus", "on_sale_status", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          paymentConstraints = listOfNullableAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentConstraints", "payment_constraints", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          shippingComponents = listOfNullableAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shippingComponents", "shipping_components", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          soldOutWithWaitlist = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("soldOutWithWaitlist", "sold_out_with_waitlist", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          startSalesWithTz = startSalesWithTzAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startSalesWithTz", "start_sales_with_tz", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          tax = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax", "tax", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          taxAndFee = priceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taxAndFee", "tax_and_fee", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          taxComponents = listOfNullableAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taxComponents", "tax_components", reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          ticketOptionsRange = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ticketOptionsRange", "ticket_options_range", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          // Kept in totalCost here; both constructor paths pass it as the price parameter.
          totalCost = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          unavailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unavailable", "unavailable", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          useAllInPrice = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("useAllInPrice", "use_all_in_price", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          isPrimary = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPrimary", "primary", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          code = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit and (1 shl 31).inv() is 0x7fffffff. mask0 reaches 0 only after
          // every key with index 0 to 31 has appeared.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          color = nullableStringAdapter.fromJson(reader)
          // From index 32 on, bits go into mask1, starting again at bit 0.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          originalTotalCost = nullablePriceAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          originalTax = nullablePriceAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          originalFee = nullablePriceAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        // The set's elements are typed nullable, but a JSON null for the whole key still throws.
        36 -> {
          deliveryMethodsInternal = mutableSetOfNullableStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryMethodsInternal", "delivery_methods", reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key, and skipValue consumes its entire value,
          // including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Anything after this object is left for the caller.
    reader.endObject()
    // For example, if every key but fee arrived, bit 7 stays set, so mask0 is 0x80 (128) and this
    // branch is skipped. Inside the branch the non-null casts cannot fail, because reaching it
    // means every required branch ran, and each one throws rather than store null.
    if (mask0 == 0x0 && mask1 == 0xffffffe0.toInt()) {
      // All properties were present, so the primary constructor can be used directly.
      return EventTicketClassDto.Variant(
          category = category as String,
          checkoutGroupId = checkoutGroupId as String,
          cost = cost,
          currency = currency as String,
          displayName = displayName,
          displayShippingFee = displayShippingFee as EventTicketClassDto.Price,
          ended = ended as Boolean,
          fee = fee as EventTicketClassDto.Price,
          feeComponents = feeComponents as List<EventTicketClassDto.Variant.FeeComponent>,
          free = free as Boolean,
          hideSaleDates = hideSaleDates as Boolean,
          id = id,
          includeFee = includeFee as Boolean,
          isTicketTiered = isTicketTiered as Boolean,
          maximumQuantityPerOrder = maximumQuantityPerOrder as Int,
          minimumQuantity = minimumQuantity as Int,
          name = name,
          notYetStarted = notYetStarted as Boolean,
          onSaleStatus = onSaleStatus as String,
          paymentConstraints = paymentConstraints as List<Any>,
          shippingComponents = shippingComponents as List<Any>,
          soldOutWithWaitlist = soldOutWithWaitlist as Boolean,
          startSalesWithTz = startSalesWithTz as EventTicketClassDto.Variant.StartSalesWithTz,
          tax = tax as EventTicketClassDto.Price,
          taxAndFee = taxAndFee as EventTicketClassDto.Price,
          taxComponents = taxComponents as List<Any>,
          ticketOptionsRange = ticketOptionsRange as List<Int>,
          price = totalCost,
          unavailable = unavailable as Boolean,
          useAllInPrice = useAllInPrice as Boolean,
          isPrimary = isPrimary as Boolean,
          code = code,
          color = color,
          originalPrice = originalTotalCost,
          originalTax = originalTax,
          originalFee = originalFee,
          deliveryMethodsInternal = deliveryMethodsInternal as Set<String>
      )
    }
    // Some properties are missing: go through the synthetic defaults constructor.
    val localConstructor: Constructor<EventTicketClassDto.Variant> = this.constructorRef ?:
        EventTicketClassDto.Variant::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, EventTicketClassDto.Price::class.java, String::class.java,
        String::class.java, EventTicketClassDto.Price::class.java,
        Boolean::class.javaPrimitiveType, EventTicketClassDto.Price::class.java,
        List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, EventTicketClassDto.Variant.StartSalesWithTz::class.java,
        EventTicketClassDto.Price::class.java, EventTicketClassDto.Price::class.java,
        List::class.java, List::class.java, EventTicketClassDto.Price::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        EventTicketClassDto.Price::class.java, EventTicketClassDto.Price::class.java,
        EventTicketClassDto.Price::class.java, MutableSet::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the parameter types in getDeclaredConstructor: 37 values, then
    // mask0 and mask1, then null for the marker. For example, if only color was missing among keys
    // 32 to 36, mask1 is 0xffffffe1 (-31), and its set bit 0 gives color its default.
    return localConstructor.newInstance(
        category,
        checkoutGroupId,
        cost,
        currency,
        displayName,
        displayShippingFee,
        ended,
        fee,
        feeComponents,
        free,
        hideSaleDates,
        id,
        includeFee,
        isTicketTiered,
        maximumQuantityPerOrder,
        minimumQuantity,
        name,
        notYetStarted,
        onSaleStatus,
        paymentConstraints,
        shippingComponents,
        soldOutWithWaitlist,
        startSalesWithTz,
        tax,
        taxAndFee,
        taxComponents,
        ticketOptionsRange,
        totalCost,
        unavailable,
        useAllInPrice,
        isPrimary,
        code,
        color,
        originalTotalCost,
        originalTax,
        originalFee,
        deliveryMethodsInternal,
        mask0,
        mask1,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * The value must not be null; wrap this adapter with nullSafe() to write a JSON null. Keys are
   * written in the order of the options table.
   */
  override fun toJson(writer: JsonWriter, value_: EventTicketClassDto.Variant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    // Writing goes through the same adapters and key names that fromJson reads, so output from
    // this method reads back into the same properties.
    stringAdapter.toJson(writer, value_.category)
    writer.name("checkout_group_id")
    stringAdapter.toJson(writer, value_.checkoutGroupId)
    writer.name("cost")
    nullablePriceAdapter.toJson(writer, value_.cost)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("display_shipping_fee")
    priceAdapter.toJson(writer, value_.displayShippingFee)
    writer.name("ended")
    booleanAdapter.toJson(writer, value_.ended)
    writer.name("fee")
    priceAdapter.toJson(writer, value_.fee)
    writer.name("fee_components")
    listOfFeeComponentAdapter.toJson(writer, value_.feeComponents)
    writer.name("free")
    booleanAdapter.toJson(writer, value_.free)
    writer.name("hide_sale_dates")
    booleanAdapter.toJson(writer, value_.hideSaleDates)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("include_fee")
    booleanAdapter.toJson(writer, value_.includeFee)
    writer.name("is_ticket_tiered")
    booleanAdapter.toJson(writer, value_.isTicketTiered)
    writer.name("maximum_quantity_per_order")
    intAdapter.toJson(writer, value_.maximumQuantityPerOrder)
    writer.name("minimum_quantity")
    intAdapter.toJson(writer, value_.minimumQuantity)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("not_yet_started")
    booleanAdapter.toJson(writer, value_.notYetStarted)
    writer.name("on_sale_status")
    stringAdapter.toJson(writer, value_.onSaleStatus)
    writer.name("payment_constraints")
    listOfNullableAnyAdapter.toJson(writer, value_.paymentConstraints)
    writer.name("shipping_components")
    listOfNullableAnyAdapter.toJson(writer, value_.shippingComponents)
    writer.name("sold_out_with_waitlist")
    booleanAdapter.toJson(writer, value_.soldOutWithWaitlist)
    writer.name("start_sales_with_tz")
    startSalesWithTzAdapter.toJson(writer, value_.startSalesWithTz)
    writer.name("tax")
    priceAdapter.toJson(writer, value_.tax)
    writer.name("tax_and_fee")
    priceAdapter.toJson(writer, value_.taxAndFee)
    writer.name("tax_components")
    listOfNullableAnyAdapter.toJson(writer, value_.taxComponents)
    writer.name("ticket_options_range")
    listOfIntAdapter.toJson(writer, value_.ticketOptionsRange)
    writer.name("total_cost")
    // price is written under total_cost and originalPrice under original_total_cost, the keys
    // fromJson maps back to those constructor parameters.
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("unavailable")
    booleanAdapter.toJson(writer, value_.unavailable)
    writer.name("use_all_in_price")
    booleanAdapter.toJson(writer, value_.useAllInPrice)
    writer.name("primary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("original_total_cost")
    nullablePriceAdapter.toJson(writer, value_.originalPrice)
    writer.name("original_tax")
    nullablePriceAdapter.toJson(writer, value_.originalTax)
    writer.name("original_fee")
    nullablePriceAdapter.toJson(writer, value_.originalFee)
    writer.name("delivery_methods")
    // Written under delivery_methods, the key that fromJson decodes into deliveryMethodsInternal.
    mutableSetOfNullableStringAdapter.toJson(writer, value_.deliveryMethodsInternal as MutableSet<String?>)
    writer.endObject()
  }
}
