/*
 * Holds one ticket class variant as read from JSON by the Gson names on each field, and exposes a
 * CREATOR built by GsonParcelable.Creator for this class. Getters derive values from the stored
 * fields: delivery methods from strings, seating and discount flags, and a color int. Equality and
 * hashing use only variantId.
 */
package com.callevik.models.ticketclass

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.DeliveryMethod
import com.callevik.models.common.Price
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * A representation of a TicketClass Variant.
 */
class TicketClassVariant(
  @SerializedName("id")
  val variantId: String? = null,

  @SerializedName("display_name")
  val displayName: String? = null,

  @SerializedName("name")
  val name: String? = null,

  @SerializedName("primary")
  val isPrimary: Boolean = false,

  @SerializedName("free")
  var isFree: Boolean = false,

  @SerializedName("unavailable")
  val unavailable: Boolean = true,

  @SerializedName("code")
  val code: String? = null,

  @SerializedName("total_cost")
  val totalCost: Price? = null,

  @SerializedName("color")
  val color: String? = null,

  @SerializedName("original_total_cost")
  val originalTotalCost: Price? = null,

  @SerializedName("delivery_methods")
  var deliveryMethodsInternal: MutableSet<String> = mutableSetOf(DeliveryMethod.ELECTRONIC.serializedName!!),

  @SerializedName("minimum_quantity")
  var minimumQuantity: Int = 1,

  @SerializedName("maximum_quantity_per_order")
  val maximumQuantityPerOrder: Int = 0
) : GsonParcelable() {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(TicketClassVariant::class.java)
  }

  val deliveryMethods: List<DeliveryMethod>
    get() {
      // Each stored string is matched to the DeliveryMethod whose serializedName equals it, and
      // mapNotNull drops any string that matches nothing. For example, a set of ELECTRONIC's name
      // plus an unknown string yields a one-item list instead of an error.
      return deliveryMethodsInternal.mapNotNull { deliveryMethod ->
        deliveryMethod?.let { serialized ->
          DeliveryMethod.values().find { it.serializedName == serialized }.also {
            if (it == null) {
              // The message names the enum class through its first value, and the failure is only
              // logged at info level.
              ELog.i("Failed to deserialize $deliveryMethod as instance of ${DeliveryMethod.values().firstOrNull()?.javaClass?.name}")
            }
          }
        }
      }
    }

  /**
   * Any non-null color counts as reserved seating, even an empty string.
   */
  val isReservedSeating: Boolean get() = color != null

  /**
   * All three must hold: not free, a non-empty code, and a non-null original cost; totalCost is
   * never compared.
   */
  val isDiscountApplied: Boolean get() = !isFree && !code.isNullOrEmpty() && originalTotalCost != null

  /**
   * @return the background color associated with this TicketClass, or white if the color cannot be parsed.
   */
  val backgroundColor: Int
    @ColorInt
    get() {
      // Any exception from parsing, including one caused by a null color, is caught, so this
      // getter returns white instead of throwing.
      return try {
        Color.parseColor(color)
      } catch (e: Exception) {
        ELog.e("Cannot parse Ticket class color $color", e)
        Color.WHITE
      }
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketClassVariant) return false

    // Only the ids are compared, so two variants that both have a null id are equal.
    return variantId == other.variantId
  }

  /**
   * A null id hashes to 0, which keeps this consistent with equals.
   */
  override fun hashCode(): Int = variantId?.hashCode() ?: 0
}
