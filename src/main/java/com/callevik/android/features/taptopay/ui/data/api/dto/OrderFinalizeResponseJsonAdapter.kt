/*
 * Converts the finalize-order response between JSON and OrderFinalizeResponse objects using Moshi.
 * When reading, each JSON name is matched against a fixed options table and its value is passed to
 * a child adapter for that type. The results are held in local variables, and the object is built
 * only after the closing brace is read. A bit mask records whether time_remaining appeared. When
 * it did not, the object is built through a constructor found by reflection and cached in
 * constructorRef. Writing emits all twenty properties in a fixed order through the same child
 * adapters.
 */
package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved from the given Moshi instance once, at construction. Whatever
 * adapters that instance holds for Costs and RedirectInstructions are the ones used for both
 * reading and writing.
 */
class OrderFinalizeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderFinalizeResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson. Inserting or
   * reordering a name therefore shifts every case in the when block. Matching is exact against
   * these snake_case keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("changed", "costs", "created",
      "discount_type", "email", "event_id", "first_name", "id", "is_nos_source_of_truth",
      "is_post_checkout_mandatory_questions_enabled",
      "is_post_checkout_mandatory_questions_supported", "last_name", "name", "promo_code",
      "redirect_instructions", "resource_uri", "scenario", "status", "time_remaining", "user_id")

  /**
   * One String adapter serves every text field. The trailing name only labels it for error
   * messages; the non-null checks are made in fromJson rather than in the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "changed")

  private val costsAdapter: JsonAdapter<Costs> = moshi.adapter(Costs::class.java, emptySet(),
      "costs")

  /**
   * Used for discount_type and promo_code, which accept any JSON value. Moshi's default handling
   * of Any yields a Map for an object, a List for an array, a Double for a number, a String, a
   * Boolean or null. Nothing is rejected for being null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "discountType")

  /**
   * Built on the primitive boolean type, like intAdapter for scenario. A JSON null for these
   * fields is reported as an error, either by the adapter or by the unexpectedNull check that
   * follows each call.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNosSourceOfTruth")

  private val redirectInstructionsAdapter: JsonAdapter<RedirectInstructions> =
      moshi.adapter(RedirectInstructions::class.java, emptySet(), "redirectInstructions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "scenario")

  /**
   * The boxed Int type lets time_remaining carry an explicit JSON null. That null is passed
   * through to the object instead of raising an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timeRemaining")

  @Volatile
  private var constructorRef: Constructor<OrderFinalizeResponse>? = null

  /**
   * The initial capacity of 43 equals the length of the built text: a 21-character prefix, the
   * 21-character type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderFinalizeResponse").append(')') }

  /**
   * Every property starts as null so the code can tell "not seen" apart from a value that was
   * read. A key that appears twice keeps its last value. A JSON null for a required field fails at
   * once with unexpectedNull, naming both the property and the JSON key. A required key that never
   * appears fails after the object closes, with missingProperty. Both throw JsonDataException.
   */
  override fun fromJson(reader: JsonReader): OrderFinalizeResponse {
    var changed: String? = null
    var costs: Costs? = null
    var created: String? = null
    var discountType: Any? = null
    var email: String? = null
    var eventId: String? = null
    var firstName: String? = null
    var id: String? = null
    var isNosSourceOfTruth: Boolean? = null
    var isPostCheckoutMandatoryQuestionsEnabled: Boolean? = null
    var isPostCheckoutMandatoryQuestionsSupported: Boolean? = null
    var lastName: String? = null
    var name: String? = null
    var promoCode: Any? = null
    var redirectInstructions: RedirectInstructions? = null
    var resourceUri: String? = null
    var scenario: Int? = null
    var status: String? = null
    var timeRemaining: Int? = null
    var userId: String? = null
    // All bits start set, so every parameter counts as not supplied. Only bit 18 is ever cleared;
    // 18 is the position of timeRemaining among the constructor parameters.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matched name in options, or -1 for a name not listed there. Such
      // a name is skipped together with its whole value, so extra fields in the body do not stop
      // parsing.
      when (reader.selectName(options)) {
        0 -> changed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changed",
            "changed", reader)
        1 -> costs = costsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costs", "costs",
            reader)
        2 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        3 -> discountType = nullableAnyAdapter.fromJson(reader)
        4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        5 -> eventId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventId", "event_id", reader)
        6 -> firstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "first_name", reader)
        7 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        8 -> isNosSourceOfTruth = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isNosSourceOfTruth", "is_nos_source_of_truth", reader)
        9 -> isPostCheckoutMandatoryQuestionsEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPostCheckoutMandatoryQuestionsEnabled",
                "is_post_checkout_mandatory_questions_enabled", reader)
        10 -> isPostCheckoutMandatoryQuestionsSupported = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPostCheckoutMandatoryQuestionsSupported",
                "is_post_checkout_mandatory_questions_supported", reader)
        11 -> lastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "last_name", reader)
        12 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        13 -> promoCode = nullableAnyAdapter.fromJson(reader)
        14 -> redirectInstructions = redirectInstructionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("redirectInstructions", "redirect_instructions", reader)
        15 -> resourceUri = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resourceUri", "resource_uri", reader)
        16 -> scenario = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scenario", "scenario", reader)
        17 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        // Reaching this case clears bit 18 even when the value is JSON null. An explicit null
        // therefore replaces the default, while a missing key keeps it. Example: with
        // time_remaining present, mask goes from -1 (0xffffffff) to 0xfffbffff, which is -1 with 1
        // shl 18 removed.
        18 -> {
          timeRemaining = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        19 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The checks for missing keys run only after the closing brace is consumed, so every key in
    // the body has been seen before any of them is judged absent.
    reader.endObject()
    // Example: a body containing time_remaining leaves mask at 0xfffbffff and takes the direct
    // constructor below. A body without it leaves mask at -1, which fails this test and goes to
    // the reflective branch, so the class's own default is used. Both branches repeat the
    // required-field checks in the same order, and that order decides which missing key is
    // reported first.
    if (mask == 0xfffbffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderFinalizeResponse(
          changed = changed ?: throw Util.missingProperty("changed", "changed", reader),
          costs = costs ?: throw Util.missingProperty("costs", "costs", reader),
          created = created ?: throw Util.missingProperty("created", "created", reader),
          discountType = discountType,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isNosSourceOfTruth = isNosSourceOfTruth ?: throw
              Util.missingProperty("isNosSourceOfTruth", "is_nos_source_of_truth", reader),
          isPostCheckoutMandatoryQuestionsEnabled =
              isPostCheckoutMandatoryQuestionsEnabled ?: throw
              Util.missingProperty("isPostCheckoutMandatoryQuestionsEnabled",
                  "is_post_checkout_mandatory_questions_enabled", reader),
          isPostCheckoutMandatoryQuestionsSupported =
              isPostCheckoutMandatoryQuestionsSupported ?: throw
              Util.missingProperty("isPostCheckoutMandatoryQuestionsSupported",
                  "is_post_checkout_mandatory_questions_supported", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          promoCode = promoCode,
          redirectInstructions = redirectInstructions ?: throw
              Util.missingProperty("redirectInstructions", "redirect_instructions", reader),
          resourceUri = resourceUri ?: throw Util.missingProperty("resourceUri", "resource_uri",
              reader),
          scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          timeRemaining = timeRemaining,
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for the defaulted parameter (timeRemaining)
      val localConstructor: Constructor<OrderFinalizeResponse> = this.constructorRef ?:
          OrderFinalizeResponse::class.java.getDeclaredConstructor(String::class.java,
          Costs::class.java, String::class.java, Any::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Any::class.java, RedirectInstructions::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The arguments follow the constructor's parameter order exactly: the twenty property
      // values, then the mask telling Kotlin's defaults constructor which parameters to fill in,
      // then null for the marker slot. Reflection unboxes the Boolean and Int values into the
      // primitive parameters looked up above. Any change to OrderFinalizeResponse's constructor
      // must be made in both the lookup and this call.
      return localConstructor.newInstance(
          changed ?: throw Util.missingProperty("changed", "changed", reader),
          costs ?: throw Util.missingProperty("costs", "costs", reader),
          created ?: throw Util.missingProperty("created", "created", reader),
          discountType,
          email ?: throw Util.missingProperty("email", "email", reader),
          eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
          firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          isNosSourceOfTruth ?: throw Util.missingProperty("isNosSourceOfTruth",
              "is_nos_source_of_truth", reader),
          isPostCheckoutMandatoryQuestionsEnabled ?: throw
              Util.missingProperty("isPostCheckoutMandatoryQuestionsEnabled",
                  "is_post_checkout_mandatory_questions_enabled", reader),
          isPostCheckoutMandatoryQuestionsSupported ?: throw
              Util.missingProperty("isPostCheckoutMandatoryQuestionsSupported",
                  "is_post_checkout_mandatory_questions_supported", reader),
          lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          promoCode,
          redirectInstructions ?: throw Util.missingProperty("redirectInstructions",
              "redirect_instructions", reader),
          resourceUri ?: throw Util.missingProperty("resourceUri", "resource_uri", reader),
          scenario ?: throw Util.missingProperty("scenario", "scenario", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          timeRemaining,
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          mask,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; wrapping the adapter with
   * nullSafe() allows null. Each property is written under its snake_case key, in the same order
   * as the options table. Costs and RedirectInstructions are written by their own adapters.
   */
  override fun toJson(writer: JsonWriter, value_: OrderFinalizeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changed")
    stringAdapter.toJson(writer, value_.changed)
    writer.name("costs")
    costsAdapter.toJson(writer, value_.costs)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("discount_type")
    // For discount_type, promo_code and time_remaining, a null property reaches the writer as a
    // null value. Whether its key then appears in the output depends on the writer's
    // serializeNulls setting.
    nullableAnyAdapter.toJson(writer, value_.discountType)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_nos_source_of_truth")
    booleanAdapter.toJson(writer, value_.isNosSourceOfTruth)
    writer.name("is_post_checkout_mandatory_questions_enabled")
    booleanAdapter.toJson(writer, value_.isPostCheckoutMandatoryQuestionsEnabled)
    writer.name("is_post_checkout_mandatory_questions_supported")
    booleanAdapter.toJson(writer, value_.isPostCheckoutMandatoryQuestionsSupported)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("promo_code")
    nullableAnyAdapter.toJson(writer, value_.promoCode)
    writer.name("redirect_instructions")
    redirectInstructionsAdapter.toJson(writer, value_.redirectInstructions)
    writer.name("resource_uri")
    stringAdapter.toJson(writer, value_.resourceUri)
    writer.name("scenario")
    intAdapter.toJson(writer, value_.scenario)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("time_remaining")
    nullableIntAdapter.toJson(writer, value_.timeRemaining)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
