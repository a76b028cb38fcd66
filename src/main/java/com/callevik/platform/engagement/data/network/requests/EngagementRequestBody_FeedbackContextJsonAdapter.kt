/*
 * Converts EngagementRequestBody.FeedbackContext to and from a JSON object with three optional
 * string keys: email, comment and reason. fromJson clears one mask bit per key it reads. It calls
 * the constructor directly when all three keys appeared, and otherwise the cached reflective
 * constructor, so each unread property takes its declared default. toJson always writes all three
 * names in the same order.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class 
EngagementRequestBody_FeedbackContextJsonAdapter(moshi: Moshi) :
        JsonAdapter<EngagementRequestBody.FeedbackContext>() {
  @Volatile
  private var constructorRef: Constructor<EngagementRequestBody.FeedbackContext>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("email", "comment", "reason")

  // One nullable-string adapter serves all three keys; a JSON null is stored as null and still
  // counts as read.
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EngagementRequestBody.FeedbackContext").append(')')
    }

  override fun fromJson(reader: JsonReader): EngagementRequestBody.FeedbackContext {
    var email: String? = null
    var comment: String? = null
    var reason: String? = null
    // A cleared bit marks a property that was read; unread ones take their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, meaning every key was read. For example, reading only
    // email and reason leaves -6, with bit 1 still set.
    if (mask0 == -8) {
      return EngagementRequestBody.FeedbackContext(
          email = email,
          comment = comment,
          reason = reason
      )
    }
    val localConstructor: Constructor<EngagementRequestBody.FeedbackContext> =
        this.constructorRef ?: EngagementRequestBody.FeedbackContext::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Each set bit in mask0 makes the matching parameter take its default, so the null passed for
    // an unread key is replaced.
    return localConstructor.newInstance(email, comment, reason, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: EngagementRequestBody.FeedbackContext?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
