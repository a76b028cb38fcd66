/*
 * Shows a bottom-sheet terms-of-service prompt for one TosRequest and reports the user's choice to
 * the activity-scoped SharedLoginViewModel. newInstance stores the request's serialized name in
 * the arguments, and onCreate maps it back to a TosRequest. onCreateView wires the buttons: accept
 * sets hasAccepted before dismissing, while cancel and close only dismiss. onDismiss then calls
 * acceptToS or declineToS, and from onResume the view model can close the sheet through
 * shouldHideToSRebrand.
 */
package com.callevik.shared.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.shared.databinding.CommonTosDialogFragmentRebrandBinding
import com.callevik.shared.login.utils.LoginClickableSpan
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.linkify
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val TOS_REQUEST = "tosRequest"
class ToSDialogFragmentRebrand: BottomSheetDialogFragment() {
    private lateinit var binding: CommonTosDialogFragmentRebrandBinding
    /**
     * activityViewModels scopes this view model to the hosting activity, so the accept or decline
     * result reaches code observing it there rather than only this fragment.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()
    /**
     * Read in onDismiss; it stays false unless the accept button was tapped, so every other
     * dismissal is reported as a decline.
     */
    var hasAccepted: Boolean = false
    lateinit var request: TosRequest

    companion object {
        fun newInstance(request: TosRequest): ToSDialogFragmentRebrand {
            val bundle = Bundle().apply {
                putString(TOS_REQUEST, request.serializedName)
            }
            return ToSDialogFragmentRebrand().apply{
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored name is compared with each TosRequest value's serializedName. With no match,
        // the value is logged and null is returned, and the !! then throws, so the arguments must
        // come from newInstance.
        request = arguments?.getString(TOS_REQUEST)?.let {
            TosRequest.values()
                    .firstOrNull { value -> value.serializedName == it }
                    .also { value ->
                        if (value == null) {
                            ELog.i("Failed to deserialize $it as instance of ${TosRequest.values().firstOrNull()?.javaClass?.name}")
                        }
                    }
        }!!
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = CommonTosDialogFragmentRebrandBinding.inflate(inflater, container, false)
        binding.acceptButton.setOnClickListener {
            hasAccepted = true
            this.dismiss()
        }

        binding.cancelButton.setOnClickListener {
            this.dismiss()
        }

        binding.termsOfService.linkify(true,
            LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.TERMS_OF_SERVICE),
            LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.PRIVACY_POLICY)
            )

        binding.closeImage.setOnClickListener {
            this.dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal that arrives while the fragment is below STARTED, such as during teardown,
        // returns here and reports neither accept nor decline.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (hasAccepted) {
            sharedLoginViewModel.acceptToS(request)
        } else {
            sharedLoginViewModel.declineToS(request)
        }
    }

    override fun onResume() {
        super.onResume()
        // Any value observed dismisses the sheet, including one LiveData already holds when
        // observation starts. With hasAccepted still false, onDismiss then reports a decline.
        sharedLoginViewModel.shouldHideToSRebrand.observe(viewLifecycleOwner, Observer {
            this.dismiss()
        })
    }
}
