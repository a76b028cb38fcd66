/*
 * Carries out the tap-to-pay navigation requests in one of four ways: moving within the navigation
 * graph, popping the fragment back stack, starting an activity from the injected Context, or
 * opening a screen that returns a result. System settings pages are reached through standard
 * Settings intent actions. Play Store pages go through PlayServicesIntentUseCase, which turns a
 * URL into the intent that is started. Only the two methods that take a Fragment need a hosted
 * fragment. The others use only the Context, and the screens that report back are keyed by
 * RequestCode values.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPErrorUiModel
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.openUrlInChromeCustomTab

import javax.inject.Inject

class TTPActivationNavigationBinding @Inject constructor(
    private val context: Context,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase
) : ExternalNavigationTTP {

    /**
     * Finds the NavController of the nearest NavHostFragment above the given fragment, so the
     * fragment must sit inside a navigation host or the lookup fails with an exception.
     */
    override fun toReadyToUseScreen(fragment: Fragment) {
        NavHostFragment
            .findNavController(fragment)
            .navigate(R.id.id_ready_to_use_graph)
    }

    override fun navigateToLocationSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun navigateToBluetoothSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    /**
     * The pop runs synchronously, and its boolean result is ignored, so an empty back stack simply
     * leaves the screen unchanged.
     */
    override fun navigateToPrevScreen(fragment: Fragment) {
        fragment.parentFragmentManager.popBackStackImmediate()
    }

    /**
     * Every field of the error model is passed to the error screen, and the TTP_ERROR_REQUEST code
     * lets the caller tell this screen's result apart from others.
     */
    override fun navigateToErrorScreen(ttpErrorUiModel: TTPErrorUiModel) {
        TTPErrorFragment.screenBuilder(
            errorCode = ttpErrorUiModel.errorCode,
            errorMessage = ttpErrorUiModel.errorMessage,
            price = ttpErrorUiModel.price,
            currency = ttpErrorUiModel.currency,
            country = ttpErrorUiModel.country
        ).openForResult(
            context,
            RequestCode.TTP_ERROR_REQUEST
        )
    }

    /**
     * The use case turns the Play Services store details URL into the intent that is launched.
     */
    override fun updateGooglePlayServices() {
        context.startActivity(
            playServicesIntentUseCase(PLAY_SERVICES_URI)
        )
    }

    override fun signupPlayStore() {
        context.startActivity(
            playServicesIntentUseCase("https://play.google.com/store/apps")
        )
    }

    override fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean) {
        context.openUrlInChromeCustomTab(url, tryMultiWindow)
    }

    override fun navigateToApplicationDetailSettings() {
        // The URI is built from this app's package name, so the settings page that opens is this
        // app's own details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        context.startActivity(intent)
    }

    override fun navigateToSettingScreen() {
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun openBluetoothSetting() {
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    override fun openLocationSetting() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun navigateToPermissionScreenForResult() {
        // Opens device setup with the PAYMENT source, and its outcome comes back under
        // CHECK_TTP_PERMISSION.
        TTPDeviceSetupFragment.screenBuilder(TTPSource.PAYMENT).openForResult(
            context,
            RequestCode.CHECK_TTP_PERMISSION
        )
    }

    override fun navigateToNFCSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    private companion object {
        const val PLAY_SERVICES_URI =
            "https://play.google.com/store/apps/details?id=com.google.android.gms"
    }
}
