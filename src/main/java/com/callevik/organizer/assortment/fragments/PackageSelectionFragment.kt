package com.callevik.organizer.assortment.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.organizer.R
import com.callevik.organizer.databinding.AssortmentPackageSelectionFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Same literal key as in PackageDetailsFragment; both read the organization id from their own
 * arguments.
 */
private const val ORGANIZATION_ID = "organization_id"

/**
 * Fragments that shows a view pager with the various packages available to a user along with pricing/details
 * about each.
 */
class PackageSelectionFragment : CommonFragment<AssortmentPackageSelectionFragmentBinding>() {

    companion object {
        fun screenBuilder(organizationId: String): ScreenBuilder {
            return ScreenBuilder(PackageSelectionFragment::class.java)
                .addStringArgument(ORGANIZATION_ID, organizationId)
        }
    }

    @InstanceState(value = ORGANIZATION_ID, required = true)
    internal lateinit var organizationId: String

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AssortmentPackageSelectionFragmentBinding {
        return AssortmentPackageSelectionFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun viewCreated(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            title = getString(R.string.select_a_package)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        // Pages are added in this order, and TabLayoutMediator titles tabs by position, so tab
        // order follows the order of these addPage calls.
        val pagerAdapter = PackagePagerAdapter(childFragmentManager).apply {
            addPage(PlanType.TICKETING_ONLY, organizationId)
            addPage(PlanType.TICKETING_WITH_MANAGED_SERVICE, organizationId)
            addPage(PlanType.TICKETING_WITH_MANAGED_SERVICE_AND_BRANDING, organizationId)
        }
        binding.packageSelectionPager.adapter = pagerAdapter

        TabLayoutMediator(
            binding.tabLayout,
            binding.packageSelectionPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
    }

    /**
     * Back always finishes the host activity with RESULT_CANCELED and an empty Intent, rather than
     * popping a fragment, so the caller sees a cancel.
     */
    override fun onBackPressed() {
        requireActivity().run {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    /**
     * Called by child page fragments through parentFragment; only the plan's assortmentName is
     * sent, together with organizationId.
     */
    fun updateAccountPackage(packageOption: PackageOption) {
        viewModel.updatePlan(organizationId, packageOption.assortmentPlan.assortmentName)
    }
}
