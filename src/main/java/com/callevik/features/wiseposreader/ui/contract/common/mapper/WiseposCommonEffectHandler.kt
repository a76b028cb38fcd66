/*
 * Carries out the navigation effects shared by the reader screens. Each effect is sent in one when
 * to one of three places: the calling fragment's activity or back stack, the external navigation
 * helper, or an intent that the Play Services use case builds from a fixed store URL. The handler
 * keeps no state, and the caller passes the current fragment on each call.
 */
package com.callevik.features.wiseposreader.ui.contract.common.mapper

import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase
import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos
import com.callevik.shared.fragments.CommonFragment
import javax.inject.Inject

class WiseposCommonEffectHandler @Inject constructor(
    private val externalNavigationWisepos: ExternalNavigationWisepos,
    private val playServicesIntentUseCase: PlayServicesIntentUseCase
) {
    fun handle(fragment: CommonFragment<*>, effect: WiseposCommonEffects) {
        // The branches cover all eleven effect types. Effects that carry data are matched with is,
        // and the data objects are matched by equality.
        when (effect) {
            is WiseposCommonEffects.BackPressed -> {
                // Going through the dispatcher lets any registered back callbacks run first.
                // requireActivity throws if the fragment is not attached.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            is WiseposCommonEffects.OpenUrl -> {
                externalNavigationWisepos.openUrlInChromeCustomTab(effect.url)
            }
            WiseposCommonEffects.OpenBluetoothDeviceSettings -> {
                externalNavigationWisepos.openBluetoothSetting()
            }

            WiseposCommonEffects.OpenLocationDeviceSettings -> {
                externalNavigationWisepos.openLocationSetting()
            }

            WiseposCommonEffects.NavigateToApplicationDetailSettings -> {
                externalNavigationWisepos.navigateToApplicationDetailSettings()
            }

            WiseposCommonEffects.OpenAppSettings -> {
                externalNavigationWisepos.navigateToSettingScreen()
            }

            WiseposCommonEffects.GoBackToSettings -> {
                // Passes true as the result to the fragment's goBackWithResult.
                fragment.goBackWithResult(result = true)
            }

            is WiseposCommonEffects.NavigateToWisePOSRegisterScreen ->
                externalNavigationWisepos.openWiseposReaderRegistrationFragment(
                    organizationId = effect.organizationId,
                    serialNumber = effect.serialNumber
                )

            WiseposCommonEffects.SignupPlayStore -> {
                // The fragment launches the intent that the use case returns. startActivity throws
                // if no app can handle that intent.
                fragment.startActivity(playServicesIntentUseCase.invoke("https://play.google.com/store/apps"))
            }

            WiseposCommonEffects.UpdateGooglePlayServices -> {
                fragment.startActivity(playServicesIntentUseCase.invoke("https://play.google.com/store/apps/details?id=com.google.android.gms"))
            }

            // Handing off to the NFC settings screen is left entirely to the external navigation
            // helper.
            WiseposCommonEffects.NavigateToNFCSettingsScreen -> {
                externalNavigationWisepos.navigateToNFCSettingsScreen()
            }
        }
    }
}
