/*
 * Shows a dialog that offers to set a password or to continue without one. A button tap records
 * the choice in wasAccepted and dismisses the dialog. onDismiss then sends the matching analytics
 * event and passes the flag to the activity-scoped SharedLoginViewModel. Callers open the dialog
 * through the companion show method.
 */
package com.callevik.shared.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.callevik.shared.databinding.CommonWelcomeBackDrawerBinding
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeBackDialogFragment : Hilt_WelcomeBackDialogFragment() {

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Stays false unless the set-password button is tapped, so the continue button or any other
     * dismissal reports the continue-without-password choice.
     */
    private var wasAccepted = false
    /**
     * Scoped to the host activity, so the host and its other fragments share this instance and can
     * see the choice.
     */
    private val loginViewModel by activityViewModels<SharedLoginViewModel>()

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CommonWelcomeBackDrawerBinding.inflate(inflater, container, false)

        binding.buttonSetPassword.setOnClickListener {
            // Set before dismiss() so that onDismiss reads the accepted choice.
            wasAccepted = true
            dismiss()
        }

        binding.buttonContinueWithoutPassword.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When dismissal happens during teardown, with the lifecycle already below STARTED,
        // neither analytics nor the view model hears of it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (wasAccepted) {
                loginAnalytics.trackPasswordlessDrawerEvent(
                    LoginAnalyticsAction.PASSWORDLESS_MODAL_SET_PASSWORD_CLICKED
                )
            } else {
                loginAnalytics.trackPasswordlessDrawerEvent(
                    LoginAnalyticsAction.PASSWORDLESS_MODAL_CONTINUE_WITHOUT_PASSWORD_CLICKED
                )
            }

            // Gets the same flag that chose the analytics event above.
            loginViewModel.updateSetPasswordSelected(wasAccepted)
        }
    }

    companion object {

        fun show(activity: AppCompatActivity?) {
            // With a null activity, no dialog is shown and no event is sent.
            activity ?: return

            WelcomeBackDialogFragment().show(
                activity.supportFragmentManager,
                WelcomeBackDialogFragment::class.java.name
            )
        }
    }
}
