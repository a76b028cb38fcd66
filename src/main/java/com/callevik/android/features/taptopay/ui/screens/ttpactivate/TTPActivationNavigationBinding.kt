/*
 * Carries out the tap-to-pay navigation contract. In-app moves go through the fragment's
 * navigation controller or fragment manager, while settings and store pages are opened by starting
 * Intents from the injected context. The error screen is opened for a result. No state is kept
 * beyond the injected context and use case.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.screens.ttperror.TTPErrorFragment
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.shared.utilities.RequestCode

import javax.inject.Inject

/**
 * Navigation Binding to perform the action for
 * navigating between the screens from external places
 */
class TTPActivationNavigationBinding @Inject constructor(
    private val context: Context,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase
) :
    ExternalNavigationTTP {

    /**
     * Finds the controller of the NavHost that holds the fragment, then navigates to the
     * ready-to-use graph by its id.
     */
    override fun toReadyToUseScreen(fragment: Fragment) =
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.id_ready_to_use_graph)

    override fun navigateToSettingScreen() {
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun navigateToLocationSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun navigateToNFCSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun navigateToBluetoothSettingsScreen() {
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    /**
     * Pops the parent manager's back stack right away; if the stack is empty, nothing is popped.
     */
    override fun navigateToPrevScreen(fragment: Fragment) {
        fragment.parentFragmentManager.popBackStackImmediate()
    }

    /**
     * The package-scheme Uri built from this app's package name points the details page at this
     * app.
     */
    override fun navigateToApplicationDetailSettings() {
        context.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
        )
    }

    /**
     * The four strings go unchanged to the error screen builder, and the screen is opened with the
     * TTP error request code.
     */
    override fun navigateToErrorScreen(
        errorCode: String,
        errorMessage: String,
        price: String,
        currency: String
    ) {
        TTPErrorFragment.screenBuilder(errorCode, errorMessage, price, currency)
            .openForResult(context, RequestCode.TTP_ERROR_REQUEST)
    }

    /**
     * Both store actions pass a fixed store address to the use case and start the Intent it
     * returns.
     */
    override fun updateGooglePlayServices() {
        context.startActivity(playServicesIntentUseCase("https://play.google.com/store/apps/details?id=com.google.android.gms"))
    }

    override fun signupPlayStore() {
        context.startActivity(playServicesIntentUseCase("https://play.google.com/store/apps"))
    }
}
