/*
 * Runs a three-step flow inside one fragment: an intro card, a country list, and a pager of
 * package options, with currentPage (0, 1, 2) recording which frame is shown. The
 * country-to-currency map is fetched only while it is empty and is kept as instance state. Tapping
 * the country button fetches every fee page for the chosen country's currency, builds the pager
 * from the two package fees and slides to the package frame. Back presses reverse the slides, or
 * first dismiss an error state. A chosen package either starts a phone call or saves the plan on
 * the organization and closes the screen with that option as the result.
 */
package com.callevik.organizer.assortment.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.kotlin.dispatchInsetsToAllChildren
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.assortment.FeeRate
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.common.CountriesCurrenciesResponse
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.assortment.utilities.AssortmentUtils
import com.callevik.organizer.assortment.utilities.CountryCodeUtils
import com.callevik.organizer.assortment.utilities.CallevikPhoneUtils
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.AssortmentPackageSelectionCountryItemHolderBinding
import com.callevik.organizer.databinding.AssortmentPackageSelectionFragmentBinding
import com.callevik.organizer.organization.api.setAssortmentPlanAndSync
import com.callevik.shared.database.CountryDao
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PackageSelectionFragment : Hilt_PackageSelectionFragment<AssortmentPackageSelectionFragmentBinding>() {

    @Inject
    protected lateinit var authentication: @JvmSuppressWildcards Authentication

    /**
     * Keyed "organization_id", the same key screenBuilder puts the extra under; it is passed on to
     * every pager page and to the plan update.
     */
    @InstanceState(required = true, value = "organization_id")
    lateinit var organizationId: String

    /**
     * Selected country; stays null until setCountryList picks the device country or
     * Country.getDefault(), and openIntro and openCountry do nothing while it is null.
     */
    @InstanceState
    private var country: Country? = null

    /**
     * 0 is the intro card, 1 the country list, 2 the package pager; showCurrentPage and
     * onBackPressed switch on it, and each slide method sets it before animating.
     */
    @InstanceState
    private var currentPage = 0

    /**
     * Last fee result that contained both fees; createBinding rebuilds the pager from it, so a
     * recreated view can show page 2 without fetching again.
     */
    @InstanceState
    private var feeRates: FeeRateResult? = null

    /**
     * Not instance state: each fragment instance starts with an empty adapter that setCountryList
     * fills.
     */
    private val adapter = CountryListAdapter()

    /**
     * Maps each loaded country to its currency code; an empty map means nothing was loaded yet and
     * makes createBinding call getCountries.
     */
    @InstanceState
    private var countriesCurrencies = HashMap<Country, String>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AssortmentPackageSelectionFragmentBinding {
        val b = AssortmentPackageSelectionFragmentBinding.inflate(inflater, container, false)

        ViewCompat.setOnApplyWindowInsetsListener(b.stateLayout) { v, insets -> v.dispatchInsetsToAllChildren(insets) }

        // The block receives all three as non-null values, so the pager is rebuilt only when a fee
        // result and a country were both kept.
        ifNotNull(feeRates?.essentialsPackageFee, feeRates?.professionalPackageFee, country) {
            essentialsFee: FeeRate, professionalFee: FeeRate, currentCountry: Country ->
            b.optionsPager.adapter = PackageOptionsAdapter(
                requireContext(),
                childFragmentManager,
                essentialsFee,
                professionalFee,
                currentCountry.code,
                organizationId,
            )
            // Starts on the second option rather than the first.
            b.optionsPager.currentItem = 1
        }
        // Converts 16 dp to pixels for the gap between pages, e.g. 32 px at a display density of
        // 2.0.
        b.optionsPager.pageMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics,
        ).toInt()

        b.selectCountry.adapter = adapter

        // A restored map is reused as is; only an empty one triggers a network load.
        if (countriesCurrencies.isEmpty()) {
            getCountries()
        } else {
            setCountryList()
        }

        b.closeIntroFrame.setOnClickListener { goBack() }
        b.closeCountryFrame.setOnClickListener { goBack() }
        b.closePackageFrame.setOnClickListener { goBack() }
        b.fabIntro.setOnClickListener { closeIntro() }
        // The move to page 2 happens only after getPlanFees gets both fees back.
        b.fabCountry.setOnClickListener { getPlanFees() }

        return b
    }

    override fun onResume() {
        super.onResume()
        // Makes the visible frame match currentPage, including a value restored after recreation.
        showCurrentPage()
    }

    private fun showCurrentPage() {
        val b = binding ?: return
        when (currentPage) {
            0 -> {
                b.countrySelectionFrame.visibility = View.GONE
                b.packageSelectionFrame.visibility = View.GONE
                b.introCardFrame.visibility = View.VISIBLE
                // Posted so the animation reads introImage's size after layout; before layout the
                // width and height used as start offsets would be zero.
                b.introCardFrame.post { animateInitialScreen() }
            }
            1 -> {
                b.introCardFrame.visibility = View.GONE
                b.packageSelectionFrame.visibility = View.GONE
                b.countrySelectionFrame.visibility = View.VISIBLE
            }
            2 -> {
                b.countrySelectionFrame.visibility = View.GONE
                b.introCardFrame.visibility = View.GONE
                b.packageSelectionFrame.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.PACKAGE_MESSAGING_VIEW, "")
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        // The details screen opened by a pager page's learn more button returns a PackageOption
        // under this request code, and that choice closes this screen just like a pick from the
        // pager.
        if (requestCode === RequestCode.PACKAGE_SELECTION && result is PackageOption) {
            goBackWithResult(result)
        }
    }

    override fun onBackPressed() {
        val b = binding ?: return
        // An error overlay is dismissed first; only then does back step from page 2 to 1, from 1
        // to 0, or leave the screen from page 0.
        when {
            b.stateLayout.state == IStateLayout.State.ERROR -> b.stateLayout.showContentState()
            currentPage == 0 -> super.onBackPressed()
            currentPage == 1 -> openIntro()
            currentPage == 2 -> openCountry()
        }
    }

    /**
     * Each play call adds an animator with no ordering to the others, so the fade and both image
     * slides run together for 300 ms; the image starts one full height down and half its width to
     * the right.
     */
    private fun animateInitialScreen() {
        val b = binding ?: return
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(b.introCardFrame, "alpha", 0f, 1f))
        set.play(ObjectAnimator.ofFloat(b.introImage, "translationY", b.introImage.height.toFloat(), 0f))
        set.play(ObjectAnimator.ofFloat(b.introImage, "translationX", (b.introImage.width / 2).toFloat(), 0f))
        set.duration = 300
        set.start()
    }

    @VisibleForTesting
    internal fun setCountryList() {
        val b = binding ?: return
        val context = context ?: return
        b.stateLayout.showContentState()
        // Tries the device's country code among the loaded countries, looks the match up through
        // CountryDao, and falls back to Country.getDefault(); that default may lack a currency
        // entry.
        if (country == null) {
            val countryCode = CountryCodeUtils.getCountryCode(context)
            country = countriesCurrencies.keys.firstOrNull { it.code == countryCode }
                ?.let { CountryDao.get().getCountryFromCode(it.code) }
                ?: Country.getDefault()
        }

        // Row order follows the HashMap's key order; nothing here sorts it.
        val countries = ArrayList(countriesCurrencies.keys)
        adapter.setCountries(countries)
        if (countries.isNotEmpty() && country != null && countries.contains(country)) {
            // Keep the previous row visible above the selected country
            var scrollPos = countries.indexOf(country)
            // A country at index 5 scrolls to row 4, while one at index 0 stays at 0.
            if (scrollPos > 0) {
                scrollPos--
            }
            b.selectCountry.scrollToPosition(scrollPos)
        }
    }

    @VisibleForTesting
    internal fun getCountries() = launch {
        try {
            val countriesApi = OrganizerComponent.component.systemService.getPaymentCountriesCurrencies()
                ?: throw RuntimeException("SimpleCall<${CountriesCurrenciesResponse::class.java.simpleName}> is null. Did you mock it properly? ")
            val response = suspendingNetworkCall {
                countriesApi.execute()
            }
            val dao = CountryDao.get()
            val currencies = HashMap<Country, String>()
            // A code that CountryDao cannot resolve, or one without a currency value, is left out
            // of the map, so the list shows only countries that have a currency code.
            for (countryCode in response.defaults.keys) {
                val countryCurrency = response.defaults[countryCode]
                val country = dao.getCountryFromCode(countryCode)
                if (country != null && countryCurrency != null) {
                    currencies[country] = ParcelableCurrency.getCurrency(countryCurrency).code
                }
            }
            // The whole map is replaced before the list is rebuilt from its keys.
            countriesCurrencies = currencies
            setCountryList()
        } catch (e: ConnectionException) {
            showLoadCountriesError(e)
        }
    }

    @VisibleForTesting
    internal fun showLoadCountriesError(exception: ConnectionException) {
        binding ?: return
        // Retrying switches to the loading state and reruns the whole country load.
        binding?.stateLayout?.showNetworkError(exception) {
            binding?.stateLayout?.showLoadingState()
            getCountries()
        }
    }

    @VisibleForTesting
    internal fun showSetPackageFail(exception: ConnectionException, assortmentPackage: PackageOption) {
        binding ?: return
        // Retrying goes through updateAccountPackage again, so the PACKAGE_3 phone-call check is
        // repeated.
        binding?.stateLayout?.showNetworkError(exception) { updateAccountPackage(assortmentPackage) }
    }

    /**
     * Called by a pager page's main button; PACKAGE_3 starts a phone call and saves nothing, any
     * other plan is saved through updateAssortmentPackage.
     */
    fun updateAccountPackage(assortmentPackage: PackageOption) {
        val context = context ?: return
        if (assortmentPackage.assortmentPlan === AssortmentPlan.PACKAGE_3) {
            CallevikPhoneUtils.callToCallevik(context)
        } else {
            updateAssortmentPackage(assortmentPackage)
        }
    }

    /**
     * Redraws every row so the selection mark moves to the new country; fees are not fetched until
     * the country button is tapped.
     */
    private fun selectCountry(current: Country) {
        country = current
        adapter.notifyDataSetChanged()
    }

    private fun closeIntro() {
        val b = binding ?: return
        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.PACKAGE_MESSAGING_TAP, "")
        // The country frame is made visible before the post, so it is measured and its width can
        // serve as the slide distance.
        b.countrySelectionFrame.visibility = View.VISIBLE
        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.COUNTRY_VIEW, "")
        currentPage = 1
        // Intro slides out to the left while the country list slides in from the right, both over
        // 300 ms.
        b.countrySelectionFrame.post {
            val set = AnimatorSet()
            set.addListener(object : AnimatorListenerAdapter() {
                // Hiding the old frame and zeroing both translations here leaves each frame at
                // rest for the next slide or for showCurrentPage.
                override fun onAnimationEnd(animation: Animator) {
                    b.introCardFrame.visibility = View.GONE
                    b.introCardFrame.translationX = 0f
                    b.countrySelectionFrame.translationX = 0f
                }
            })
            set.duration = 300
            set.playTogether(
                ObjectAnimator.ofFloat(
                    b.introCardFrame,
                    "translationX",
                    0f,
                    (-b.introCardFrame.width).toFloat(),
                ),
                ObjectAnimator.ofFloat(
                    b.countrySelectionFrame,
                    "translationX",
                    b.countrySelectionFrame.width.toFloat(),
                    0f,
                ),
            )
            set.start()
        }
    }

    /**
     * Reverse of closeIntro: the intro comes back from the left while the country list leaves to
     * the right.
     */
    private fun openIntro() {
        val b = binding ?: return
        country ?: return
        b.introCardFrame.visibility = View.VISIBLE
        currentPage = 0

        val set = AnimatorSet()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                b.countrySelectionFrame.visibility = View.GONE
                b.introCardFrame.translationX = 0f
                b.countrySelectionFrame.translationX = 0f
            }
        })
        set.duration = 300
        set.playTogether(
            ObjectAnimator.ofFloat(
                b.introCardFrame,
                "translationX",
                (-b.introCardFrame.width).toFloat(),
                0f,
            ),
            ObjectAnimator.ofFloat(
                b.countrySelectionFrame,
                "translationX",
                0f,
                b.countrySelectionFrame.width.toFloat(),
            ),
        )
        set.start()
    }

    /**
     * Needs a kept country with a currency code; it then loads every fee page for all plans and
     * requires both the PACKAGE_1 and PACKAGE_2 fees before moving on.
     */
    private fun getPlanFees() = launch {
        val b = binding ?: return@launch
        val country = country ?: return@launch
        // A country picked from the list has a currency entry; the default fallback may not, and
        // then nothing is requested until a row is picked.
        val currency = countriesCurrencies[country] ?: return@launch
        b.stateLayout.showLoadingState()
        // An empty code stops here with an AssertionError, which the ConnectionException catch
        // below does not handle.
        if (currency.isEmpty()) {
            throw AssertionError("currency is null")
        }
        try {
            val fees = getAllPagesSuspending { pagination ->
                OrganizerComponent.component.feesService.getAssortmentsFees(
                    country.code,
                    currency,
                    AssortmentPlan.ANY.serializedName!!,
                    pagination,
                )
            }
            // The block runs only when both fees are found; a null result here means it was
            // skipped because a fee was missing.
            val result = ifNotNull(
                AssortmentUtils.obtainPackageFee(fees, AssortmentPlan.PACKAGE_1),
                AssortmentUtils.obtainPackageFee(fees, AssortmentPlan.PACKAGE_2),
            ) { essentialsPackageFee, professionalPackageFee ->
                onGetPlanFeesSuccess(FeeRateResult(essentialsPackageFee, professionalPackageFee))
            }
            if (result == null) {
                // Thrown inside the try, so a missing fee takes the same error-and-retry path as a
                // failed request.
                throw ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE)
            }
        } catch (exception: ConnectionException) {
            onGetPlanFeesError(exception)
        }
    }

    /**
     * Keeps the fees for recreation, rebuilds the pager from them, logs the country and package
     * events, then slides from the country list to the package pager.
     */
    private fun onGetPlanFeesSuccess(feeRates: FeeRateResult) {
        val b = binding ?: return
        val country = country ?: return
        val context = context ?: return
        Analytics.logAnalyticsEvent(
            context,
            analyticsCategory,
            AnalyticsAction.COUNTRY_TAP,
            country.code,
        )
        this.feeRates = feeRates

        ifNotNull(feeRates.essentialsPackageFee, feeRates.professionalPackageFee) { essentialsFee, professionalFee ->
            b.optionsPager.adapter = PackageOptionsAdapter(
                context,
                childFragmentManager,
                essentialsFee,
                professionalFee,
                country.code,
                organizationId,
            )
            b.optionsPager.currentItem = 1
        }

        b.packageSelectionFrame.visibility = View.VISIBLE
        if (this.country != null) {
            Analytics.logAnalyticsEvent(
                context,
                analyticsCategory,
                AnalyticsAction.PACKAGE_VIEW,
                country.code,
            )
        }
        currentPage = 2
        b.packageSelectionFrame.post {
            val set = AnimatorSet()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    b.countrySelectionFrame.visibility = View.GONE
                    b.countrySelectionFrame.translationX = 0f
                    b.packageSelectionFrame.translationX = 0f
                }
            })
            set.duration = 300
            set.playTogether(
                ObjectAnimator.ofFloat(
                    b.countrySelectionFrame,
                    "translationX",
                    0f,
                    (-b.countrySelectionFrame.width).toFloat(),
                ),
                ObjectAnimator.ofFloat(
                    b.packageSelectionFrame,
                    "translationX",
                    b.packageSelectionFrame.width.toFloat(),
                    0f,
                ),
            )
            // The loading overlay from getPlanFees is cleared only when the slide starts, after
            // the package frame has been laid out.
            b.stateLayout.showContentState()
            set.start()
        }
    }

    private fun onGetPlanFeesError(exception: ConnectionException) {
        binding ?: return
        // Retrying reruns getPlanFees with whatever country is selected at that moment.
        binding?.stateLayout?.showNetworkError(exception) { getPlanFees() }
    }

    /**
     * Reverse of the slide to page 2: the country list returns from the left while the pager
     * leaves to the right.
     */
    private fun openCountry() {
        val b = binding ?: return
        country ?: return
        b.countrySelectionFrame.visibility = View.VISIBLE
        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.COUNTRY_VIEW, "")
        currentPage = 1

        val set = AnimatorSet()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                b.packageSelectionFrame.visibility = View.GONE
                b.countrySelectionFrame.translationX = 0f
                b.packageSelectionFrame.translationX = 0f
            }
        })
        set.duration = 300
        set.playTogether(
            ObjectAnimator.ofFloat(
                b.countrySelectionFrame,
                "translationX",
                (-b.countrySelectionFrame.width).toFloat(),
                0f,
            ),
            ObjectAnimator.ofFloat(
                b.packageSelectionFrame,
                "translationX",
                0f,
                b.packageSelectionFrame.width.toFloat(),
            ),
        )
        set.start()
    }

    /**
     * Shows the saving state, then saves the plan on the organization; success closes the screen
     * with the package as the result, and a ConnectionException shows an error with a retry.
     */
    fun updateAssortmentPackage(assortmentPackage: PackageOption) = launch {
        val context = context ?: return@launch
        binding?.stateLayout?.showSavingState()
        try {
            OrganizerComponent.component.organizationService.setAssortmentPlanAndSync(
                context,
                authentication,
                organizationId,
                assortmentPackage.assortmentPlan,
            )
            goBackWithResult(assortmentPackage)
        } catch (exception: ConnectionException) {
            showSetPackageFail(exception, assortmentPackage)
        }
    }

    /**
     * Holds the two fees as a GsonParcelable so they can be kept as instance state across
     * recreation.
     */
    data class FeeRateResult(
        var essentialsPackageFee: FeeRate?,
        var professionalPackageFee: FeeRate?,
    ) : GsonParcelable() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(FeeRateResult::class.java)
        }
    }

    /**
     * The page list is built once from the two fee rates and the country code; a new adapter is
     * made each time fees arrive, not updated in place.
     */
    class PackageOptionsAdapter(
        context: Context,
        fm: FragmentManager,
        essentialsFeeRate: FeeRate,
        professionalFeeRate: FeeRate,
        countryCode: String,
        val organizationId: String,
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var packageOptions: List<PackageOption> = AssortmentUtils.buildAllPackages(
            context,
            essentialsFeeRate,
            professionalFeeRate,
            countryCode,
        )

        override fun getCount() = packageOptions.size

        override fun getPageTitle(position: Int) = packageOptions[position].title

        override fun getItem(position: Int) =
            PackageSelectionViewPagerFragment.makeFragment(organizationId, packageOptions[position])

        /**
         * Returning null keeps no pager state, so after recreation the pages come from the adapter
         * that createBinding builds again.
         */
        override fun saveState(): Parcelable? = null
    }

    /**
     * Inner so that bind can compare each row with the fragment's selected country and forward
     * taps to selectCountry.
     */
    inner class CountryHolder(
        private val rowBinding: AssortmentPackageSelectionCountryItemHolderBinding,
    ) : RecyclerView.ViewHolder(rowBinding.root) {

        fun bind(current: Country) {
            rowBinding.countryName.text = current.localizedTitle
            rowBinding.selectionMark.visibility =
                if (current.code == country?.code) View.VISIBLE else View.GONE
            rowBinding.root.setOnClickListener { selectCountry(current) }
        }
    }

    /**
     * Uses the row position as the stable id, and setCountries swaps in a whole new list with a
     * full refresh.
     */
    private inner class CountryListAdapter : RecyclerView.Adapter<CountryHolder>() {
        private val countries = ArrayList<Country>()

        init {
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
            val binding = AssortmentPackageSelectionCountryItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return CountryHolder(binding)
        }

        override fun onBindViewHolder(holder: CountryHolder, position: Int) {
            holder.bind(countries[position])
        }

        override fun getItemCount() = countries.size

        internal fun setCountries(country: List<Country>) {
            countries.clear()
            countries.addAll(country)
            notifyDataSetChanged()
        }

        override fun getItemId(position: Int): Long = position.toLong()
    }

    companion object {
        /**
         * Puts the organization id under the same "organization_id" key as the organizationId
         * field and tags the screen with the PACKAGE analytics category.
         */
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder =
            ScreenBuilder(PackageSelectionFragment::class.java)
                .putExtra("organization_id", organizationId)
                .setAnalyticsCategory(AnalyticsCategory.PACKAGE)
                .setTransitions(0, R.anim.fade_out)
    }
}
