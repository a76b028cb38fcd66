/*
 * Modal screen that edits a discount code's name in one text field and hands the modified code
 * back to the caller. The code arrives as an extra from screenBuilder and is read back into the
 * required discountCode field under the same key. createBinding reads that field, so it must
 * already be populated. Each text change writes straight into discountCode, so Done returns that
 * object with the new text, while Cancel leaves without a result.
 */
package com.callevik.organizer.discount.fragments

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.organizer.R
import com.callevik.organizer.databinding.DiscountEditNameFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder

private const val DISCOUNT_CODE_KEY = "discount_code_key"

@ModalFragment
class EditNameFragment :
    CommonFragment<DiscountEditNameFragmentBinding>() {
    @InstanceState(required = true, value = DISCOUNT_CODE_KEY)
    private lateinit var discountCode: DiscountCode

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DiscountEditNameFragmentBinding {
        return DiscountEditNameFragmentBinding.inflate(inflater, container, false).apply {
            // setText runs before the watcher is attached, so filling in the initial value does
            // not trigger afterTextChanged.
            discountCodeEditDetailsEditText.run {
                setText(discountCode.code)
                addTextChangedListener(
                    object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            discountCode.code = s.toString()
                            // Done is disabled whenever the field becomes empty and re-enabled as
                            // soon as any text is typed.
                            buttonDone.isEnabled = s.isNotEmpty()
                        }
                    },
                )
            }
            discountCodeEditDetailsTitle.text =
                getString(R.string.my_events_edit_discount_code_name_title)
            buttonDone.setOnClickListener { goBackWithResult(discountCode) }
            buttonCancel.setOnClickListener { goBack() } // Dismiss the view
        }
    }

    override fun onResume() {
        super.onResume()
        // If the view has already been torn down, binding is null and the early return skips
        // showing the keyboard.
        KeyboardUtils.showKeyboard(binding?.discountCodeEditDetailsEditText ?: return)
    }

    companion object {
        /**
         * Puts the code under DISCOUNT_CODE_KEY, the same key the required discountCode field is
         * restored from.
         */
        fun screenBuilder(discountCode: DiscountCode) =
            ScreenBuilder(EditNameFragment::class.java).putExtra(
                DISCOUNT_CODE_KEY,
                discountCode,
            )
    }
}
