/*
 * Shows one attendee as a RecyclerView row and lets the user check them in or out, or open a
 * detail screen. Each call to bind stores the model and then redraws the whole row from it: the
 * texts, the button style, the visibility and the background color. The click listeners are set
 * once in init and read whatever model is bound when they fire, so a recycled holder always acts
 * on its latest attendee. The callbacks passed in report check-in and check-out and card and
 * button view and click events, and all of them go through withAttendee, so none fire before the
 * first bind.
 */
package com.callevik.organizer.common.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.databinding.CommonAttendeeViewHolderBinding
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment
import com.callevik.shared.utilities.Analytics

/**
 * The default binding inflates into parent without attaching, since RecyclerView attaches the row
 * itself. Any callback left null is skipped.
 */
class AttendeeViewHolder(
    private val context: Context,
    parent: ViewGroup,
    private val checkInMethod: BarcodeSync.CheckInMethod,
    private val analyticsCategory: AnalyticsCategory,
    private val onCheckin: ((AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit)? = null,
    private val onCheckOut: ((AttendeeSyncDbo, BarcodeSync.CheckInMethod) -> Unit)? = null,
    private val onAttendeeCardView: ((AttendeeSyncDbo) -> Unit)? = null,
    private val onAttendeeCardClick: ((AttendeeSyncDbo) -> Unit)? = null,
    private val onAttendeeCtaClick: ((AttendeeSyncDbo) -> Unit)? = null,
    private val onAttendeeCtaView: ((AttendeeSyncDbo) -> Unit)? = null,
    private val binding: CommonAttendeeViewHolderBinding = CommonAttendeeViewHolderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ),
    private val isMultiSessionFlow: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind, and every method here does nothing while it is null.
     */
    private var uiModel: AttendeeUiModel? = null

    init {
        // Lets code that only holds the row view get back to this holder.
        itemView.tag = this
        // Listeners are registered once per holder, not once per bind.
        setupListeners()
    }

    fun getView(): View {
        return itemView
    }

    fun setRowColor(color: Int) {
        binding.frontPanel.setBackgroundColor(color)
    }

    /**
     * The model must be stored before updateViewState, which reads the field. The card view event
     * fires on every bind, including rebinding the same attendee.
     */
    fun bind(attendeeUiModel: AttendeeUiModel) {
        uiModel = attendeeUiModel
        updateViewState()
        trackAttendeeCardView()
    }

    private fun setupListeners() {
        // A null barcodeSync counts as not checked in. After the callback, updateViewState redraws
        // from the model's current isCheckedIn, so the final look follows whatever the callback
        // left in the model.
        binding.btnCheckin.setOnClickListener {
            trackAttendeeCtaClick()
            val barcodeSync = uiModel?.attendeeSyncDbo?.attendeeSync?.barcodeSync
            if (barcodeSync != null && barcodeSync.isCheckedIn) {
                onCheckedOut()
            } else {
                onCheckedIn()
            }
            updateViewState()
        }
        itemView.setOnClickListener {
            trackAttendeeCardClick()
            val invitedBy = uiModel?.attendeeSyncDbo?.attendeeSync?.invitedBy

            // Null, empty and whitespace-only values all open the attendee detail screen.
            if (!invitedBy.isNullOrBlank()) {
                openGuestOrderDetails()
            } else {
                openAttendeeDetail()
            }
        }
    }

    private fun updateViewState() {
        val uiModel = uiModel ?: return

        val attendeeSync = uiModel.attendeeSyncDbo.attendeeSync
        val barcodeSync = attendeeSync.barcodeSync
        val invitedBy = attendeeSync.invitedBy
        val isGuestAttendee = !invitedBy.isNullOrBlank()

        // A row with no ticket type is hidden but still filled in. The new Exception is passed
        // only so the log carries a stack trace.
        itemView.visibility = if (uiModel.ticketType != null) View.VISIBLE else View.GONE
        if (uiModel.ticketType == null) {
            ELog.e(
                "no ticket type visible from API for barcode ${barcodeSync.barcode} on event ${attendeeSync.eventId} ticket name ${attendeeSync.ticketClassName}",
                Exception(),
            )
        }

        // Both the user's permission and the attendee's own eligibility are needed.
        val canCheckIn = uiModel.hasCheckInPermission && uiModel.canCheckIn
        val association = uiModel.association
        val isActive = association?.isActive == true
        // This is true only when the ticket class is a secondary assignment and the association is
        // missing or inactive. For example, isSecondaryAssignment true with a null association
        // gives isActive false, so the result is true. A null or false isSecondaryAssignment gives
        // false.
        val canBeReactivated = uiModel.ticketType
            ?.isSecondaryAssignment
            ?.and(isActive == false) == true

        val isCheckedIn = barcodeSync.isCheckedIn

        updateViewAttendee(isGuestAttendee)

        // Branch order matters. A checked-in attendee keeps a visible button for checking out even
        // without check-in permission. The button view event is tracked only in the branches that
        // show the button.
        when {
            isCheckedIn -> {
                binding.btnCheckin.visibility = View.VISIBLE
                setCheckedInUi()
                itemView.setBackgroundColor(
                    ActivityCompat.getColor(
                        context,
                        R.color.scanner_info_fail,
                    ),
                )
                trackAttendeeCtaView()
            }
            // No styling helper runs in this branch, so the check mark is hidden here, since a
            // recycled row may still show it.
            !canCheckIn -> {
                binding.checkMark.visibility = View.GONE
                binding.btnCheckin.visibility = View.GONE
                itemView.setBackgroundColor(
                    ActivityCompat.getColor(
                        context,
                        R.color.scanner_info_fail,
                    ),
                )
            }
            else -> {
                binding.btnCheckin.visibility = View.VISIBLE
                setCheckedOutUi()
                // The notice color marks an attendee whose secondary assignment could be
                // reactivated. All other eligible rows get the success color.
                val colorRes =
                    if (canBeReactivated) R.color.scanner_info_notice else R.color.scanner_info_success

                itemView.setBackgroundColor(
                    ActivityCompat.getColor(
                        context,
                        colorRes,
                    ),
                )
                trackAttendeeCtaView()
            }
        }
    }

    /**
     * This is the checked-in look: the check mark is shown, the button is filled and the label
     * reads checked in. setCheckedOutUi reverses each of these.
     */
    private fun setCheckedInUi() {
        binding.checkMark.visibility = View.VISIBLE
        binding.btnCheckin.text = context.getString(R.string.checked_in)
        binding.btnCheckin.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.ui_green_button_text,
            ),
        )
        binding.btnCheckin.background =
            context.getDrawable(R.drawable.bg_button_rounded_corner_filled)
    }

    private fun setCheckedOutUi() {
        binding.checkMark.visibility = View.GONE
        binding.btnCheckin.text = context.getString(R.string.check_in)
        binding.btnCheckin.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.button_secondary_text,
            ),
        )
        binding.btnCheckin.background =
            context.getDrawable(R.drawable.bg_button_rounded_corner_boundary)
    }

    /**
     * Fills the name, ticket class, guest role and seat texts. The caller passes isGuestAttendee,
     * which comes from the same invitedBy field read here.
     */
    private fun updateViewAttendee(isGuestAttendee: Boolean) {
        val uiModel = uiModel ?: return
        val attendeeSyncDbo = uiModel.attendeeSyncDbo
        val attendeeSync = attendeeSyncDbo.attendeeSync
        val association = uiModel.association

        binding.textviewAttendeeName.text = attendeeSync.let {
            "${it.lastName}, ${it.firstName}"
        }
        binding.textviewAttendeeType.text = attendeeSync.ticketClassName
        binding.invitedBy.visibility =
            if (isGuestAttendee) View.VISIBLE else View.GONE
        val invitedBy = attendeeSync.invitedBy
        if (!invitedBy.isNullOrBlank()) {
            // The label reads main guest when the attendee's own id equals invitedBy, and sub
            // guest otherwise.
            binding.invitedBy.setText(
                if (attendeeSyncDbo.attendeeId == invitedBy) {
                    R.string.main_guest
                } else {
                    R.string.sub_guest
                }
            )
        }

        // The reserved seating text wins if it is non-empty. Otherwise the association value is
        // used, wrapped in the revoked message when the association is inactive. For example, an
        // empty description plus an inactive association with value A12 gives the revoked string
        // formatted with A12. With neither, the result is null and the seat line is hidden.
        val seatDescription = attendeeSync.reservedSeatingDescription?.takeIf { it.isNotEmpty() }
            ?: association?.let {
                if (it.isActive) {
                    it.value
                } else {
                    context.getString(
                        R.string.my_events_attendee_detail_revoked_secondary,
                        it.value,
                    )
                }
            }
        binding.textviewAttendeeSeat.visibility =
            if (seatDescription != null) View.VISIBLE else View.GONE
        binding.textviewAttendeeSeat.text = seatDescription
    }

    /**
     * The button is restyled at once, before the redraw that follows in the click listener.
     */
    private fun onCheckedIn() = withAttendee {
        onCheckin?.invoke(it, checkInMethod)
        setCheckedInUi()
    }

    private fun onCheckedOut() = withAttendee {
        onCheckOut?.invoke(it, checkInMethod)
        setCheckedOutUi()
    }

    private fun openAttendeeDetail() = withAttendee { attendeeSyncDbo ->
        MediaManager.play(context, R.raw.sound_click)
        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.ATTENDEE_DETAILS)
        AttendeeDetailFragment.screenBuilder(
            attendeeSyncDbo.attendeeSync.eventId,
            analyticsCategory,
            attendeeSyncDbo.attendeeSync.barcodeSync.barcode,
            checkInMethod,
            isMultiSessionFlow,
        ).open(context)
    }

    /**
     * Uses the order id and attendee id, not the barcode, to open the guest order screen. Nothing
     * happens when no model is bound.
     */
    private fun openGuestOrderDetails() {
        val attendeeSyncDbo = uiModel?.attendeeSyncDbo ?: return
        val orderId = attendeeSyncDbo.orderId

        MediaManager.play(context, R.raw.sound_click)
        Analytics.logAnalyticsEvent(
            context,
            analyticsCategory,
            AnalyticsAction.ATTENDEE_GUEST_DETAILS,
        )

        GuestOrderDetailFragment.screenBuilder(
            attendeeSyncDbo.attendeeSync.eventId,
            attendeeSyncDbo.attendeeId,
            orderId,
        ).open(context)
    }

    private fun trackAttendeeCardView() = withAttendee { onAttendeeCardView?.invoke(it) }

    private fun trackAttendeeCardClick() = withAttendee { onAttendeeCardClick?.invoke(it) }

    private fun trackAttendeeCtaClick() = withAttendee { onAttendeeCtaClick?.invoke(it) }

    private fun trackAttendeeCtaView() = withAttendee { onAttendeeCtaView?.invoke(it) }

    /**
     * Runs the block only when a model is bound, which is how every action and tracking event here
     * is guarded.
     */
    private fun withAttendee(block: (AttendeeSyncDbo) -> Unit) {
        uiModel?.attendeeSyncDbo?.let(block::invoke)
    }

    /**
     * All the data one row needs. A null ticketType hides the row, and a null association means
     * there is no secondary value and the attendee counts as inactive.
     */
    data class AttendeeUiModel(
        val attendeeSyncDbo: AttendeeSyncDbo,
        val association: AssociationDbo?,
        val ticketType: TicketClass?,
        val hasCheckInPermission: Boolean,
        val canCheckIn: Boolean,
    )
}
