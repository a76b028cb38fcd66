/*
 * Turns each SessionSelectionEffect into an Android action on the given fragment: opening a
 * loading screen, going back, or showing a confirmation, information or spinner dialog. The
 * navigation source passed with each call sets the loading screen's source and decides whether
 * back is acted on. The handler keeps the current spinner dialog between calls, so the show and
 * hide loading effects must reach the same instance to pair up.
 */
package com.callevik.organizer.session.ui.contract

import android.app.Dialog

import com.callevik.organizer.R
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment

import javax.inject.Inject

class SessionSelectionEffectHandler @Inject constructor() {
    /**
     * Spinner opened for ShowAttendeesOverLoadLoading; it is null when no spinner is held, and
     * dismissLoadingDialog resets it to null.
     */
    private var loadingDialog: Dialog? = null

    fun handle(
        fragment: SessionSelectionFragment,
        effect: SessionSelectionEffect,
        source: NavigationSource
    ) {
        when (effect) {
            is SessionSelectionEffect.NavigateToEventDashboard -> {
                // With multi-session enabled, the multi-session loading screen opens with only the
                // id; otherwise the event loading screen opens and also gets the navigation source
                // and no next screen.
                if (effect.isMultiSessionEnabled) {
                    LoadingMultiSessionFragment.screenBuilder(effect.sessionId)
                        .open(fragment.requireContext())
                } else {
                    LoadingEventFragment.screenBuilder(
                        eventId = effect.sessionId,
                        nextScreen = null,
                        source = source
                    ).openAsMainView(fragment.requireContext())
                }
            }

            SessionSelectionEffect.BackPressed -> {
                // When the screen was reached from check-in, a back effect is ignored and the
                // screen stays; every other source forwards it to the activity's back dispatcher.
                if (source != NavigationSource.CHECKIN) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            is SessionSelectionEffect.ShowDateChangeWarning -> {
                DialogUtils.showConfirmationDialog(context = fragment.requireActivity(),
                    imageResource = R.drawable.ic_error_24,
                    messageText = R.string.date_change_will_clear_selected_sessions,
                    saveText = R.string.ok,
                    saveRunnable = {
                        effect.onConfirm()
                    },
                    discardText = R.string.cancel,
                    discardRunnable =  {
                        effect.onCancel()
                    })
            }

            SessionSelectionEffect.ShowAttendeesOverloadWarning -> {
                DialogUtils.showInformationDialog(
                    context = fragment.requireActivity(),
                    imageResource = R.drawable.ic_error_24,
                    messageText = fragment.getString(R.string.attendees_exceeding_in_the_selected_session),
                    buttonText = fragment.getString(R.string.ok)
                )
            }

            SessionSelectionEffect.ShowAttendeesOverLoadLoading -> {
                // Closing any earlier spinner first means a repeated show effect cannot leave an
                // open dialog that nothing refers to and nothing can dismiss.
                dismissLoadingDialog()
                // Fully qualified because the simple name DialogUtils already refers to the
                // imported organizer utility.
                loadingDialog = com.callevik.shared.utilities.DialogUtils.makeSpinnerDialog(
                    context = fragment.requireContext(),
                    contentId = R.string.fetching_attendee_stats
                ).apply {
                    show()
                }

            }
            SessionSelectionEffect.HideAttendeesOverLoadLoading -> {
                dismissLoadingDialog()
            }
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
