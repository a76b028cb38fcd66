/*
 * Decides whether the tap-to-pay banner should be shown. It first asks for Stripe eligibility, and
 * a failed result hides the banner. A successful result is checked on the injected dispatcher
 * against the admin permission for the current organization, the status's TTP support flag, a
 * stored view count and the tablet check.
 */
package com.callevik.organizer.event.usecase

import android.content.Context

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.settings.cardreaderlisting.domain.model.StripeEligibilityStatus
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetStripeEligibility
import com.callevik.shared.user.domain.usecase.GetOrganizationId

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ShouldShowTapToPayBannerUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val isTablet: IsTabletUseCase,
    private val getStripeEligibility: GetStripeEligibility,
    private val getOrganizationId: GetOrganizationId,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Inclusive cap: a stored count of 10 still shows the banner, and 11 hides it.
     */
    private val tapToPayBannerMaxVisibleCount = 10

    suspend operator fun invoke(): Boolean = when (val either = getStripeEligibility()) {
        is Either.Left -> false
        is Either.Right -> checkMerchantStatus(either.value)
    }

    private suspend fun checkMerchantStatus(stripeEligibilityStatus: StripeEligibilityStatus) = withContext(dispatcher) {
        val organizationId = getOrganizationId()
        // With no organization id, the permission lookup is skipped and treated as granted.
        val hasAdminPermissions = if (organizationId != null) {
            OrganizerComponent.getComponent()
                .permissionCacheService.hasPermissionForOrganization(organizationId, PermissionName.ADMIN)
        } else {
            true
        }

        // Conditions short-circuit in order, so the settings read and tablet check run only when
        // the earlier ones pass.
        return@withContext hasAdminPermissions &&
            stripeEligibilityStatus.isTTPSupported &&
            getBannerVisibilityCount() <= tapToPayBannerMaxVisibleCount &&
            !isTablet()
    }

    private fun getBannerVisibilityCount(): Int {
        return SettingsUtils.getInteger(context, SettingsUtils.IntegerKey.TTP_BANNER_VIEW_COUNT)
    }
}
