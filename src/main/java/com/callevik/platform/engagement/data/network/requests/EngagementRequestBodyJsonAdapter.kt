/*
 * Converts EngagementRequestBody to and from a JSON object whose five snake_case keys each hold a
 * nested object. fromJson walks the object once and matches each key against options. It hands
 * each value to the Moshi adapter for that nested type, and it builds the body only when all five
 * keys were present and non-null. toJson writes the same five keys in a fixed order through the
 * same adapters. The five adapters are fetched from the Moshi instance once, at construction, and
 * reused on every call.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EngagementRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EngagementRequestBody>() {
  /**
   * selectName returns a key's position in this list, so the order here must match branches 0 to 4
   * in fromJson. Any key that is not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "identity",
      "interface_context",
      "retrieval_context",
      "display_context",
      "feedback_context")

  private val identityAdapter: JsonAdapter<EngagementRequestBody.Identity> =
      moshi.adapter<EngagementRequestBody.Identity>(EngagementRequestBody.Identity::class.java,
      emptySet(), "identity")

  private val interfaceContextAdapter: JsonAdapter<EngagementRequestBody.InterfaceContext> =
      moshi.adapter<EngagementRequestBody.InterfaceContext>(EngagementRequestBody.InterfaceContext::class.java,
      emptySet(), "interfaceContext")

  private val retrievalContextAdapter: JsonAdapter<EngagementRequestBody.RetrievalContext> =
      moshi.adapter<EngagementRequestBody.RetrievalContext>(EngagementRequestBody.RetrievalContext::class.java,
      emptySet(), "retrievalContext")

  private val displayContextAdapter: JsonAdapter<EngagementRequestBody.DisplayContext> =
      moshi.adapter<EngagementRequestBody.DisplayContext>(EngagementRequestBody.DisplayContext::class.java,
      emptySet(), "displayContext")

  private val feedbackContextAdapter: JsonAdapter<EngagementRequestBody.FeedbackContext> =
      moshi.adapter<EngagementRequestBody.FeedbackContext>(EngagementRequestBody.FeedbackContext::class.java,
      emptySet(), "feedbackContext")

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EngagementRequestBody").append(')')
    }

  override fun fromJson(reader: JsonReader): EngagementRequestBody {
    // Each slot stays null until its key is read. A repeated key overwrites the earlier value, so
    // the last occurrence wins.
    var identity: EngagementRequestBody.Identity? = null
    var interfaceContext: EngagementRequestBody.InterfaceContext? = null
    var retrievalContext: EngagementRequestBody.RetrievalContext? = null
    var displayContext: EngagementRequestBody.DisplayContext? = null
    var feedbackContext: EngagementRequestBody.FeedbackContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with an error naming both the property and the
          // JSON key. An absent key is caught only after the loop.
          identity = identityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity",
          "identity", reader)
        }
        1 -> {
          interfaceContext = interfaceContextAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("interfaceContext", "interface_context", reader)
        }
        2 -> {
          retrievalContext = retrievalContextAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("retrievalContext", "retrieval_context", reader)
        }
        3 -> {
          displayContext = displayContextAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("displayContext", "display_context", reader)
        }
        4 -> {
          feedbackContext = feedbackContextAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("feedbackContext", "feedback_context", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so reading carries on
          // past unknown keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when several keys are missing the exception names the
    // first absent one of identity, interface_context, retrieval_context, display_context and
    // feedback_context.
    return EngagementRequestBody(
        identity = identity ?: throw Util.missingProperty("identity", "identity", reader),
        interfaceContext = interfaceContext ?: throw Util.missingProperty("interfaceContext",
            "interface_context", reader),
        retrievalContext = retrievalContext ?: throw Util.missingProperty("retrievalContext",
            "retrieval_context", reader),
        displayContext = displayContext ?: throw Util.missingProperty("displayContext",
            "display_context", reader),
        feedbackContext = feedbackContext ?: throw Util.missingProperty("feedbackContext",
            "feedback_context", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EngagementRequestBody?) {
    // Writing null is refused; as the message says, a null-tolerant form of this adapter comes
    // from nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity")
    identityAdapter.toJson(writer, value.identity)
    writer.name("interface_context")
    interfaceContextAdapter.toJson(writer, value.interfaceContext)
    writer.name("retrieval_context")
    retrievalContextAdapter.toJson(writer, value.retrievalContext)
    writer.name("display_context")
    displayContextAdapter.toJson(writer, value.displayContext)
    writer.name("feedback_context")
    feedbackContextAdapter.toJson(writer, value.feedbackContext)
    writer.endObject()
  }
}
