package com.callevik.organizer.settings.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.databinding.SettingsTitleHolderBinding
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.organizer.R
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.databinding.SettingsPaymentFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Screen to select your credit card machine
 */
class CreditCardReaderSelectionFragment : CommonFragment<SettingsPaymentFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsPaymentFragmentBinding {
        // The binding is inflated with attachToParent false, leaving attachment to the fragment
        // machinery that receives the returned root.
        val binding = SettingsPaymentFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_organizer_payment_title)
        // The adapter holds this fragment so a row click can store the choice and then close the
        // screen through goBackWithResult.
        binding.recyclerview.adapter = CreditCardSelectionAdapter(this)
        binding.recyclerview.addDivider()

        return binding
    }

    /**
     * ViewHolder for item in credit card selection list
     */
    class MethodHolder(val binding: SettingsTitleHolderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds a credit card machine option to it's view, the [fragment] is passed in so we can send
         * a callback message when it's clicked
         */
        fun bind(fragment: CreditCardReaderSelectionFragment, row: Row) {
            with(binding) {
                text1.text = root.context.getString(row.method.titleResId)
                text2.visibility = View.GONE
                // The choice is written to settings before the screen closes, so whoever receives
                // the true result can read the stored reader at once.
                root.setOnClickListener {
                    SettingsUtils.setString(
                        root.context,
                        SettingsUtils.StringKey.CREDIT_CARD_READER,
                        row.method.serializedName
                    )
                    // True tells the previous screen that a reader was picked; leaving without a
                    // click never sends this result.
                    fragment.goBackWithResult(true)
                }
            }
        }
    }

    /**
     * One row of the list of credit card machines that could be selected
     */
    data class Row(val method: CreditCardMethod)

    /**
     * Adapter for list of credit card machine selections
     */
    class CreditCardSelectionAdapter(
        val fragment: CreditCardReaderSelectionFragment
    ) : RecyclerView.Adapter<MethodHolder>() {

        private val data = mutableListOf<Row>()

        init {
            // With no context the list stays empty and the screen shows no options. Otherwise the
            // rows appear in the order added here.
            if (fragment.context != null) {
                data.add(Row(CreditCardMethod.CALLEVIK))
                data.add(Row(CreditCardMethod.MANUAL))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodHolder {
            val binding = SettingsTitleHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MethodHolder(binding)
        }

        override fun onBindViewHolder(holder: MethodHolder, position: Int) {
            // The position indexes straight into data, so it must stay below getItemCount.
            holder.bind(fragment, data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    companion object {

        /**
         * @return a [ScreenBuilder] which can be used to display this screen
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(
                CreditCardReaderSelectionFragment::class.java
            )
        }
    }
}
