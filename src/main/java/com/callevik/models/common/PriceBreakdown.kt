/*
 * Models a price breakdown read by Gson: a total price, a display fee, a royalties total and a
 * list of components whose names resolve to PriceName. Both the item cost and the component lookup
 * resolve names through PriceName.parse, and checkProperlyExpanded confirms that each
 * non-intermediate name resolves. The companion CREATOR lets instances pass through Parcelable via
 * GsonParcelable.
 */
package com.callevik.models.common

import android.content.Context
import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * This is your standard price breakdown implementation.
 */
data class PriceBreakdown(
  @SerializedName("price")
  val price: Price,
  @SerializedName("display_fee")
  val displayFee: Price,
  @SerializedName("components")
  val components: List<PriceComponent>,
  @SerializedName("royalties_total")
  val royaltiesTotal: Price
) : GsonParcelable(), HasExpansions {

  /**
   * Components are scanned in order and each scanned name goes through PriceName.parse; throws
   * AssertionError when none resolves to ITEM_DISPLAY.
   */
  val itemCost: Price
    get() {
      val displayItem = components
        .firstOrNull { it.priceName == PriceName.ITEM_DISPLAY }
        ?: throw AssertionError("no display item")

      return displayItem.value
    }

  @Throws(HasExpansions.ExpansionException::class)
  override fun checkProperlyExpanded(inList: Boolean) {
    components.forEach { component ->
      component.checkProperlyExpanded(inList)
    }
  }

  /**
   * @param name of component to retrieve
   * @return [com.callevik.models.common.PriceBreakdown.PriceComponent]
   */
  fun getNonIntermediateComponent(name: PriceName): PriceComponent? {
    // The intermediate check comes first, so intermediate components are skipped without their
    // names being parsed.
    return components.firstOrNull { !it.isIntermediate && it.priceName == name }
  }

  /**
   * Holds information regarding a price breakdown component. This includes Price, display name, and information regarding who pays this fee, etc.
   */
  data class PriceComponent(
    @SerializedName("name")
    internal var name: String,
    @SerializedName("internal_name")
    internal var internalName: String,
    @SerializedName("value")
    var value: Price,
    @SerializedName("intermediate")
    var isIntermediate: Boolean = false,
    @SerializedName("payer")
    var payer: String,
    @SerializedName("bucket")
    var bucket: String
  ) : HasExpansions {

    val priceName: PriceName
      get() = PriceName.parse(name)

    /**
     * Returns the internal name when it differs from [name]; otherwise the localized display name
     * of [priceName].
     */
    fun displayName(context: Context): String {
      // A differing internal name wins as the label, e.g. name "royalty" with internal name
      // "Artist royalty" shows "Artist royalty".
      return if (name != internalName) {
        internalName
      } else context.getString(priceName.displayName)
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
      // Intermediate components are not validated, matching getNonIntermediateComponent, which
      // skips them.
      if (isIntermediate) return
      try {
        PriceName.parse(name)
      } catch (e: IllegalArgumentException) {
        // An unknown name becomes an ExpansionException that carries the raw name.
        throw HasExpansions.ExpansionException(null, "name=$name")
      }
    }
  }

  override fun toString(): String {
    return "PriceBreakdown(price=$price, displayFee=$displayFee, components=$components, royaltiesTotal=$royaltiesTotal)"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PriceBreakdown::class.java)
  }
}
