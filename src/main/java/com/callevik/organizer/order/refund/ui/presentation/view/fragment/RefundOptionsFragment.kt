package com.callevik.organizer.order.refund.ui.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundOptionsFragmentBinding
import com.callevik.organizer.databinding.OrderRefundTypeHolderBinding
import com.callevik.organizer.order.fragments.RefundFragment
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEffectHandler
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEvent
import com.callevik.organizer.order.refund.ui.contract.RefundOptionState
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel.RefundType
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Refund step where the organizer picks a full or partial refund and how it is paid back. The
 * refund state comes from [RefundFragment]; continuing moves to the review (full) or to the
 * amount step (partial).
 */
@AndroidEntryPoint
class RefundOptionsFragment : Hilt_RefundOptionsFragment<OrderRefundOptionsFragmentBinding>() {

    @Inject
    lateinit var refundOptionsFactory: RefundOptionsViewModel.Factory

    @Inject
    lateinit var refundOptionEffectHandler: RefundOptionEffectHandler

    /**
     * Built on first access, once refundState has been read from the arguments.
     */
    private val viewModel: RefundOptionsViewModel by viewModels {
        RefundOptionsViewModel.providesFactory(refundOptionsFactory, refundState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.event(RefundOptionEvent.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.onEach { render(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect.onEach {
            refundOptionEffectHandler.handleEffect(this, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundOptionsFragmentBinding =
        OrderRefundOptionsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            toolbar.inflateMenu(R.menu.order_common_refund_menu)
            setActionBarTitle(R.string.my_events_refund_options_title)
            recyclerview.addDivider(true, true)
            recyclerview.adapter = OptionsAdapter()
            viewModel.currentRefundType.observe(viewLifecycleOwner) {
                recyclerview.adapter?.notifyDataSetChanged()
            }
            viewModel.currentRefundMethod.observe(viewLifecycleOwner) {
                recyclerview.adapter?.notifyDataSetChanged()
            }
            buttonContinue.setOnClickListener {
                viewModel.event(RefundOptionEvent.OnContinueClicked)
            }
        }

    private fun render(state: RefundOptionState) {
        val binding = binding ?: return
        when (state) {
            RefundOptionState.Loading -> binding.stateLayout.showLoadingState()
            RefundOptionState.Content -> binding.stateLayout.showContentState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled later step cancels this one too.
        when (resultCode) {
            Activity.RESULT_CANCELED -> goBackAsCancelled()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * One row per refund type, then one per refund method. A method that cannot be chosen for this
     * refund is shown disabled.
     */
    private inner class OptionsAdapter : RecyclerView.Adapter<OptionHolder>() {

        private val types = RefundType.values()
        private val methods = RefundMethod.values()

        override fun getItemCount() = types.size + methods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionHolder(OrderRefundTypeHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            if (position < types.size) {
                holder.bindType(types[position])
            } else {
                holder.bindMethod(methods[position - types.size])
            }
        }
    }

    private inner class OptionHolder(val row: OrderRefundTypeHolderBinding) : RecyclerView.ViewHolder(row.root) {

        fun bindType(type: RefundType) {
            row.title.setText(
                when (type) {
                    RefundType.FULL -> R.string.my_events_refund_type_full
                    RefundType.PARTIAL -> R.string.my_events_refund_type_partial
                }
            )
            row.comment.visibility = View.GONE
            row.selection.isChecked = viewModel.currentRefundType.value == type
            row.selectionWrapper.isEnabled = true
            row.selectionWrapper.setOnClickListener { viewModel.selectRefundType(type) }
        }

        fun bindMethod(method: RefundMethod) {
            row.title.setText(
                when (method) {
                    RefundMethod.ORIGINAL_PAYMENT -> R.string.my_events_refund_method_original_payment
                    RefundMethod.ATTENDEE_ACCOUNT_CREDIT -> R.string.my_events_refund_method_account_credit
                    RefundMethod.DONATION -> R.string.my_events_refund_method_donation
                }
            )
            // The original payment row names the organizer the money comes back from.
            if (method == RefundMethod.ORIGINAL_PAYMENT && viewModel.organizerName != null) {
                row.comment.visibility = View.VISIBLE
                row.comment.text = viewModel.organizerName
            } else {
                row.comment.visibility = View.GONE
            }
            val enabled = viewModel.isRefundMethodEnabled(method)
            row.selection.isChecked = viewModel.currentRefundMethod.value == method
            row.selection.isEnabled = enabled
            row.selectionWrapper.isEnabled = enabled
            row.selectionWrapper.setOnClickListener {
                if (enabled) viewModel.selectRefundMethod(method)
            }
        }
    }

    companion object {
        fun screenBuilder(refundState: RefundState) =
            ScreenBuilder(RefundOptionsFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.REFUND_FLOW)
                .putExtra(RefundFragment.REFUND_STATE, refundState as Parcelable)
    }
}
