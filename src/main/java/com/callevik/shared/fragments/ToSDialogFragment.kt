/*
 * Shows the terms of service with links in a bottom sheet and reports the user's choice to the
 * activity-scoped SharedLoginViewModel. newInstance stores the TosRequest's serialized name in the
 * arguments, and onCreate maps it back to an enum value. The accept button sets hasAccepted before
 * dismissing, and onDismiss reads that flag to call acceptToS or declineToS with the request, but
 * only while the fragment is at least STARTED. While resumed, the dialog also closes itself when
 * shouldHideToS emits.
 */
package com.callevik.shared.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.shared.databinding.CommonTosDialogFragmentBinding
import com.callevik.shared.login.utils.LoginClickableSpan
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.ui.OpenInBrowserClickableSpan
import com.callevik.shared.utilities.linkify
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val TOS_REQUEST = "tosRequest"

class ToSDialogFragment : BottomSheetDialogFragment() {
    // view binding
    private var binding: CommonTosDialogFragmentBinding? = null

    // view models
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    lateinit var request: TosRequest

    /**
     * Stays false for every dismissal except the accept button, so cancel, back, swipe or a
     * shouldHideToS dismissal all count as a decline.
     */
    var hasAccepted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compares the argument with each TosRequest's serializedName; a missing argument or an
        // unmatched name makes the expression null, and the !! then throws, so the fragment must
        // be built through newInstance.
        request = (
            arguments?.getString(TOS_REQUEST)?.let { encoded ->
                TosRequest.values().firstOrNull { it.serializedName == encoded } ?: run {
                    // Used only to log a failed lookup, with the class of the first enum constant
                    // as the type name; the block always yields null.
                    TosRequest.values().firstOrNull().run {
                        ELog.i("Failed to deserialize ${encoded} as instance of ${this?.javaClass?.name}")
                        null
                    }
                }
            })!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CommonTosDialogFragmentBinding.inflate(inflater, container, false)

        binding.acceptButton.setOnClickListener {
            hasAccepted = true
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // The spread operator passes the two spans as varargs, one for the terms of service link
        // and one for the privacy policy link.
        binding.termsOfService.linkify(
            false, *arrayOf<OpenInBrowserClickableSpan>(
                LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.TERMS_OF_SERVICE),
                LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.PRIVACY_POLICY),
            )
        )

        // Kept in the nullable field only after the listeners are attached.
        this.binding = binding

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
            // skip when the dialog is dismissed after the fragment has stopped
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
        // LiveData hands a newly registered observer its current value, so if shouldHideToS
        // already holds one, the dialog closes right after it resumes.
        sharedLoginViewModel.shouldHideToS.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    companion object {
        /**
         * Create a new instance of the Terms Of Service dialog given the [TosRequest] type.
         * @param request - type of request to create the Terms Of Service screen from.
         */
        fun newInstance(request: TosRequest) = ToSDialogFragment().apply {
            // Arguments are kept when the fragment is recreated, so onCreate can restore the
            // request from them.
            arguments = Bundle().also { bundle ->
                bundle.putString(TOS_REQUEST, request.serializedName)
            }
        }
    }
}
