/*
 * Maps the integer codes of a proto3 CMAC BDK type field to enum constants so Wire can encode and
 * decode them. The adapter and the static fromValue share one lookup, and any code other than 0, 1
 * or 2 yields null.
 */
package com.stripe.proto.terminalauth.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * CMAC BDK type.
 */
public enum class CmacBdkType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value 0 is the proto3 default and is handed to the adapter as the identity constant.
   */
  CMAC_BDK_TYPE_INVALID(0),
  /**
   * Verifone UX device used in app development
   */
  VERIFONE_APPDEV(1),
  /**
   * Verifone UX device used in production
   */
  VERIFONE_PROD(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CmacBdkType> = object : EnumAdapter<CmacBdkType>(
      CmacBdkType::class, Syntax.PROTO_3, CmacBdkType.CMAC_BDK_TYPE_INVALID
    ) {
      override fun fromValue(`value`: Int): CmacBdkType? = CmacBdkType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CmacBdkType? = when (value) {
      0 -> CMAC_BDK_TYPE_INVALID
      1 -> VERIFONE_APPDEV
      2 -> VERIFONE_PROD
      else -> null
    }
  }
}
