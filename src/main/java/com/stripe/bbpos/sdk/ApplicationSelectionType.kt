/*
 * Ties each proto3 application selection type to its wire integer through Wire's WireEnum
 * contract. ADAPTER hands decoding to fromValue, so the numbers in the constructor and in the when
 * branches must stay in step, with APPLICATION_SELECTION_TYPE_UNKNOWN (0) as the adapter's
 * identity value.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ApplicationSelectionType(
  override val `value`: Int,
) : WireEnum {
  APPLICATION_SELECTION_TYPE_UNKNOWN(0),
  AUTO(1),
  MANUAL(2),
  FLEXIBLE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplicationSelectionType> = object : EnumAdapter<ApplicationSelectionType>(ApplicationSelectionType::class, Syntax.PROTO_3, APPLICATION_SELECTION_TYPE_UNKNOWN) {
      override fun fromValue(`value`: Int): ApplicationSelectionType? = ApplicationSelectionType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ApplicationSelectionType? = when (value) {
      0 -> APPLICATION_SELECTION_TYPE_UNKNOWN
      1 -> AUTO
      2 -> MANUAL
      3 -> FLEXIBLE
      else -> null
    }
  }
}
