/*
 * Implements ExternalNavigationTTP by turning each request into a navigation action on a passed
 * Fragment or an Intent started from the injected Context. Settings requests open system settings
 * screens, activation and error requests build fragment screens, and Play requests go through
 * PlayServicesIntentUseCase with a Play Store address.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.presentation.navigation.ExternalNavigationTTP
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment
import com.callevik.android.features.taptopay.ui.presentation.screens.ttperror.TTPErrorFragment
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.legacy.models.common.Price
import javax.inject.Inject

internal class TTPActivationNavigationBinding @Inject constructor(
    private val context: Context,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase,
) : ExternalNavigationTTP {

    override fun toReadyToUseScreen(fragment: Fragment) {
        // Resolves the controller from the fragment's host, so the fragment must sit inside a
        // NavHostFragment.
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigate(R.id.id_ready_to_use_graph)
    }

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

    override fun navigateToPrevScreen(fragment: Fragment) {
        // Pops the top entry at once, running pending transactions synchronously; with an empty
        // back stack it pops nothing.
        fragment.parentFragmentManager.popBackStackImmediate()
    }

    override fun navigateToApplicationDetailSettings() {
        // A package URI built from this app's own package name makes settings open this app's
        // details page.
        context.startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            ).also { intent ->
                intent.data = Uri.fromParts("package", context.packageName, null)
            },
        )
    }

    override fun navigateToTTPActivationFragment(price: Price, isFromSellTicket: Boolean, ttpSource: TTPSource?) {
        // True shows the payment variant with the price and ignores ttpSource; false shows the
        // plain activation screen and ignores price.
        if (isFromSellTicket) {
            PayWithTTPActivationFragment.screenBuilder(price).replace(context)
        } else {
            TTPActivationFragment.screenBuilder(ttpSource).replace(context)
        }
    }

    override fun navigateToErrorScreen(declineCode: String, price: String, currency: String) {
        // Uses open rather than the replace the activation screens use; all three values pass
        // through as strings.
        TTPErrorFragment.screenBuilder(declineCode = declineCode, price = price, currency = currency)
            .open(context)
    }

    override fun updateGooglePlayServices() {
        // Both Play calls hand a store address to the use case and start whatever Intent it
        // returns.
        context.startActivity(playServicesIntentUseCase.invoke("https://play.google.com/store/apps/details?id=com.google.android.gms"))
    }

    override fun signupPlayStore() {
        context.startActivity(playServicesIntentUseCase.invoke("https://play.google.com/store/apps"))
    }
}
