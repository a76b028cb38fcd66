package com.callevik.organizer.assortment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.organizer.R
import com.callevik.organizer.databinding.AssortmentPackageDetailFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Bundle key for the organization id; it must match the key read back by the InstanceState field
 * below.
 */
private const val ORGANIZATION_ID = "organization_id"
private const val PACKAGE = "package"

/**
 * Fragment that shows the package details for a specific package
 */
class PackageDetailsFragment : CommonFragment<AssortmentPackageDetailFragmentBinding>() {

    /**
     * Callers open this screen through screenBuilder so both required arguments are always present
     * before viewCreated runs.
     */
    companion object {
        fun screenBuilder(organizationId: String, packageOption: PackageOption): ScreenBuilder {
            return ScreenBuilder(PackageDetailsFragment::class.java)
                .addStringArgument(ORGANIZATION_ID, organizationId)
                .addParcelableArgument(PACKAGE, packageOption)
        }
    }

    @InstanceState(value = ORGANIZATION_ID, required = true)
    internal lateinit var organizationId: String

    @InstanceState(value = PACKAGE, required = true)
    internal lateinit var packageOption: PackageOption

    override fun viewCreated(savedInstanceState: Bundle?) {
        binding.featureToolbar.run {
            title = packageOption.title
            setNavigationOnClickListener {
                onBackPressed()
            }
            // The menu item and the navigation icon do the same thing: both call onBackPressed.
            inflateMenu(R.menu.shepherd_simple_menu)
            setOnMenuItemClickListener {
                onBackPressed()
                true
            }
        }

        binding.packageDetailHeaderImage.load(packageOption.detailPicture)
        binding.packageDetailTitle.text = packageOption.title

        // The adapter is never held in a field; only the package's feature list is passed to it
        // along with the RecyclerView.
        FeatureAdapter(binding.packageDetailRecyclerview, packageOption.features)

        binding.packageDetailAcceptButton.apply {
            text = packageOption.buttonText
            setOnClickListener {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.PACKAGE,
                    AnalyticsAction.PACKAGE_ACCEPT_TAP,
                    packageOption.assortmentPlan.alias
                )
                (parentFragment as? PackageSelectionFragment)?.updateAccountPackage(packageOption)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AssortmentPackageDetailFragmentBinding {
        return AssortmentPackageDetailFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
