package com.callevik.models.destination

import android.os.Parcelable
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

/**
 * Data model events.
 * Expanded fields:
 * - has_digital_content::digital_content_url
 */
@ApiContract
data class Event(
  // Unique ID of the event.
  @ApiContract(required = true)
  @SerializedName("id")
  val destinationId: String,

  // URL of the event's digital content, if any.
  @Flatten("has_digital_content::digital_content_url")
  val digitalContentURL: String?
) : GsonParcelable(), ApiObject {

  /**
   * Lets callers that only know ApiObject read this event's id, which the JSON names "id".
   */
  override val publicObjectId: String
    get() = destinationId

  companion object {
    /**
     * Expansion that must be requested for digitalContentURL to be filled, matching the path its
     * Flatten annotation reads.
     */
    const val EXPAND = "has_digital_content"
    /**
     * Parcelable requires a static CREATOR field; JvmField exposes it to Android as one.
     */
    @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Event::class.java)
  }
}
