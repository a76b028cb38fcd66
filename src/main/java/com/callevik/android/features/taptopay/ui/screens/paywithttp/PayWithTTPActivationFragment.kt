/*
 * Runs the tap-to-pay activation screen for an amount and currency taken from the fragment
 * arguments, drawing Compose content inside a view binding. On creation it asks the location view
 * model to check permissions. An empty denied list sends Load to the activation view model, while
 * a non-empty list opens the system permission request, and its denied results go back to the
 * location view model. Location errors become Error events whose retry action runs the permission
 * check again. Once the view exists, each state redraws the screen and each effect goes to the
 * shared effect handler.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.commonViewModel.LocationViewModel
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateTtpBinding
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.screens.common.TTPsCommonEffectHandler
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.legacy.models.common.Price
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
internal class PayWithTTPActivationFragment : CommonFragment<FragmentActivateTtpBinding>() {

    @Inject
    internal lateinit var ttpsCommonEffectHandler: TTPsCommonEffectHandler

    @Inject
    internal lateinit var viewModelFactory: PayWithTTPActivationViewModel.Factory

    internal val locationViewModel by viewModels<LocationViewModel>()

    /**
     * The factory runs only when viewModel is first used, so the arguments must already be set;
     * the amount goes from Int to text and then to Long.
     */
    private val viewModel by viewModels<PayWithTTPActivationViewModel> {
        PayWithTTPActivationViewModel.providesFactory(
            assistedFactory = viewModelFactory,
            amount = amount.toLong(),
            currency = currency
        )
    }

    @Inject
    internal lateinit var analytics: TapToPayAnalytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * requireArguments throws if the fragment has no arguments bundle.
     */
    private val amount
        get() = requireArguments().getInt(AMOUNT).toString()

    /**
     * getString can return null, and toString on null gives the text "null" instead of throwing.
     */
    private val currency
        get() = requireArguments().getString(CURRENCY).toString()

    /**
     * Registered in a property initializer, because the Activity Result API needs launchers
     * registered before the fragment reaches STARTED.
     */
    private val requestTapToPayPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onPermissionResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationViewModel.verifyUserPermissionsForStripe(requireContext())

        // Each emission chooses one branch: an empty list starts loading, while a list holding
        // only a location permission opens the system dialog for just that permission.
        locationViewModel.permissionDeniedLiveData.observe(this) { permissionDenied ->
            if (permissionDenied.isEmpty()) {
                viewModel.event(PayWithTTPActivationEvents.Load)
            } else {
                requestTapToPayPermissionsLauncher.launch(permissionDenied)
            }
        }

        // The same error code fills both the SDK and the custom field of the error.
        locationViewModel.callErrorScreenLiveData.observe(this) { tapToPayErrorScreen ->
            viewModel.event(
                PayWithTTPActivationEvents.Error(
                    TTPErrorCode(
                        sdkErrorCode = tapToPayErrorScreen.errorCode,
                        customErrorCode = tapToPayErrorScreen.errorCode
                    )
                ) {
                    // The retry first moves the screen back to permission checking and then
                    // repeats the check, which reaches the observer above again.
                    viewModel.event(PayWithTTPActivationEvents.CheckPermission)
                    locationViewModel.verifyUserPermissionsForStripe(requireContext())
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.trackEventForTTPPayment(
            action = TTPAnalyticsAction.TAP_TO_PAY_PAGE_VIEW
        )

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with each new view.
        viewModel.state.onEach {
            handleStateChange(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.effect.onEach { effect ->
            ttpsCommonEffectHandler.handle(
                fragment = this@PayWithTTPActivationFragment,
                effect = effect,
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only Error states are logged; every state then replaces the Compose content, and nothing is
     * drawn when binding is null.
     */
    private fun handleStateChange(newState: PayWithTTPActivationViewState) {
        when (newState) {
            is PayWithTTPActivationViewState.Error -> analytics.trackEventForTTPActivation(
                action = TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_VIEW,
                errorCode = newState.error.errorCode
            )
            else -> Unit
        }

        binding?.layout_2?.setContent {
            EBTheme(isNightModeEnabled()) {
                PayWithTTPActivationScreen(newState)
            }
        }
    }

    /**
     * Sets the preview screen as the first content, which handleStateChange later replaces; the
     * composition is disposed when the view tree lifecycle is destroyed.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentActivateTtpBinding.inflate(inflater, container, false).apply {
        analytics.logScreen(screen = "Payment")
        layout_2.setTransitionGroup(true)
        layout_2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        layout_2.setContent {
            EBTheme(isNightModeEnabled()) {
                PayWithTTPActivationPreviewScreen()
            }
        }
    }

    // Passes on only the permissions the user denied
    private fun onPermissionResult(map: Map<String, Boolean>) {
        // Keeps the keys whose value is false, so {CAMERA=true, LOCATION=false} gives [LOCATION],
        // and a map of all granted gives an empty list.
        val results = map.filterValues { !it }.keys.toList()
        locationViewModel.checkIfPermissionGiven(
            permissionDenied = results,
            errorMessage = getString(com.callevik.android.features.taptopay.ui.R.string.enable_permission_msg)
        )
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        // A result that is not a String counts as null and is ignored; the marker text leaves as
        // cancelled, and any other text goes back as the result.
        when (val stringResult = result as? String) {
            "goBackOnError" -> goBackAsCancelled()
            null -> Unit
            else -> goBackWithResult(stringResult)
        }
    }

    companion object {
        private const val AMOUNT = "mAmount"
        private const val CURRENCY = "mCurrency"

        /**
         * Stores the price's internal value and currency under the keys that the amount and
         * currency getters read back.
         */
        fun screenBuilder(totalCosts: Price): ScreenBuilder {
            return ScreenBuilder(PayWithTTPActivationFragment::class.java).putExtra(
                AMOUNT,
                totalCosts.internalValue
            ).putExtra(
                CURRENCY,
                totalCosts.internalCurrency
            )
        }
    }
}
