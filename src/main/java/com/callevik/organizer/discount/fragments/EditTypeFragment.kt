/*
 * A modal screen edits whether a discount code takes a percentage or a fixed amount off, and the
 * value itself. The code arrives as a ScreenBuilder extra and is restored as required instance
 * state. createBinding wires the text watcher and clicks, and onResume then fills the field from
 * displayText and picks the type from whichever field is set. Switching type moves the value into
 * the other field, clears the old one and re-sets the text so the watcher checks it again. Done
 * returns the edited object through goBackWithResult, and Cancel leaves without a result.
 */
package com.callevik.organizer.discount.fragments

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.DiscountEditTypeFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * The same key names the screenBuilder extra and the InstanceState binding, so the launch argument
 * and the restored state meet on one name.
 */
private const val DISCOUNT_CODE_KEY = "discount_code_key"

@ModalFragment
class EditTypeFragment : CommonFragment<DiscountEditTypeFragmentBinding>() {

    /**
     * Edited in place by the watcher and the type switches, and this same object is what Done
     * hands back.
     */
    @InstanceState(required = true, value = DISCOUNT_CODE_KEY)
    lateinit var discountCode: DiscountCode

    /**
     * Returns "" while detached from a context, and null when neither percentOff nor amountOff is
     * set. A percentage is formatted with a US-locale NumberFormat so it uses a dot decimal.
     */
    internal val displayText: String?
        get() {
            val context = context ?: return ""
            return when {
                discountCode.percentOff != null -> NumberFormat.getInstance(Locale.US).format(discountCode.percentOff)
                discountCode.amountOff != null -> CurrencyUtils.formatCurrencyForEditing(
                    OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).event!!.currency,
                    discountCode.amountOff ?: BigDecimal.ZERO
                )
                else -> null
            }
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DiscountEditTypeFragmentBinding {
        val binding = DiscountEditTypeFragmentBinding.inflate(inflater, container, false)
        val nonNullOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!)
        // The currency symbol and amount title change only when the current organizer event has an
        // event; otherwise they keep their layout values.
        if (nonNullOrganizerEvent.event != null) {
            val currency = CurrencyUtils.getCurrencySymbol(nonNullOrganizerEvent.event!!.currency)
            binding.discountCodeEditDetailsDiscountTypeCurrencySymbol.text = currency
            binding.discountCodeEditDetailsDiscountTypeAmountTitle.text = String.format(
                getString(R.string.my_events_discount_code_edit_type_amount_title),
                currency
            )
        }

        // Each edit goes into the field that matches the checked radio button. Done is enabled
        // only for a valid value, but an out-of-range number is still stored, so "150" in
        // percentage mode disables Done yet sets percentOff to 150.
        binding.discountCodeEditDetailsEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val typed = s.toString()
                try {
                    if (binding.discountCodeEditDetailsDiscountTypePercentageRadioButton.isChecked) {
                        binding.buttonDone.isEnabled = isValidPercentage(typed)
                        // Enabling comes before parsing, so text that BigDecimal rejects, such as
                        // "" or "abc", lands in the catch block, which turns Done off again and
                        // leaves the field unchanged.
                        discountCode.percentOff = BigDecimal(typed)
                    } else {
                        binding.buttonDone.isEnabled = isValidAmount(typed)
                        discountCode.amountOff = BigDecimal(typed)
                    }
                } catch (e: NumberFormatException) {
                    binding.buttonDone.isEnabled = false
                }

            }
        })

        binding.discountCodeEditDetailsTitle.text = getString(R.string.my_events_edit_discount_code_type_title)

        binding.discountCodeEditDetailsDiscountTypeAmount.setOnClickListener { onSelectAmountType() }
        binding.discountCodeEditDetailsDiscountTypePercentage.setOnClickListener { onSelectPercentageType() }
        binding.buttonDone.setOnClickListener { goBackWithResult(discountCode) }
        binding.buttonCancel.setOnClickListener { goBack() }

        return binding
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        // Setting the text fires the watcher under whatever radio state is current. The select
        // call below sets the right button and re-sets the text, so validation runs again in the
        // correct mode.
        binding.discountCodeEditDetailsEditText.setText(displayText)

        // percentOff wins when both are set, which matches the order in displayText.
        if (discountCode.percentOff != null) {
            binding.discountCodeEditDetailsDiscountTypePercentageSymbol.visibility = View.VISIBLE
            binding.discountCodeEditDetailsDiscountTypeCurrencySymbol.visibility = View.GONE
            selectPercentageType()
        } else {
            binding.discountCodeEditDetailsDiscountTypePercentageSymbol.visibility = View.GONE
            binding.discountCodeEditDetailsDiscountTypeCurrencySymbol.visibility = View.VISIBLE
            selectAmountOffType()
        }
    }

    internal fun onSelectAmountType() {
        val binding = binding ?: return
        // Animates the type group for 150 ms so the symbol swap below is not instant.
        animateLayoutChanges(binding.discountCodeEditDetailsDiscountTypeViewgroup, 150L)

        selectAmountOffType()
    }

    internal fun onSelectPercentageType() {
        val binding = binding ?: return
        animateLayoutChanges(binding.discountCodeEditDetailsDiscountTypeViewgroup, 150L)

        selectPercentageType()
    }

    private fun selectAmountOffType() {
        val binding = binding ?: return
        binding.discountCodeEditDetailsDiscountTypePercentageSymbol.visibility = View.GONE
        binding.discountCodeEditDetailsDiscountTypeCurrencySymbol.visibility = View.VISIBLE
        binding.discountCodeEditDetailsDiscountTypeAmountRadioButton.isChecked = true
        binding.discountCodeEditDetailsDiscountTypePercentageRadioButton.isChecked = false
        // The number carries over unchanged, so 15 percent becomes an amount of 15.
        if (discountCode.percentOff != null) {
            discountCode.amountOff = discountCode.percentOff
            discountCode.percentOff = null
        }
        // Re-setting the same text fires afterTextChanged, which checks Done against the new rule.
        // "150" is rejected as a percentage but accepted as an amount.
        binding.discountCodeEditDetailsEditText.setText(binding.discountCodeEditDetailsEditText.text)
    }

    private fun selectPercentageType() {
        val binding = binding ?: return
        binding.discountCodeEditDetailsDiscountTypePercentageSymbol.visibility = View.VISIBLE
        binding.discountCodeEditDetailsDiscountTypeCurrencySymbol.visibility = View.GONE
        binding.discountCodeEditDetailsDiscountTypeAmountRadioButton.isChecked = false
        binding.discountCodeEditDetailsDiscountTypePercentageRadioButton.isChecked = true
        if (discountCode.amountOff != null) {
            discountCode.percentOff = discountCode.amountOff
            discountCode.amountOff = null
        }
        binding.discountCodeEditDetailsEditText.setText(binding.discountCodeEditDetailsEditText.text)
    }

    /**
     * Empty or unparseable text is invalid. Otherwise the float must lie in (0, 100], so "100"
     * passes while "0" and "100.5" fail.
     */
    internal fun isValidPercentage(s: String): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        }

        try {
            val percentOff = java.lang.Float.parseFloat(s)
            return percentOff > 0.0f && percentOff <= 100.0f
        } catch (e: NumberFormatException) {
            return false
        }

    }

    /**
     * Any positive float passes with no upper bound, while "0" and negative values fail.
     */
    internal fun isValidAmount(s: String): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        }

        try {
            val amountOff = java.lang.Float.parseFloat(s)
            return amountOff > 0.0f
        } catch (e: NumberFormatException) {
            return false
        }

    }

    companion object {

        /**
         * Builds this screen's launch with the code stored under DISCOUNT_CODE_KEY, which the
         * required InstanceState field reads.
         */
        fun screenBuilder(discountCode: DiscountCode): ScreenBuilder {
            return ScreenBuilder(EditTypeFragment::class.java)
                .putExtra(DISCOUNT_CODE_KEY, discountCode)
        }
    }
}
