/*
 * A FrameLayout that shows a ticket price in three text views from one inflated layout: the main
 * price, a label that reads either free or comp, and a struck-through old price. Each show method
 * first builds a formatted price string, with null meaning free, and then sets which views are
 * visible. In comp mode, except for a primary variant, the price view is hidden, the comp label is
 * shown, and the computed price appears struck through in the old-price view. The enable and
 * disable methods only change text colors, so they do not depend on which show method ran.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellTicketClassPriceViewBinding
import com.callevik.shared.utilities.CurrencyUtils

class TicketPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child when the
     * view is constructed, and every show method writes into these three views.
     */
    var binding: SellTicketClassPriceViewBinding =
        SellTicketClassPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.ticketClassOldPrice) {
            // OR-ing keeps the view's existing paint flags and adds strike-through, so anything
            // placed in the old-price view, including the comp-mode price, is drawn crossed out.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun showTicketClassPrice(
        ticketClass: TicketClass,
        compMode: Boolean,
        showBasePrice: Boolean = false
    ) {
        // A null value means free: the free label is shown and the price view is hidden. An empty
        // string still counts as a price, so the free label is hidden and the price view shows
        // nothing.
        var priceText: String? = null
        val variants = ticketClass.variants
        if (ticketClass.isMultiVariant()) {
            // mapNotNull drops variants that have no display price, and prices are compared by
            // value. For example, with variants at 10, 25 and one with no price, the minimum is 10
            // and the maximum is 25, giving the formatted text "10 - 25".
            val maxVariant =
                variants?.mapNotNull { it.getDisplayPrice(showBasePrice) }?.maxByOrNull { it.value }
            val minVariant =
                variants?.mapNotNull { it.getDisplayPrice(showBasePrice) }?.minByOrNull { it.value }
            if (maxVariant != null && minVariant != null) {
                priceText = if (maxVariant.value != minVariant.value) {
                    "${CurrencyUtils.formatPrice(minVariant)} - ${CurrencyUtils.formatPrice(
                        maxVariant
                    )}"
                } else {
                    // When every priced variant has the same value, one price is shown instead of
                    // a range such as "10 - 10".
                    CurrencyUtils.formatPrice(minVariant)
                }
            } else {
                // This branch is reached when no variant has a display price. It sets an empty
                // string rather than null, so the class is not shown as free.
                priceText = ""
            }
        } else if (variants != null && variants.size == 1 && variants[0].cost != null && variants[0].totalCost != null && !variants[0].isFree) {
            // A single non-free variant shows its own price
            priceText = CurrencyUtils.formatPrice(variants[0].getDisplayPrice(showBasePrice)!!)
        }
        // The comp branch sets both visibility and label text on every call, because this view may
        // be reused after an earlier call left a different state.
        if (compMode) {
            with(binding.ticketClassPrice) { visibility = GONE }
            with(binding.ticketClassPriceFree) { visibility = VISIBLE }
            binding.ticketClassPriceFree.setText(R.string.my_events_sell_comp)
            with(binding.ticketClassOldPrice) { visibility = VISIBLE }
            binding.ticketClassOldPrice.text = priceText.orEmpty()
        } else {
            // In the non-comp branches, the free label and the price view are visible exactly
            // opposite to each other, and both depend only on whether the price text is null.
            with(binding.ticketClassPriceFree) { visibility = if (priceText == null) VISIBLE else GONE }
            binding.ticketClassPriceFree.setText(R.string.free)
            with(binding.ticketClassPrice) { visibility = if (priceText == null) GONE else VISIBLE }
            binding.ticketClassPrice.text = priceText.orEmpty()
            with(binding.ticketClassOldPrice) { visibility = GONE }
            // Only variants[0] is checked for a discount, so for a multi-variant class the
            // struck-through price follows the first variant even while a range is shown. If
            // variants is empty, firstOrNull short-circuits the check just as the safe call does
            // for null.
            if (variants?.firstOrNull()?.isDiscountApplied() == true) {
                // If no original price is available, the old-price view stays hidden, because the
                // line above has already set it to GONE.
                variants[0].getOriginalDisplayPrice(showBasePrice)?.let { originalPrice ->
                    binding.ticketClassOldPrice.text = CurrencyUtils.formatPrice(originalPrice)
                    with(binding.ticketClassOldPrice) { visibility = VISIBLE }
                }
            }
        }
    }

    fun showTicketClassVariantPrice(
        variant: TicketClassVariant,
        compMode: Boolean = false,
        showBasePrice: Boolean = false
    ) {
        // A zero price becomes null here, so a variant costing zero is shown with the free label
        // rather than as a formatted zero amount.
        val priceText =
            variant.getDisplayPrice(showBasePrice)
                ?.takeUnless { it.isZero }
                ?.let { CurrencyUtils.formatPrice(it) }
        // A primary variant hides all three views, and this check comes before compMode, so comp
        // mode has no effect on a primary variant.
        if (variant.isPrimary) {
            with(binding.ticketClassPrice) { visibility = GONE }
            with(binding.ticketClassPriceFree) { visibility = GONE }
            with(binding.ticketClassOldPrice) { visibility = GONE }
        } else if (compMode) {
            with(binding.ticketClassPrice) { visibility = GONE }
            with(binding.ticketClassPriceFree) { visibility = VISIBLE }
            binding.ticketClassPriceFree.setText(R.string.my_events_sell_comp)
            with(binding.ticketClassOldPrice) { visibility = VISIBLE }
            binding.ticketClassOldPrice.text = priceText.orEmpty()
        } else {
            with(binding.ticketClassPriceFree) { visibility = if (priceText == null) VISIBLE else GONE }
            binding.ticketClassPriceFree.setText(R.string.free)
            with(binding.ticketClassPrice) { visibility = if (priceText == null) GONE else VISIBLE }
            binding.ticketClassPrice.text = priceText.orEmpty()
            with(binding.ticketClassOldPrice) { visibility = GONE }
            if (variant.isDiscountApplied()) {
                variant.getOriginalDisplayPrice(showBasePrice)?.let { originalPrice ->
                    binding.ticketClassOldPrice.text = CurrencyUtils.formatPrice(originalPrice)
                    with(binding.ticketClassOldPrice) { visibility = VISIBLE }
                }
            }
        }
    }

    /**
     * Works like the TicketClass overload, but the variant list is passed in directly.
     * ticketClassVariant is read only for its isFree flag when deciding about the old price.
     */
    fun showTicketClassPrice(
        ticketClassVariant: TicketClassVariant,
        variants: List<TicketClassVariant>,
        compMode: Boolean,
        showBasePrice: Boolean = false
    ) {
        var priceText: String? = null
        // An empty list matches neither branch, so priceText stays null and the free label is
        // shown.
        if (variants.size > 1) {
            // Several variants show the range from the lowest to the highest price
            val maxVariant = variants.mapNotNull { it.getDisplayPrice(showBasePrice) }
                .maxByOrNull { it.value }
            val minVariant = variants.mapNotNull { it.getDisplayPrice(showBasePrice) }
                .minByOrNull { it.value }

            if (maxVariant != null && minVariant != null) {
                priceText = if (maxVariant.value != minVariant.value) {
                    "${CurrencyUtils.formatPrice(minVariant)} - ${CurrencyUtils.formatPrice(
                        maxVariant
                    )}"
                } else {
                    CurrencyUtils.formatPrice(minVariant)
                }
            } else {
                // No variant has a display price, so an empty string is shown instead of the free
                // label, as in the TicketClass overload.
                priceText = ""
            }
        } else if (variants.size == 1 && variants[0].getDisplayPrice(showBasePrice) != null &&
            !variants[0].isFree
        ) {
            // A single non-free variant shows its own price
            priceText = CurrencyUtils.formatPrice(variants[0].getDisplayPrice(showBasePrice)!!)
        }
        if (compMode) {
            with(binding.ticketClassPrice) { visibility = GONE }
            with(binding.ticketClassPriceFree) { visibility = VISIBLE }
            binding.ticketClassPriceFree.setText(R.string.my_events_sell_comp)
            with(binding.ticketClassOldPrice) { visibility = VISIBLE }
            binding.ticketClassOldPrice.text = priceText.orEmpty()
        } else {
            with(binding.ticketClassPriceFree) { visibility = if (priceText == null) VISIBLE else GONE }
            binding.ticketClassPriceFree.setText(R.string.free)
            with(binding.ticketClassPrice) { visibility = if (priceText == null) GONE else VISIBLE }
            binding.ticketClassPrice.text = priceText.orEmpty()
            with(binding.ticketClassOldPrice) { visibility = GONE }
            // Here the old price depends on the passed variant not being free and the list having
            // exactly one entry, not on isDiscountApplied. It becomes visible whenever
            // getOriginalDisplayPrice returns a value.
            if (!ticketClassVariant.isFree && variants.size == 1) {
                variants[0].getOriginalDisplayPrice(showBasePrice)?.let { originalPrice ->
                    binding.ticketClassOldPrice.text = CurrencyUtils.formatPrice(originalPrice)
                    with(binding.ticketClassOldPrice) { visibility = VISIBLE }
                }
            }
        }
    }

    /**
     * Shows a single price with no variant logic. A zero price is treated as free, and the
     * old-price view is used only in comp mode.
     */
    fun showPrice(priceToShow: Price, compMode: Boolean = false) {
        val priceText = if (priceToShow.isZero) {
            null
        } else {
            CurrencyUtils.formatPrice(priceToShow)
        }
        if (compMode) {
            with(binding.ticketClassPrice) { visibility = GONE }
            with(binding.ticketClassPriceFree) { visibility = VISIBLE }
            binding.ticketClassPriceFree.setText(R.string.my_events_sell_comp)
            with(binding.ticketClassOldPrice) { visibility = VISIBLE }
            binding.ticketClassOldPrice.text = priceText.orEmpty()
        } else {
            with(binding.ticketClassPriceFree) { visibility = if (priceText == null) VISIBLE else GONE }
            binding.ticketClassPriceFree.setText(R.string.free)
            with(binding.ticketClassPrice) { visibility = if (priceText == null) GONE else VISIBLE }
            binding.ticketClassPrice.text = priceText.orEmpty()
            with(binding.ticketClassOldPrice) { visibility = GONE }
        }
    }

    fun markTicketClassAsDisabled() {
        // The color is read through rootView's context and applied to all three views, so the
        // price, the label and the old price all look muted together.
        @ColorInt val grey200 = ContextCompat.getColor(rootView.context, R.color.ui_200)
        binding.ticketClassPrice.setTextColor(grey200)
        binding.ticketClassPriceFree.setTextColor(grey200)
        binding.ticketClassOldPrice.setTextColor(grey200)
    }

    fun markTicketClassAsEnabled() {
        @ColorInt val primaryText =
            ResUtils.getColor(rootView.context, android.R.attr.textColorPrimary)
        binding.ticketClassPrice.setTextColor(primaryText)
        binding.ticketClassPriceFree.setTextColor(primaryText)
        binding.ticketClassOldPrice.setTextColor(ContextCompat.getColor(rootView.context, R.color.ui_600))
    }
}
