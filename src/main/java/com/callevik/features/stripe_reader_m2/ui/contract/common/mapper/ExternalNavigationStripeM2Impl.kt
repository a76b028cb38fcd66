/*
 * Implements the Stripe M2 navigation from the injected application context. The settings methods
 * start system settings activities directly, while the error and permission methods open feature
 * screens through their screen builders for a result under fixed RequestCode values. No state is
 * kept between calls beyond the context.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.error.model.StripeM2ErrorUiModel
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.openUrlInChromeCustomTab

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ExternalNavigationStripeM2Impl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ExternalNavigationStripeM2 {

    /**
     * Delegates to the shared Context extension and passes tryMultiWindow through unchanged.
     */
    override fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {
        context.openUrlInChromeCustomTab(url, tryMultiWindow)
    }

    override fun navigateToApplicationDetailSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI points the details page at this app instead of a general list of
            // apps.
            data = Uri.fromParts("package", context.packageName, null)
            // The flags are set by assignment here, unlike the addFlags calls below; the result is
            // the same because a new Intent starts with no flags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun navigateToSettingScreen() {
        // This start and the three below add the NEW_TASK flag, as they use the same
        // application context.
        context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openBluetoothSetting() {
        context.startActivity(Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openLocationSetting() {
        context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openAppSettings() {
        context.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Copies the five fields of the UI model into the error screen's builder and opens it under
     * RequestCode.STRIPE_M2_ERROR_REQUEST from the application context.
     */
    override fun navigateToErrorScreen(stripeM2ErrorUiModel: StripeM2ErrorUiModel) {
        StripeM2ErrorFragment.screenBuilder(
            errorCode = stripeM2ErrorUiModel.errorCode,
            errorMessage = stripeM2ErrorUiModel.errorMessage,
            price = stripeM2ErrorUiModel.price,
            currency = stripeM2ErrorUiModel.currency,
            country = stripeM2ErrorUiModel.country,
        ).openForResult(
            context,
            RequestCode.STRIPE_M2_ERROR_REQUEST,
        )
    }

    /**
     * The source is fixed to SELL_SCREEN whoever calls this, and the screen opens under
     * RequestCode.CHECK_STRIPE_M2_PERMISSION.
     */
    override fun navigateToPermissionScreenForResult() {
        DeviceSetupFragment.screenBuilder(StripeM2Source.SELL_SCREEN).openForResult(
            context,
            RequestCode.CHECK_STRIPE_M2_PERMISSION,
        )
    }
}
