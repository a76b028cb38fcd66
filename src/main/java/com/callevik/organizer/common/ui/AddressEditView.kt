/*
 * Lets the user edit a postal address and builds a VenueAddress from the current field values.
 * setAddress fills the text fields, then resolves the country and region through CountryDao and
 * RegionDao. setCountry decides whether the region is picked from a list (the state field) or
 * typed (the region field), and sets how the postal code is entered. Every text change, and every
 * country or state change, reruns validate, which flags errors only when requireFields is true.
 * Tapping the country or state field only calls the tap listeners; in this class the selection
 * changes only through setAddress and instance-state restoration.
 */
package com.callevik.organizer.common.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.venue.VenueAddress
import com.callevik.organizer.R
import com.callevik.organizer.databinding.CommonAddressEditViewBinding
import com.callevik.shared.database.CountryDao
import com.callevik.shared.database.RegionDao

class AddressEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CommonAddressEditViewBinding
    /**
     * Starts at Country.getDefault() and is never null; its code decides the postal-code input
     * type and whether the state picker is shown.
     */
    private var selectedCountry = Country.getDefault()
    /**
     * Region picked through RegionDao; it is read into the address only while the state field is
     * visible, and setCountry clears it when the new country has no region with its code.
     */
    private var selectedState: Region? = null
    /**
     * Coordinates are set only in setAddress and passed unchanged into address; no field edits
     * them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * When false, validate returns true without touching field errors; changing this does not
     * rerun validate by itself.
     */
    var requireFields = false
    var onAddressChangeListener: ((v: AddressEditView) -> Unit)? = null
    var onCountryTappedListener: Runnable? = null
    var onStateTappedListener: Runnable? = null

    /**
     * Underlying view's onFocusChangeListeners
     */
    var onAddress1FocusChangeListener: OnFocusChangeListener? = null
        set(value) {
            binding.address1.onFocusChangeListener = value
            field = value
        }

    var onAddress2FocusChangeListener: OnFocusChangeListener? = null
        set(value) {
            binding.address2.onFocusChangeListener = value
            field = value
        }

    var onCityFocusChangeListener: OnFocusChangeListener? = null
        set(value) {
            binding.city.onFocusChangeListener = value
            field = value
        }

    var onRegionFocusChangeListener: OnFocusChangeListener? = null
        set(value) {
            binding.region.onFocusChangeListener = value
            field = value
        }

    var onZipFocusChangeLister: OnFocusChangeListener? = null
        set(value) {
            binding.postalCode.onFocusChangeListener = value
            field = value
        }

    /**
     * Built fresh on each read from the fields' current text; country is always the selected
     * country's code, so it holds the default country's code when none was set.
     */
    val address: VenueAddress
        get() {
            return VenueAddress(
                address1 = binding.address1.text.trimNotNul(),
                address2 = binding.address2.text.trimNotNul(),
                city = binding.city.text.trimNotNul(),
                region = when {
                    // a visible state picker means the region comes from the selected
                    // Region, otherwise it is taken from the free-text region field
                    binding.state.visibility == View.VISIBLE -> selectedState?.code.orEmpty()
                    else -> binding.region.text.trimNotNul()
                },
                postalCode = binding.postalCode.text.trimNotNul(),
                country = selectedCountry.code,
                latitude = latitude,
                longitude = longitude
            )
        }

    init {
        binding = CommonAddressEditViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Skipped in the layout editor preview, so no listeners are attached and no validation
        // runs there.
        if (!isInEditMode) {
            attrs?.let {
                val a = context.obtainStyledAttributes(attrs, R.styleable.AddressEditView)
                // Reads index 0 of the AddressEditView styleable with default 0; a value of 0
                // skips setMaxLength and leaves the postal-code field as the layout defined it.
                val zipLength = a.getInt(0, 0)
                if (zipLength != 0) {
                    binding.postalCode.setMaxLength(zipLength, true)
                }
                a.recycle()
            }

            // Each field, including whichever of state/region is hidden, reruns validate and then
            // notifies onAddressChangeListener after every edit, so errors are already current
            // when the listener reads this view.
            for (view in listOf<LabeledEditText>(
                binding.address1,
                binding.address2,
                binding.city,
                binding.state,
                binding.region,
                binding.postalCode
            )) {
                view.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        validate()
                        onAddressChangeListener?.invoke(this@AddressEditView)
                    }
                })
            }

            binding.country.setOnClickListener { onCountryTappedListener?.run() }
            binding.state.setOnClickListener { onStateTappedListener?.run() }
            // requireFields still holds its initial false here, so this call returns true without
            // setting any errors.
            validate()
        }
    }

    /**
     * A null address clears the text fields and falls back to the default country and no state.
     */
    fun setAddress(address: VenueAddress?) {
        if (address == null) {
            binding.address1.setText("")
            binding.address2.setText("")
            binding.city.setText("")
            binding.postalCode.setText("")
            binding.region.setText("")
        } else {
            binding.address1.setText(address.address1)
            binding.address2.setText(address.address2)
            binding.city.setText(address.city)
            binding.postalCode.setText(address.postalCode)
            binding.region.setText(address.region)
        }

        val countryDao = CountryDao.get()
        val regionDao = RegionDao.get()

        // A code that getCountryFromCode cannot resolve also falls back to Country.getDefault(),
        // so selectedCountry is never null.
        if (address?.country != null) {
            val country: Country? = countryDao.getCountryFromCode(address.country)
            setCountry(country ?: Country.getDefault())
        } else {
            setCountry(Country.getDefault())
        }

        // Runs after setCountry because the region lookup uses selectedCountry.code; a region code
        // not found for that country gives setState(null), leaving the picker empty while the raw
        // code stays in the hidden region field.
        if (address == null || !regionDao.areRegionsAvailableForCountry(selectedCountry.code)) {
            setState(null)
        } else {
            val state: Region? = regionDao.getRegionFromCode(selectedCountry.code, address.region)
            setState(state)
        }

        // Coordinates are assigned only inside this block; nothing in this method resets them when
        // the address or its coordinates are null.
        ifNotNull(address?.latitude, address?.longitude) { latitude, longitude ->
            this.latitude = latitude
            this.longitude = longitude
        }

        validate()
    }

    /**
     * Both state and region are checked, but one of them is always GONE; only the visible one can
     * fail, and the hidden one has its error cleared.
     */
    fun validate(): Boolean {
        if (!requireFields) {
            return true
        }

        var isValid = true
        // address2 is left out, so it may stay empty; a field counts as empty when its trimNotNul
        // text is an empty string.
        for (view in listOf<LabeledEditText>(
            binding.address1,
            binding.city,
            binding.state,
            binding.region,
            binding.postalCode
        )) {
            val value: String = view.text.trimNotNul()
            if (value.isEmpty() && view.visibility == View.VISIBLE) {
                isValid = false
                view.error = context.getString(R.string.field_required)
            } else {
                view.error = null
            }
        }

        return isValid
    }

    private fun setCountry(country: Country) {
        selectedCountry = country
        binding.country.setText(country.localizedTitle)

        // The "US" code switches the postal code to numeric input with the zip hint and label;
        // every other code gets text input with the post hint and label.
        if (selectedCountry.code == "US") {
            binding.postalCode.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            binding.postalCode.setHint(R.string.settings_addresses_hint_zip)
            binding.postalCode.setLabel(R.string.settings_addresses_zip)
        } else {
            binding.postalCode.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            binding.postalCode.setHint(R.string.settings_addresses_hint_post)
            binding.postalCode.setLabel(R.string.settings_addresses_post)
        }

        val regionDao = RegionDao.get()
        val regionAvailable = regionDao.areRegionsAvailableForCountry(selectedCountry.code)

        if (regionAvailable) {
            // Checked before the visibility switch: a state kept from the previous country is
            // dropped only if RegionDao has no region with that code under the new country.
            val region = selectedState
            if (region != null) {
                if (regionDao.getRegionFromCode(selectedCountry.code, region.code) == null) {
                    // doesn't exist in this country so don't remember persisted value
                    setState(null)
                }
            }

            // show the region picker instead of the free-text field
            binding.state.visibility = View.VISIBLE
            binding.region.visibility = View.GONE

            // set labels
            val hasCountySelection = selectedCountry.code == "US"
            binding.state.setHint(if (hasCountySelection) R.string.settings_addresses_hint_state else R.string.settings_addresses_hint_state_region)
            binding.state.setLabel(if (hasCountySelection) R.string.settings_addresses_state else R.string.settings_addresses_region)
        } else {
            // Without regions the typed region field is shown instead; selectedState is left as it
            // is, but address ignores it while the state field is hidden.
            binding.state.visibility = View.GONE
            binding.region.visibility = View.VISIBLE
        }

        // Revalidates because which of state/region is visible may just have changed.
        validate()
    }

    private fun setState(region: Region?) {
        selectedState = region
        binding.state.setText(region?.label ?: "")
        validate()
    }

    /**
     * Only the country and selected state are stored, next to the parent's state under "parent";
     * text fields and coordinates are not in this bundle.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("parent", super.onSaveInstanceState())
        bundle.putParcelable("country", selectedCountry)
        bundle.putParcelable("region", selectedState)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("parent"))
            val country: Country? = state.getParcelable("country")
            val region: Region? = state.getParcelable("region")

            // Country is applied before state so that setCountry's region check cannot clear the
            // restored state; a missing entry leaves the current value in place.
            country?.let { setCountry(it) }
            region?.let { setState(it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
