/*
 * Shows the rebranded layout of the welcome-back choice between setting a password and continuing
 * without one. A tap on the set-password button sets wasAccepted, and each button tap dismisses
 * the dialog. When the dialog is dismissed while the fragment is still started, one analytics
 * event is sent and SharedLoginViewModel gets the flag. The companion show method opens it from an
 * activity.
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
import com.callevik.shared.databinding.CommonWelcomeBackDrawerRebrandBinding
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeBackDialogFragmentRebrand : Hilt_WelcomeBackDialogFragmentRebrand() {

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Defaults to false, so the continue button or any other dismissal counts as declining to set
     * a password.
     */
    private var wasAccepted = false
    /**
     * Activity-scoped, so the choice outlives this dialog and is shared with the host activity.
     */
    private val loginViewModel by activityViewModels<SharedLoginViewModel>()

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CommonWelcomeBackDrawerRebrandBinding.inflate(inflater, container, false)

        binding.buttonSetPassword.setOnClickListener {
            // Must be set before dismiss() so that onDismiss reports the accepted path.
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
        // Skips reporting when the dismissal comes from teardown, where the state is already below
        // STARTED.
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

            loginViewModel.updateSetPasswordSelected(wasAccepted)
        }
    }

    companion object {

        fun show(activity: AppCompatActivity?) {
            // A null activity returns early, so nothing is shown and nothing is reported.
            activity ?: return

            // The class name serves as the fragment manager tag.
            WelcomeBackDialogFragmentRebrand().show(
                activity.supportFragmentManager,
                WelcomeBackDialogFragmentRebrand::class.java.name
            )
        }
    }
}
