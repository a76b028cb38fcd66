/*
 * Shows a modal list of the selectable refund policies and sends the chosen one back to the
 * opening screen through goBackWithResult. screenBuilder stores the current policy's serialized
 * name and validity days as extras under the same keys the @InstanceState fields use. The adapter
 * marks the row whose serialized name matches refundPolicyName. Tapping any non-custom row returns
 * that policy at once. Tapping the custom row, when it is not already marked, opens a numeric
 * dialog that accepts 1 to 30 days and then returns the policy together with that day count.
 */
package com.callevik.organizer.event.ui.fragments

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventRefundPolicyFragmentBinding
import com.callevik.organizer.databinding.EventRefundPolicyFragmentEditHolderBinding
import com.callevik.organizer.event.ui.contract.eventlist.SelectedRefundPolicy
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikEditTextDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder

private const val REFUND_POLICY_SERIALIZED_NAME: String = "refund_policy"
private const val REFUND_POLICY_VALIDITY_DAYS: String = "refund_policy_validity_days"

@ModalFragment
class RefundPolicyFragment : CommonFragment<EventRefundPolicyFragmentBinding>() {
    /**
     * Serialized name of the current policy, compared with each row's serializedName to decide
     * which row shows the selected marker; when null, no row is marked.
     */
    @InstanceState(REFUND_POLICY_SERIALIZED_NAME)
    private var refundPolicyName: String? = null

    /**
     * Day count used to prefill the custom dialog; when null, the dialog shows a hint instead.
     */
    @InstanceState(REFUND_POLICY_VALIDITY_DAYS)
    private var refundValidityDays: Int? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventRefundPolicyFragmentBinding {
        return EventRefundPolicyFragmentBinding.inflate(inflater, container, false).apply {
            searchTitleView.setText(R.string.my_events_edit_refund_policy_title)

            recyclerview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply { isAutoMeasureEnabled = false }
            recyclerview.adapter = MyEventsEditRefundPolicyAdapter()
            recyclerview.addDivider()
        }
    }

    @Suppress("UNUSED")
    inner class MyEventsEditRefundPolicyViewHolder(var holder: EventRefundPolicyFragmentEditHolderBinding) : RecyclerView.ViewHolder(holder.root) {
        /**
         * Binds the title and the selected marker, then attaches a click listener; the `selected`
         * value is captured at bind time and used when the click happens.
         */
        internal fun showRefundPolicy(@StringRes refundPolicyResId: Int, selected: Boolean) {
            // Set data
            val text = resources.getString(refundPolicyResId)
            holder.text.text = text
            holder.selected.visibility = if (selected) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_REFUND_POLICY_ROW, text)

                // adapterPosition indexes the same selectableRefundPolicies list the adapter binds
                // from, so the tapped row and the returned policy line up.
                val refundPolicy = RefundPolicyType.selectableRefundPolicies[adapterPosition]
                if (refundPolicy == RefundPolicyType.CUSTOM) {
                    // A custom row that is already selected ignores taps, so the dialog opens only
                    // when switching to custom from another policy.
                    if (!selected) {
                        showCustomRefundDialog(refundPolicy)
                    }
                } else {
                    goBackWithResult(SelectedRefundPolicy(refundPolicy))
                }
            }
        }

        /**
         * Builds the numeric-input dialog, and OK returns the custom policy with the entered day
         * count.
         */
        private fun showCustomRefundDialog(refundPolicy: RefundPolicyType) {
            val context = requireContext()

            val dialog = CallevikEditTextDialogBuilder(context)
                .setTitle(R.string.custom_refund_policy_title)
                .setMessage(R.string.custom_refund_policy_message)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setValidationCallback { editTextInput ->
                    if (editTextInput.isNotEmpty()) {
                        // Empty input gives no error message, while non-numeric or out-of-range
                        // input does; for example "45" or "0" shows the error and "7" shows none.
                        val refundDay = editTextInput.toIntOrNull()
                        if (refundDay == null || refundDay !in 1..30) {
                            getString(R.string.custom_refund_policy_error)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                .setPositiveButton(R.string.ok) { editTextInput ->
                    val refundDay = editTextInput.toIntOrNull()
                    // The range is checked again because empty input passes validation; pressing
                    // OK with "" gives null here, so nothing is returned.
                    if (refundDay != null && refundDay in 1..30) {
                        goBackWithResult(SelectedRefundPolicy(refundPolicy, refundDay))
                    }
                }
                .setNegativeButton(R.string.cancel) { d -> d.dismiss() }

            // Prefills with the previous day count, e.g. 14 shows "14", so the user edits the
            // existing value rather than starting blank.
            if (refundValidityDays != null) {
                dialog.setInitialValue(refundValidityDays.toString())
            } else {
                dialog.setHint(R.string.custom_refund_policy_hint)
            }
            dialog.create().show()
        }
    }

    private inner class MyEventsEditRefundPolicyAdapter : RecyclerView.Adapter<MyEventsEditRefundPolicyViewHolder>() {

        /**
         * Same list the click handler indexes by adapterPosition, so the order here sets both
         * display and selection.
         */
        private val policyTypes = RefundPolicyType.selectableRefundPolicies

        override fun getItemCount(): Int {
            return policyTypes.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyEventsEditRefundPolicyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = EventRefundPolicyFragmentEditHolderBinding.inflate(layoutInflater, parent, false)
            return MyEventsEditRefundPolicyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyEventsEditRefundPolicyViewHolder, position: Int) {
            holder.showRefundPolicy(policyTypes[position].titleRes, isSelected(position))
        }

        /**
         * The row is selected when its serialized name equals refundPolicyName; for example, a
         * null name matches no row.
         */
        private fun isSelected(position: Int): Boolean {
            return refundPolicyName == policyTypes[position].serializedName
        }

        /**
         * The item id is simply the row position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    companion object {
        /**
         * Null arguments are left out of the extras, so the matching fields stay null and no row
         * is marked or prefilled.
         */
        fun screenBuilder(refundPolicy: RefundPolicyType?, refundValidityDays: Int?): ScreenBuilder {
            return ScreenBuilder(RefundPolicyFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
                .apply {
                    if (refundPolicy != null) {
                        putExtra(REFUND_POLICY_SERIALIZED_NAME, refundPolicy.serializedName)
                    }
                    if (refundValidityDays != null) {
                        putExtra(REFUND_POLICY_VALIDITY_DAYS, refundValidityDays)
                    }
                }
        }
    }
}
