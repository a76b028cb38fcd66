/*
 * Holds checkout form state for data binding: country, currency, email and whether the currency
 * was guessed. Only internalCountry is a primary-constructor property, so it alone takes part in
 * the data class's equals, hashCode and copy.
 */
package com.callevik.legacy.models.checkout

import android.os.Parcelable
import androidx.databinding.Bindable
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.network.GsonParcelable

data class CheckoutSettingsViewState(
  private var internalCountry: Country
): GsonParcelable() {
  @get:Bindable var currency: ParcelableCurrency? = null
  @get:Bindable var country: Country
    get() = internalCountry
    set(value) {
      internalCountry = value
    }
  @get:Bindable var email: String? = null
  var isCurrencyGuess: Boolean = false

  /**
   * Runs the primary constructor first, then fills the body properties.
   */
  constructor(country: Country, currency: ParcelableCurrency?, email: String?, currencyIsGuest: Boolean = false) : this(country) {
    this.currency = currency
    this.email = email
    this.isCurrencyGuess = currencyIsGuest
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(CheckoutSettingsViewState::class.java)
  }
}
