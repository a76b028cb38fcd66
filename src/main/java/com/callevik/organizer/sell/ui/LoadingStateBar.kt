/*
 * Shows a bar with a loading message while the view model reports watched network operations, and
 * hides it when none are pending. init subscribes to the network operation stream through a
 * debounced callback. updateView then picks one message by checking groups of operations in a
 * fixed order.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.callevik.legacy.components.ui.AnimatedFrameLayout
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellLoadingStateBarBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.shared.fragments.CommonFragment

class LoadingStateBar : AnimatedFrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates the layout and attaches it to this view, so binding is ready before init is
        // called.
        binding = SellLoadingStateBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var binding: SellLoadingStateBarBinding

    /**
     * The observer is tied to the fragment's view lifecycle, and every network operation change
     * funnels into the same debounced updateView call.
     */
    fun init(fragment: CommonFragment<*>, viewModel: SellViewModel) {
        val reloadView = debounce(DebounceStrategy.BOTH) {
            updateView(viewModel)
        }

        viewModel.networkOperations.observe(fragment.viewLifecycleOwner) {
            reloadView()
        }
    }

    /**
     * The when branches act as a priority list: attendee sync wins over the checkout group, and
     * the checkout group wins over startup. Example: with PLACE_ORDER and INITIALIZATION both
     * pending, the checkout message is shown. If none of the listed operations is pending, the bar
     * is set to GONE and takes no layout space.
     */
    private fun updateView(viewModel: SellViewModel) {
        when {
            // The message text depends on isReservedSeating, and both variants make the bar
            // visible.
            viewModel.networkOperations.hasOperations(NetworkOperation.ATTENDEE_SYNC) -> {
                binding.text.setText(
                    if (viewModel.isReservedSeating) {
                        R.string.sell_loading_loading_rt
                    } else {
                        R.string.sell_loading_loading_ga
                    }
                )

                visibility = View.VISIBLE
            }
            viewModel.networkOperations.hasOperations(
                NetworkOperation.ADD_PAYMENT_INSTRUMENT,
                NetworkOperation.ADD_CARD_SIGNATURE,
                NetworkOperation.PLACE_ORDER,
                NetworkOperation.WILL_LOOCK,
                NetworkOperation.DELETE_DISCOUNT_CODE,
                NetworkOperation.UPLOAD_SURVEY
            ) -> {
                binding.text.setText(R.string.sell_loading_carting)

                visibility = View.VISIBLE
            }
            viewModel.networkOperations.hasOperations(
                NetworkOperation.INITIALIZATION,
                NetworkOperation.FETCH_DISCOUNT_CODE
            ) -> {
                binding.text.setText(R.string.sell_loading_starting)

                visibility = View.VISIBLE
            }
            else -> visibility = View.GONE
        }
    }
}
