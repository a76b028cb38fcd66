package com.callevik.organizer.settings.cardreaderlisting.domain.usecase

import android.app.Application
import android.content.pm.PackageManager
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.integrations.stripe.IsEnableWiseposForAusEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForCAEnabled
import com.callevik.android.integrations.stripe.IsEnableWiseposForUKEnabled
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentDto
import com.callevik.android.integrations.stripe.data.model.MerchantPaymentInfoDto
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.permission.model.Permission
import com.callevik.organizer.permission.service.PermissionCacheService
import com.callevik.organizer.permission.service.PermissionService
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityError
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityStatus
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.user.domain.usecase.GetOrganizationId
import com.callevik.shared.utilities.CallevikComponent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Which card payments a seller gets: an organization admin's come from the organization's payout
 * settings, anyone else's are fixed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetStripeEligibilityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val flagsOn = mutableSetOf<String>()
    private val savedCountries = mutableListOf<String>()
    private var merchantLookups = 0

    private val flags = object : GetFeatureFlagStatus {
        override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>): Status =
            if (featureFlag.key in flagsOn) Status.Enabled else Status.Disabled
    }

    private val dataStore = object : StripeDataStore {
        override suspend fun saveCurrentCountry(countryCode: String) { savedCountries += countryCode }
        override suspend fun saveLocationIdCountry(locationId: String) = Unit
        override val currentCountry: Flow<String> = emptyFlow()
        override val locationId: Flow<String> = emptyFlow()
        override suspend fun deleteAllPreferences() = Unit
        override fun isCallevikPaymentProcessingEnabled(): Flow<Boolean> = emptyFlow()
        override suspend fun saveIsCallevikPaymentProcessingEnabled(isEnabled: Boolean) = Unit
        override suspend fun setPayoutOptionFetched(isFetched: Boolean) = Unit
        override suspend fun isPayoutOptionFetched(): Boolean = false
    }

    @Before
    fun setUp() {
        SharedApplication.application = app
        OrganizerRoom.init(app)
        // The admin check reads the permissions table; the permission sync's web services are not called here.
        val phase2 = IsEnableMobileBffPhase2Enabled(flags)
        CallevikComponent.component = object : OrganizerComponent(app, { "localhost" }, phase2) {
            override val permissionCacheService =
                PermissionCacheService(app, PermissionService(notCalled(), notCalled(), phase2))
        }
    }

    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T

    private fun eligibility(
        organizationId: String?,
        admin: Boolean,
        merchant: Either<NetworkFailure, MerchantPaymentDto> = Either.Right(MerchantPaymentDto(emptyList())),
    ): Either<StripeEligibilityError, StripeEligibilityStatus> = runBlocking {
        organizationId?.let { SettingsUtils.setString(app, SettingsUtils.StringKey.ORGANIZATION_ID, it) }
        if (admin && organizationId != null) {
            OrganizerRoom.instance.permissionDao.createOrUpdate(listOf(Permission(organizationId, "user", PermissionName.ADMIN)))
        }
        val repository = object : MerchantRepository {
            override suspend fun getMerchantPayment(organizationId: String, eventId: String?) =
                merchant.also { merchantLookups++ }
        }
        GetStripeEligibility(
            merchantRepository = repository,
            dispatcher = Dispatchers.Unconfined,
            context = app,
            getOrganizationId = GetOrganizationId(app),
            getWiseposEligibility = GetWiseposEligibility(
                IsEnableWiseposForAusEnabled(flags), IsEnableWiseposForUKEnabled(flags), IsEnableWiseposForCAEnabled(flags)
            ),
            stripeDataStore = dataStore,
            isDisableManualCreditCardForFPPEnabled = IsDisableManualCreditCardForFPPEnabled(flags),
        )()
    }

    private fun payout(country: String, acceptCallevik: Boolean) =
        MerchantPaymentInfoDto(country = country, currency = "", acceptCallevik = acceptCallevik, stripeAccountLocation = "loc-$country")

    private fun deviceHasNfc(has: Boolean) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, has)
    }

    @Test
    fun aSellerWhoIsNotAdminGetsReadersWithoutAMerchantLookup_andTapToPayOnlyWithNfc() {
        deviceHasNfc(false)
        flagsOn += "disable_manual_credit_card_for_fpp"

        val status = eligibility("org-member", admin = false)

        assertEquals(
            Either.Right(StripeEligibilityStatus(isTTPSupported = false, isCardReaderSupported = true, isStripeM2Supported = true, isManualCardReaderSupported = false)),
            status
        )
        assertEquals(0, merchantLookups)
    }

    @Test
    fun anAdminOfAUsOrganizationThatTakesCallevikPaymentsGetsEveryMethod_andItsCountryIsKept() {
        deviceHasNfc(true)

        val status = eligibility("org-us", admin = true, merchant = Either.Right(MerchantPaymentDto(listOf(payout("US", true)))))

        assertEquals(
            Either.Right(StripeEligibilityStatus(isTTPSupported = true, isCardReaderSupported = true, isStripeM2Supported = true, isManualCardReaderSupported = true)),
            status
        )
        assertEquals(listOf("US"), savedCountries)
    }

    @Test
    fun anAdminWithSeveralPayoutSettingsGetsNoWiseposButWhatAnySettingAllows() {
        deviceHasNfc(true)
        flagsOn += "disable_manual_credit_card_for_fpp"

        val status = eligibility(
            "org-two", admin = true,
            merchant = Either.Right(MerchantPaymentDto(listOf(payout("US", true), payout("GB", false))))
        )

        assertEquals(
            Either.Right(StripeEligibilityStatus(isTTPSupported = true, isCardReaderSupported = false, isStripeM2Supported = true, isManualCardReaderSupported = true)),
            status
        )
        assertEquals(emptyList<String>(), savedCountries)
        // A setting that does not take Callevik payments allows nothing, NFC or not.
        assertEquals(
            Either.Right(StripeEligibilityStatus(isTTPSupported = false, isCardReaderSupported = false, isStripeM2Supported = false, isManualCardReaderSupported = false)),
            eligibility("org-two", admin = true, merchant = Either.Right(MerchantPaymentDto(listOf(payout("US", false)))))
        )
    }

    @Test
    fun aUkAdminGetsWiseposOnlyWithTheUkFlag_andNoTapToPayOnAPhoneWithoutNfc() {
        deviceHasNfc(false)
        val gb = Either.Right(MerchantPaymentDto(listOf(payout("GB", true))))

        assertEquals(
            Either.Right(StripeEligibilityStatus(isTTPSupported = false, isCardReaderSupported = false, isStripeM2Supported = false, isManualCardReaderSupported = true)),
            eligibility("org-gb", admin = true, merchant = gb)
        )
        flagsOn += "enable_wisepos_for_uk"
        assertEquals(
            Either.Right(StripeEligibilityStatus(isTTPSupported = false, isCardReaderSupported = true, isStripeM2Supported = false, isManualCardReaderSupported = true)),
            eligibility("org-gb", admin = true, merchant = gb)
        )
    }

    @Test
    fun aFailedMerchantLookupOrNoOrganizationIsANetworkError() {
        assertEquals(
            Either.Left(StripeEligibilityError.NetworkErrorStripe),
            eligibility("org-down", admin = true, merchant = Either.Left(NoInternet("offline")))
        )
        SettingsUtils.setString(app, SettingsUtils.StringKey.ORGANIZATION_ID, null)
        assertEquals(Either.Left(StripeEligibilityError.NetworkErrorStripe), eligibility(null, admin = false))
    }
}
