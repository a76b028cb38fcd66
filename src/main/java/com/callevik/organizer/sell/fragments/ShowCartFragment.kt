/*
 * Displays the shared cart as a modal screen whose title includes the formatted item count from
 * the activity's SellViewModel. The layout holds two toolbars, and exactly one is shown depending
 * on orientation. In landscape the screen posts its own goBack as soon as the binding is created,
 * so it closes itself right away. It ignores network events and is opened through the
 * ScreenBuilder in its companion object.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellShowCartFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the current cart of the sell flow.
 */
@ModalFragment
@AndroidEntryPoint
class ShowCartFragment : Hilt_ShowCartFragment<SellShowCartFragmentBinding>() {


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellShowCartFragmentBinding {
        val binding = SellShowCartFragmentBinding.inflate(inflater, container, false)

        // Landscape uses the modal toolbar with its close button; portrait uses the regular
        // toolbar, installed as the action bar below.
        binding.modalToolbar.visibility = if (isLandscape()) View.VISIBLE else View.GONE
        binding.toolbar.visibility = if (isLandscape()) View.GONE else View.VISIBLE

        val title = getString(R.string.sell_cart_title,
            NumberUtils.formatNumber(sellViewModel.itemCount))
        if (isLandscape()) {
            binding.modalToolbar.title.text = title
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(title)
        }

        binding.modalToolbar.closeButton.setOnClickListener { goBack() }
        binding.timeRemaining.init(this, sellViewModel)

        if (isLandscape()) {
            // Posting delays goBack until after createBinding has returned and the view is
            // attached, instead of navigating away while the view is still being created.
            binding.root.post { goBack() }
        }

        return binding
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        //Do nothing, there are no network actions to react on.
    }

    /**
     * Every screen built here is tagged with the SELL analytics category.
     */
    companion object {
        fun screenBuilder(): ScreenBuilder =
            ScreenBuilder(ShowCartFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.SELL)
    }
}
