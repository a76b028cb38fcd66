/*
 * Shows one package option as a page of the parent's pager: header image, title, price line,
 * feature list and two buttons. makeFragment stores the option and the organization id in the
 * arguments under the same keys that the two InstanceState fields use. The main button logs a tap
 * and passes the option to the parent's updateAccountPackage. Learn more opens the details screen
 * with the PACKAGE_SELECTION request code, and the parent's onCommonResultSuccess accepts a
 * PackageOption under that code.
 */
package com.callevik.organizer.assortment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.organizer.databinding.AssortmentPackageSelectionDetailFragmentBinding
import com.callevik.organizer.databinding.AssortmentPackageSelectionDetailItemHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

/**
 * Each key serves both as the argument key in makeFragment and as the value of the matching
 * InstanceState annotation, so the two must stay equal.
 */
private const val ORGANIZATION_ID = "organization_id"
private const val DETAILS = "DETAILS"

/**
 * View Pager fragment of a specific package
 */
class PackageSelectionViewPagerFragment : CommonFragment<AssortmentPackageSelectionDetailFragmentBinding>() {
    companion object {
        fun makeFragment(organizationId: String, packageOption: PackageOption): PackageSelectionViewPagerFragment {
            return PackageSelectionViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DETAILS, packageOption)
                    putString(ORGANIZATION_ID, organizationId)
                }
            }
        }
    }

    @InstanceState(value = DETAILS, required = true)
    lateinit var packageOption: PackageOption

    @InstanceState(value = ORGANIZATION_ID, required = true)
    lateinit var organizationId: String

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AssortmentPackageSelectionDetailFragmentBinding {
        return AssortmentPackageSelectionDetailFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            headerImage.setImageResource(packageOption.selectionPicture)
            title.setText(packageOption.title)
            // Price and price comment are joined with one space, e.g. "10" and "/month" become "10
            // /month".
            prices.text = String.format("%s %s", packageOption.price, packageOption.priceComment)
            // PACKAGE_3 shows no price description; the parent handles that plan with a phone call
            // instead of saving it.
            if (packageOption.assortmentPlan == AssortmentPlan.PACKAGE_3) {
                priceComment.visibility = View.GONE
            } else {
                priceComment.visibility = View.VISIBLE
                priceComment.setText(packageOption.priceDescription)
            }
            features.adapter = FeaturesAdapter(packageOption.packageFeatures)
            processButton.run {
                text = packageOption.buttonText
                // If the parent fragment is not a PackageSelectionFragment, the tap only logs the
                // event.
                setOnClickListener {
                    Analytics.logAnalyticsEvent(
                        this@PackageSelectionViewPagerFragment.context,
                        AnalyticsCategory.PACKAGE,
                        AnalyticsAction.PACKAGE_SELECTION_TAP,
                        packageOption.assortmentPlan.serializedName
                    )
                    (parentFragment as? PackageSelectionFragment)?.updateAccountPackage(packageOption)
                }
            }
            learnMore.setOnClickListener {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.PACKAGE,
                    AnalyticsAction.PACKAGE_LEARN_MORE_TAP,
                    ""
                )
                // Opened with the hosting activity and PACKAGE_SELECTION, the request code that
                // the parent's onCommonResultSuccess checks.
                PackageDetailsFragment.screenBuilder(organizationId, packageOption).openForResult(
                    activity,
                    RequestCode.PACKAGE_SELECTION
                )
            }
        }
    }

    /**
     * One row per feature string, in the order the option lists them.
     */
    private inner class FeaturesAdapter(val features: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = AssortmentPackageSelectionDetailItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FeatureHolder(binding)
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates FeatureHolder rows.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FeatureHolder).bind(features[position])
        }

        override fun getItemCount(): Int {
            return features.size
        }
    }

    /**
     * Sets one feature string as the row's text.
     */
    private inner class FeatureHolder(internal val rowBinding: AssortmentPackageSelectionDetailItemHolderBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {
        fun bind(feature: String) {
            rowBinding.feature.text = feature
        }
    }
}
