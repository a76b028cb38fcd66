/*
 * Shows the details of one assortment package and lets the user either phone for PACKAGE_3 or
 * switch the organization to the shown plan. The package and the organization id arrive as
 * instance state put there by screenBuilder. When no package was given, onResume loads PACKAGE_2
 * fees over the network, builds a professional package from them and then renders. renderUI fills
 * the header, prices and feature list and wires the process button, whose upgrade path saves the
 * plan in a coroutine and returns the package as the result. A network failure in either coroutine
 * shows a retryable error that reruns the same step.
 */
package com.callevik.organizer.assortment.fragments

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.utilities.ToolbarFadeInOutNestedScrollViewOnScrollChangeListener
import com.callevik.legacy.models.assortment.FeeRate
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.assortment.utilities.AssortmentUtils
import com.callevik.organizer.assortment.utilities.CallevikPhoneUtils
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.AssortmentPackageDetailsFragmentBinding
import com.callevik.organizer.databinding.AssortmentPackageDetailsItemBinding
import com.callevik.organizer.organization.api.setAssortmentPlanAndSync
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class PackageDetailsFragment : Hilt_PackageDetailsFragment<AssortmentPackageDetailsFragmentBinding>() {

    /**
     * Null means the package must be built from fetched fees. Once onGetPlanFeesSuccess sets it,
     * later resumes render directly instead of fetching again.
     */
    @InstanceState("package")
    var packageOption: PackageOption? = null

    /**
     * Marked required; screenBuilder always puts it under the same key, and updateAccountPackage
     * sends it with the plan change.
     */
    @InstanceState(INSTANCE_ORGANIZATION_ID, required = true)
    lateinit var organizationId: String

    @Inject protected lateinit var authentication: Authentication

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AssortmentPackageDetailsFragmentBinding? {
        val binding = AssortmentPackageDetailsFragmentBinding.inflate(
            inflater, container, false
        ).also {
            // The toolbar is registered before the scroll listener below, which receives the same
            // toolbar instance.
            setToolbar(it.toolbar)

            // Fades the toolbar as the header image scrolls, and also recolours the back arrow to
            // match.
            it.scrollview.setOnScrollChangeListener(
                object : ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(
                    toolbar = it.toolbar,
                    backgroundView = it.image
                ) {

                    // The navigation icon is tinted a grey that follows alpha: 0 gives rgb(0,0,0),
                    // 0.5 gives rgb(127,127,127) and 1 gives rgb(255,255,255). In night mode the
                    // tint is left unchanged.
                    override fun setToolbarAlpha(alpha: Float) {
                        super.setToolbarAlpha(alpha)
                        // The listener can fire after the fragment is detached, so it stops when
                        // there is no activity or no icon.
                        val activity = activity ?: return
                        val drawable = toolbar.navigationIcon ?: return
                        if (!SettingsUtils.getBoolean(activity, SettingsUtils.BooleanKey.NIGHT_MODE)) {
                            val value = (alpha * 255).toInt()
                            DrawableCompat.setTint(
                                drawable,
                                Color.rgb(value, value, value)
                            )
                        }
                    }
                }
            )

            // The features list sits inside the scroll view, so it scrolls with the page rather
            // than on its own.
            it.features.isNestedScrollingEnabled = false
        }

        return binding
    }

    override fun onResume() {
        super.onResume()

        // The first resume without a package starts the fee request. Otherwise the screen is drawn
        // from the stored package.
        if (packageOption == null) {
            getUpgradePlanFees()
        } else {
            renderUI()
        }
    }

    private fun renderUI() {
        // Does nothing until both the view and the package exist. It is called again from
        // onGetPlanFeesSuccess once the package is built.
        val binding = this.binding ?: return
        val packageOption = packageOption ?: return

        setActionBarTitle(packageOption.title)
        binding.image.setImageResource(packageOption.detailPicture)
        binding.detailsPackageTitle.text = packageOption.title
        binding.detailsPackageDescription.text = packageOption.description

        // For PACKAGE_3 both price lines are hidden whatever text they hold.
        if (packageOption.assortmentPlan === AssortmentPlan.PACKAGE_3) {
            binding.detailsPackagePriceDescription.visibility = View.GONE
            binding.detailsPackagePriceComment.visibility = View.GONE
        } else {
            // Text is trimmed before the check, so a value of only spaces such as "  " hides the
            // line.
            if (!TextUtils.isEmpty(packageOption.priceDescription.trim())) {
                binding.detailsPackagePriceDescription.visibility = View.VISIBLE
                binding.detailsPackagePriceDescription.text = packageOption.priceDescription
            } else {
                binding.detailsPackagePriceDescription.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(packageOption.priceCommentFull.trim())) {
                binding.detailsPackagePriceComment.visibility = View.VISIBLE
                binding.detailsPackagePriceComment.text = packageOption.priceCommentFull
            } else {
                binding.detailsPackagePriceComment.visibility = View.GONE
            }
        }

        // When a disclaimer is shown, its wording depends on whether the payment fee is already
        // included in the price.
        if (packageOption.displayPriceDisclaimer) {
            binding.detailsPackagePrice.text = String.format("%s", packageOption.price)
            binding.priceDisclaimer.visibility = View.VISIBLE
            binding.priceDisclaimer.text = if (packageOption.isPaymentFeeIncluded) {
                getString(R.string.package_selection_taxes_apply)
            } else {
                getString(R.string.package_selection_payment_and_taxes_apply)
            }
        } else {
            binding.detailsPackagePrice.text = packageOption.price
            binding.priceDisclaimer.visibility = View.GONE
        }

        binding.processButton.text = packageOption.buttonText

        // The feature list is rebuilt on every render, so a new adapter replaces the old one on
        // each resume.
        binding.features.adapter = FeaturesAdapter(packageOption.detailedPackageFeatures.toMutableList())

        // The click handler uses this reference to read the context at tap time, not at render
        // time.
        val fragment = this

        binding.processButton.setOnClickListener {
            val context = fragment.context ?: return@setOnClickListener

            // This event is logged for every plan, with the plan's serialized name as the label.
            // Upgrades also log a second event with an empty label.
            Analytics.logAnalyticsEvent(
                context, AnalyticsCategory.PACKAGE, AnalyticsAction.PACKAGE_LEARN_MORE_SELECT_TAP,
                packageOption.assortmentPlan.serializedName
            )

            if (packageOption.assortmentPlan === AssortmentPlan.PACKAGE_3) {
                CallevikPhoneUtils.callToCallevik(context)
            } else {
                Analytics.logAnalyticsEvent(
                    context, AnalyticsCategory.PACKAGE,
                    AnalyticsAction.UPGRADE_TAP, ""
                )

                fragment.updateAccountPackage()
            }
        }
    }

    // Loads the professional package fees when no package was passed in
    private fun getUpgradePlanFees() {
        // Without a view or a context nothing is loaded and the state layout is left as it is.
        val binding = this.binding ?: return
        val context = this.context ?: return

        val currentEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // Throws AssertionError when the current event has no online checkout settings; the
        // country and currency for the request come from here.
        val checkoutSettings = currentEvent.nonOfflineCheckoutSettings ?: throw AssertionError("checkout settings are null")

        // The loading state stays up until onGetPlanFeesSuccess shows the content or
        // onGetPlanFeesError shows an error.
        binding.stateLayout.showLoadingState()

        upgradePlanFee(
            checkoutSettings.countryCode,
            checkoutSettings.currencyCode
        ).start()
    }

    /**
     * Turns the fetched fee into the professional package, stores it so later resumes skip the
     * fetch, then renders and reveals the content.
     */
    private fun onGetPlanFeesSuccess(feeRate: FeeRate, countryCode: String) {
        val context = this.context ?: return

        packageOption = AssortmentUtils.buildProfessionalPackage(
            context,
            feeRate,
            countryCode
        )

        renderUI()
        binding?.stateLayout?.showContentState()
    }

    private fun onGetPlanFeesError(exception: ConnectionException) {
        // Retry calls getUpgradePlanFees, which shows the loading state again before relaunching
        // the request.
        binding?.stateLayout?.showNetworkError(exception) {
            getUpgradePlanFees()
        }
    }

    /**
     * Builds the coroutine unstarted from here; getUpgradePlanFees starts it. Only
     * ConnectionException is turned into the error state.
     */
    private fun upgradePlanFee(countryCode: String, currencyCode: String): Job =
        launch {
            try {
                // getAllPagesSuspending calls the lambda once per page, passing its paging
                // argument as it, and gathers the results before the PACKAGE_2 fee is picked from
                // them.
                val fees = getAllPagesSuspending {
                    OrganizerComponent.getComponent().feesService.getAssortmentsFees(
                        countryCode,
                        currencyCode,
                        AssortmentPlan.PACKAGE_2.serializedName!!,
                        it
                    )
                }.let {
                    AssortmentUtils.obtainPackageFee(
                        it,
                        AssortmentPlan.PACKAGE_2
                    )
                }

                onGetPlanFeesSuccess(
                    fees!!,
                    countryCode
                )
            } catch (exception: ConnectionException) {
                onGetPlanFeesError(exception)
            }
        }

    /**
     * Starts at once. It reads the package when the coroutine runs, so it saves whatever package
     * is current at that moment.
     */
    private fun updateAccountPackage(): Job =
        launch {
            try {
                // Any missing value ends the coroutine quietly, before the saving state is shown.
                val currentPackage = packageOption ?: return@launch
                val binding = this@PackageDetailsFragment.binding ?: return@launch
                val context = this@PackageDetailsFragment.context ?: return@launch

                binding.stateLayout.showSavingState()

                OrganizerComponent.getComponent().organizationService.setAssortmentPlanAndSync(
                    context,
                    authentication,
                    organizationId,
                    currentPackage.assortmentPlan
                )

                // Runs only after the plan change and sync return without throwing, and hands the
                // chosen package back to the previous screen.
                goBackWithResult(currentPackage)
            } catch (exception: ConnectionException) {
                onUpdateAccountPackageError(exception)
            }
        }

    private fun onUpdateAccountPackageError(e: ConnectionException) {
        // Retry relaunches the whole update, including showing the saving state again.
        binding?.stateLayout?.showNetworkError(e) {
            updateAccountPackage()
        }
    }

    /**
     * One row per feature with a single view type.
     */
    private inner class FeaturesAdapter(val features: List<PackageOption.DetailedPackageFeature>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rowBinding = AssortmentPackageDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return FeatureHolder(rowBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FeatureHolder).bind(features[position])
        }

        override fun getItemCount(): Int = features.size
    }

    private inner class FeatureHolder(internal val rowBinding: AssortmentPackageDetailsItemBinding) : RecyclerView.ViewHolder(rowBinding.root) {

        /**
         * feature.icon is a drawable resource id, loaded with the row's own context.
         */
        fun bind(feature: PackageOption.DetailedPackageFeature) {
            rowBinding.title.text = feature.title
            rowBinding.description.text = feature.description
            rowBinding.icon.setImageDrawable(
                ContextCompat.getDrawable(rowBinding.root.context, feature.icon)
            )
        }
    }

    companion object {
        private const val INSTANCE_ORGANIZATION_ID = "organization_id"

        /**
         * Passing null for packageOption makes the screen fetch PACKAGE_2 fees on resume. The
         * "package" and organization id keys match the InstanceState names on the fields.
         */
        fun screenBuilder(organizationId: String, packageOption: PackageOption?) =
            ScreenBuilder(PackageDetailsFragment::class.java)
                .putExtra(INSTANCE_ORGANIZATION_ID, organizationId)
                .setTransitions(
                    R.anim.grow_in,
                    R.anim.fade_out
                ).putExtra("package", packageOption)
    }
}
