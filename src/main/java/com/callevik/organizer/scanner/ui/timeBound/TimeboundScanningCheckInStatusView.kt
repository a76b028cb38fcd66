/*
 * Shows the scanner's check-in result as a panel with a tinted status banner (icon and label), an
 * attendee card with name, ticket type and check-in window, and a separate invalid-barcode view.
 * update runs setInfo before setStatus because setInfo fills pendingStatusMessage and
 * pendingCheckedInTime, which statusLabelText reads when setStatus sets the label. A status change
 * tints the banner and slides the old card out, then slides the new one in after a 500 ms delay;
 * statusAnimator holds whichever set is running. showWithAutoDismiss shows the panel over a scrim
 * and posts a dismissal. dismiss hides it and clears currentStatus, so the next status appears
 * without an out-animation.
 */
package com.callevik.organizer.scanner.ui.timeBound

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.organizer.R
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.common.utilities.vibrate
import com.callevik.organizer.databinding.TimeboundScannerCheckInStatusLayoutBinding
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusPanel
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeboundScanningCheckInStatusView : FrameLayout, ScannerCheckInStatusPanel {

    /**
     * Each constructor ends in the three-argument FrameLayout constructor, so the binding below is
     * inflated once whichever way the view is created.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Inflating with attachToParent true puts the layout inside this FrameLayout, which makes the
     * view its own container.
     */
    private val binding = TimeboundScannerCheckInStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The same distance is the end offset of the slide-out and the start offset of the slide-in,
     * so the card leaves and returns along one path.
     */
    private val slideOffsetPx by lazy {
        resources.getDimension(R.dimen.scanner_check_in_status_layout_image_indicator_width)
    }

    /**
     * Null means no status is on screen. getAnimatorOutSet then skips the transition and sets the
     * banner tint directly.
     */
    private var currentStatus: ScannerCheckInStatusView.Status? = null
    /**
     * The out-set's end listener compares this field by identity to tell whether a newer status
     * has replaced its animation.
     */
    private var statusAnimator: Animator? = null
    private var onCheckInAnyway: (() -> Unit)? = null
    /**
     * Written by setInfo and read by statusLabelText. A non-empty value takes the place of the
     * status's own text.
     */
    private var pendingStatusMessage: String? = null
    private var pendingCheckedInTime: String? = null

    /**
     * Kept so the posted dismissal can be removed when the timer restarts, on a manual dismiss or
     * on detach.
     */
    private var autoDismissRunnable: Runnable? = null
    /**
     * Created on first show and reused afterwards. detachScrim only hides it.
     */
    private var scrimView: View? = null

    companion object {
        /**
         * MINUTES_THRESHOLD and HOURS_THRESHOLD pick the unit in buildTimeDiffMessage: under 60
         * minutes, then under 24 hours, then days.
         */
        private const val AUTO_DISMISS_DELAY_MS = 5000L
        private const val MINUTES_THRESHOLD = 60L
        private const val HOURS_THRESHOLD = 24L
    }

    /**
     * Where the current time falls relative to the check-in window.
     */
    private enum class CheckinType { EARLY, ON_TIME, LATE }

    /**
     * The foreground gives the panel the theme's selectable ripple. The button's handler cancels
     * the auto-dismiss first, so the panel stays up while the callback runs.
     */
    init {
        foreground = ContextCompat.getDrawable(
            context,
            ResUtils.getDrawable(context, android.R.attr.selectableItemBackground),
        )
        binding.btnCheckInAnyway.setOnClickListener {
            cancelAutoDismiss()
            onCheckInAnyway?.invoke()
        }
    }

    fun setOnCheckInAnywayClickListener(listener: (() -> Unit)?) {
        onCheckInAnyway = listener
    }

    /**
     * Sets the banner without animation or sound. Clearing the pending values makes the label fall
     * back to the status's own text, and the attendee card stays hidden.
     */
    override fun setInitialStatus(status: ScannerCheckInStatusView.Status) {
        pendingStatusMessage = null
        pendingCheckedInTime = null
        binding.btnCheckInAnyway.visibility = GONE
        if (isInvalidBarcodeStatus(status)) {
            showInvalidBarcodeState(status)
            currentStatus = status
            return
        }
        hideInvalidBarcodeState()
        binding.tvStatusLabel.text = statusLabelText(status)
        binding.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, status.drawableRes))
        setBannerTint(ContextCompat.getColor(context, status.bgColorRes))
        binding.attendeeCard.isVisible = false
        currentStatus = status
    }

    /**
     * Plays the transition from currentStatus to status, then plays the status sound and records
     * the new status.
     */
    private fun setStatus(status: ScannerCheckInStatusView.Status) {
        // The field is cleared before cancel because cancel triggers onAnimationEnd on the old
        // set. Its listener then finds a mismatch and does not start a stale slide-in.
        val previousAnimator = statusAnimator
        statusAnimator = null
        previousAnimator?.cancel()
        // The check-in-anyway button shows only for OUTSIDE_CHECKIN_WINDOW, and any later status
        // hides it again.
        binding.btnCheckInAnyway.isVisible = (status == ScannerCheckInStatusView.Status.OUTSIDE_CHECKIN_WINDOW)
        if (isInvalidBarcodeStatus(status)) {
            showInvalidBarcodeState(status)
            playStatusSound(status)
            currentStatus = status
            return
        }
        // When leaving the invalid-barcode view, clearing currentStatus makes getAnimatorOutSet
        // return null. The banner is then tinted directly instead of fading from a banner that was
        // hidden.
        if (binding.invalidBarcodeView.isVisible) {
            hideInvalidBarcodeState()
            currentStatus = null
        }
        val animOut = getAnimatorOutSet(status)
        if (animOut != null) {
            animOut.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // A newer status cancelled this one and runs its own animations.
                        if (statusAnimator !== animation) return
                        val animIn = getAnimatorInSet(status)
                        // The slide-in waits 500 ms after the out-set ends, so the color change
                        // and card exit finish before the new card appears.
                        animIn?.startDelay = 500L
                        statusAnimator = animIn
                        animIn?.start()
                    }
                },
            )
            statusAnimator = animOut
            animOut.start()
        } else {
            // With no previous status there is nothing to animate out, so the in-set starts at
            // once. It is null when the status has no attendee panel.
            statusAnimator = getAnimatorInSet(status)?.also { it.start() }
        }
        playStatusSound(status)
        currentStatus = status
    }

    private fun isInvalidBarcodeStatus(status: ScannerCheckInStatusView.Status?): Boolean {
        return status == ScannerCheckInStatusView.Status.INVALID_BARCODE ||
            status == ScannerCheckInStatusView.Status.INVALID_BARCODE_GLOBAL
    }

    /**
     * Hides the banner and card, and shows the invalid view with the status's own icon and text.
     * currentStatus is still updated by the callers.
     */
    private fun showInvalidBarcodeState(status: ScannerCheckInStatusView.Status) {
        binding.statusBannerBg.isVisible = false
        binding.ivStatusIcon.isVisible = false
        binding.tvStatusLabel.isVisible = false
        binding.attendeeCard.isVisible = false
        binding.invalidBarcodeView.isVisible = true
        binding.ivInvalidIcon.setImageDrawable(ContextCompat.getDrawable(context, status.drawableRes))
        binding.tvInvalidMessage.text = context.getString(status.textRes)
    }

    private fun hideInvalidBarcodeState() {
        binding.invalidBarcodeView.isVisible = false
        binding.statusBannerBg.isVisible = true
        binding.ivStatusIcon.isVisible = true
        binding.tvStatusLabel.isVisible = true
    }

    /**
     * SBC gives a 200 ms vibration instead of a sound. Any other value gives no feedback.
     */
    private fun playStatusSound(status: ScannerCheckInStatusView.Status) {
        when (status.soundToPlay) {
            ScannerCheckInStatusView.SoundToPlay.SUCCESS ->
                MediaManager.play(context, R.raw.sound_checkin)
            ScannerCheckInStatusView.SoundToPlay.FAIL ->
                MediaManager.play(context, R.raw.sound_fail)
            ScannerCheckInStatusView.SoundToPlay.SBC ->
                vibrate(context, 200)
            else -> {}
        }
    }

    /**
     * Returns null, after tinting the banner directly, when nothing is shown. Otherwise the set
     * always animates the banner color from the old status to the new one. It also slides the card
     * down and fades it out only when the old status showed the panel, so a status without a panel
     * yields a set holding just the color animator.
     */
    private fun getAnimatorOutSet(status: ScannerCheckInStatusView.Status): AnimatorSet? {
        if (currentStatus == null) {
            setBannerTint(ContextCompat.getColor(context, status.bgColorRes))
            return null
        }

        val animators = mutableListOf<Animator>()

        currentStatus?.let { current ->
            val colorAnim = ValueAnimator()
            colorAnim.setIntValues(
                ContextCompat.getColor(context, current.bgColorRes),
                ContextCompat.getColor(context, status.bgColorRes),
            )
            colorAnim.setEvaluator(ArgbEvaluator())
            colorAnim.addUpdateListener { va -> setBannerTint(va.animatedValue as Int) }
            animators.add(colorAnim)
        }

        val currentShowPanel = currentStatus?.showAttendeePanel == true

        if (currentShowPanel) {
            val slideOut = ObjectAnimator.ofFloat(
                binding.attendeeCard,
                "translationY",
                0f,
                slideOffsetPx,
            )
            slideOut.interpolator = DecelerateInterpolator()
            animators.add(slideOut)

            val fadeOut = ObjectAnimator.ofFloat(binding.attendeeCard, "alpha", 1f, 0f)
            animators.add(fadeOut)
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)

        // After the exit, the card is hidden and its alpha and offset are restored, so it is not
        // left transparent or shifted if it is shown by other paths.
        if (currentShowPanel) {
            animatorSet.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.attendeeCard.isVisible = false
                        binding.attendeeCard.alpha = 1f
                        binding.attendeeCard.translationY = 0f
                    }
                },
            )
        }

        return animatorSet
    }

    /**
     * Updates the label and icon right away, which means after the out-set when called from its
     * end listener. It returns null for statuses without a panel, and the card keeps whatever
     * state the out-set left.
     */
    private fun getAnimatorInSet(status: ScannerCheckInStatusView.Status): AnimatorSet? {
        binding.tvStatusLabel.text = statusLabelText(status)
        binding.ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, status.drawableRes))

        if (!status.showAttendeePanel) return null

        // Start values are set by hand because the set may start after a 500 ms delay. Without
        // them the card would show at full opacity in its final place until the delay ends.
        binding.attendeeCard.isVisible = true
        binding.attendeeCard.alpha = 0f
        binding.attendeeCard.translationY = slideOffsetPx

        val slideIn = ObjectAnimator.ofFloat(
            binding.attendeeCard,
            "translationY",
            slideOffsetPx,
            0f,
        )
        slideIn.interpolator = DecelerateInterpolator()

        val fadeIn = ObjectAnimator.ofFloat(binding.attendeeCard, "alpha", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideIn, fadeIn)
        return animatorSet
    }

    /**
     * Fills the attendee card from boundedCheckinTime and computes pendingStatusMessage. A null
     * argument hides the name, ticket type, window and pill.
     */
    private fun setInfo(
        boundedCheckinTime: ScannerBaseProcessor.BoundedCheckinTime?,
        status: ScannerCheckInStatusView.Status?,
    ) {
        val attendeeName = boundedCheckinTime?.attendeeName
        val ticketTypeDisplay = boundedCheckinTime?.ticketType
        pendingCheckedInTime = boundedCheckinTime?.checkedInTime

        // An empty or null name or ticket type hides its field instead of showing a blank line.
        binding.tvAttendeeName.isVisible = !attendeeName.isNullOrEmpty()
        if (!attendeeName.isNullOrEmpty()) binding.tvAttendeeName.text = attendeeName

        binding.tvTicketTypeValue.isVisible = !ticketTypeDisplay.isNullOrEmpty()
        if (!ticketTypeDisplay.isNullOrEmpty()) binding.tvTicketTypeValue.text = ticketTypeDisplay

        val startDate = boundedCheckinTime?.checkinStartDate
        val endDate = boundedCheckinTime?.checkinEndDate
        // The window column shows only when both bounds exist. A one-sided window shows no times
        // and no early/late pill.
        val hasBounds = startDate != null && endDate != null
        binding.checkinTimeColumn.isVisible = hasBounds

        // One captured instant is shared by the pill and the message, so both agree about early,
        // on-time or late.
        val now = Date()
        val timeType = if (hasBounds) resolveCheckinType(boundedCheckinTime, now) else null

        binding.tvCheckinType.isVisible = timeType != null

        if (hasBounds && startDate != null && endDate != null) {
            // Times are formatted in the event's time zone, or the device zone when none is given,
            // for example "9:00 AM - 5:00 PM".
            val tz: TimeZone = boundedCheckinTime?.eventTimeZone ?: TimeZone.getDefault()
            val fmt = SimpleDateFormat("h:mm a", Locale.getDefault()).apply { timeZone = tz }
            binding.tvCheckinTimeValue.text = "${fmt.format(startDate)} - ${fmt.format(endDate)}"
            timeType?.let { applyCheckinTypePill(it) }
        }

        pendingStatusMessage = buildStatusMessage(boundedCheckinTime, timeType, now, status)
    }

    /**
     * Both bounds count as on time: a scan exactly at start or end is ON_TIME, since before and
     * after are strict.
     */
    private fun resolveCheckinType(
        data: ScannerBaseProcessor.BoundedCheckinTime?,
        now: Date,
    ): CheckinType? {
        val start = data?.checkinStartDate ?: return null
        val end = data.checkinEndDate ?: return null
        return when {
            now.before(start) -> CheckinType.EARLY
            now.after(end) -> CheckinType.LATE
            else -> CheckinType.ON_TIME
        }
    }

    /**
     * Early and late share the fail chip color and text color. On time uses the success colors.
     */
    private fun applyCheckinTypePill(type: CheckinType) {
        val (labelRes, chipColorRes, textColorRes) = when (type) {
            CheckinType.EARLY -> Triple(R.string.checkin_type_early, R.color.scanner_info_fail, R.color.checkin_type_early_late_text)
            CheckinType.LATE -> Triple(R.string.checkin_type_late, R.color.scanner_info_fail, R.color.checkin_type_early_late_text)
            CheckinType.ON_TIME -> Triple(R.string.checkin_type_on_time, R.color.scanner_info_success, R.color.checkin_type_on_time_text)
        }
        binding.tvCheckinType.text = context.getString(labelRes)
        // An alpha of 38 out of 255, about 15%, makes the chip a faint wash of the status color.
        val chipColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, chipColorRes), 38)
        binding.tvCheckinType.backgroundTintList = ColorStateList.valueOf(chipColor)
        binding.tvCheckinType.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    /**
     * Returns null for ALREADY_CHECKED_IN, so the label shows the status text with the check-in
     * time, and for on-time or unknown timing. Only CHECK_IN_SUCCESS selects the success wording,
     * and every other status gets the denied wording.
     */
    private fun buildStatusMessage(
        data: ScannerBaseProcessor.BoundedCheckinTime?,
        type: CheckinType?,
        now: Date,
        status: ScannerCheckInStatusView.Status?,
    ): String? {
        if (status == ScannerCheckInStatusView.Status.ALREADY_CHECKED_IN) return null

        val isSuccess = status == ScannerCheckInStatusView.Status.CHECK_IN_SUCCESS

        return when (type) {
            CheckinType.EARLY -> {
                val ref = data?.checkinStartDate ?: return null
                // The start date is later than now here, so the difference is positive. The LATE
                // branch below subtracts the other way round for the same reason.
                buildTimeDiffMessage(ref.time - now.time, isEarly = true, isSuccess = isSuccess)
            }
            CheckinType.LATE -> {
                val ref = data?.checkinEndDate ?: return null
                buildTimeDiffMessage(now.time - ref.time, isEarly = false, isSuccess = isSuccess)
            }
            else -> null
        }
    }

    /**
     * Worked values: 30 seconds gives 0 minutes, shown as 1; 90 minutes gives 1 h 30 m; 36 hours
     * gives 1 day and the one-day string; 72 hours gives "3" with the days string.
     */
    private fun buildTimeDiffMessage(diffMs: Long, isEarly: Boolean, isSuccess: Boolean): String {
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diffMs)
        val diffHours = TimeUnit.MILLISECONDS.toHours(diffMs)
        val diffDays = TimeUnit.MILLISECONDS.toDays(diffMs)

        return when {
            diffMinutes < MINUTES_THRESHOLD ->
                context.getString(minutesRes(isEarly, isSuccess), maxOf(1L, diffMinutes))
            diffHours < HOURS_THRESHOLD -> {
                val h = diffHours
                // Minutes left over after whole hours, for example 135 minutes becomes 2 h and 15
                // m.
                val m = diffMinutes - h * 60
                context.getString(hoursMinutesRes(isEarly, isSuccess), h, m)
            }
            // Any gap from 24 hours up to, but not including, 48 hours truncates to one day and
            // uses its own string.
            diffDays == 1L -> context.getString(oneDayRes(isEarly, isSuccess))
            else -> context.getString(daysRes(isEarly, isSuccess), diffDays)
        }
    }

    /**
     * Each of these four selectors checks success first, then earliness, so the success-and-early
     * case must stay the first branch.
     */
    private fun minutesRes(isEarly: Boolean, isSuccess: Boolean) = when {
        isSuccess && isEarly -> R.string.checkin_success_minutes_early
        isSuccess -> R.string.checkin_success_minutes_late
        isEarly -> R.string.checkin_denied_minutes_early
        else -> R.string.checkin_denied_minutes_late
    }

    private fun hoursMinutesRes(isEarly: Boolean, isSuccess: Boolean) = when {
        isSuccess && isEarly -> R.string.checkin_success_hours_minutes_early
        isSuccess -> R.string.checkin_success_hours_minutes_late
        isEarly -> R.string.checkin_denied_hours_minutes_early
        else -> R.string.checkin_denied_hours_minutes_late
    }

    private fun oneDayRes(isEarly: Boolean, isSuccess: Boolean) = when {
        isSuccess && isEarly -> R.string.checkin_success_one_day_early
        isSuccess -> R.string.checkin_success_one_day_late
        isEarly -> R.string.checkin_denied_one_day_early
        else -> R.string.checkin_denied_one_day_late
    }

    private fun daysRes(isEarly: Boolean, isSuccess: Boolean) = when {
        isSuccess && isEarly -> R.string.checkin_success_days_early
        isSuccess -> R.string.checkin_success_days_late
        isEarly -> R.string.checkin_denied_days_early
        else -> R.string.checkin_denied_days_late
    }

    /**
     * A non-empty pending message replaces the status text. Otherwise ALREADY_CHECKED_IN adds the
     * earlier check-in time when one was given.
     */
    private fun statusLabelText(status: ScannerCheckInStatusView.Status): String {
        return pendingStatusMessage?.takeIf { it.isNotEmpty() }
            ?: run {
                var text = context.getString(status.textRes)
                if (status == ScannerCheckInStatusView.Status.ALREADY_CHECKED_IN &&
                    !pendingCheckedInTime.isNullOrEmpty()
                ) {
                    text += " at $pendingCheckedInTime"
                }
                text
            }
    }

    /**
     * A tint over the banner's own background keeps its shape while the color changes, including
     * on every frame of the color animator.
     */
    private fun setBannerTint(color: Int) {
        binding.statusBannerBg.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * setInfo must run before setStatus so the label sees this scan's message. With a null status
     * only the card contents and listeners change.
     */
    override fun update(
        barcodeStatus: ScannerCheckInStatusView.Status?,
        infoTitle: String?,
        infoLine1: String?,
        infoLine2: String?,
        boundedCheckinTime: ScannerBaseProcessor.BoundedCheckinTime?,
        onClickListener: View.OnClickListener?,
    ) {
        setInfo(boundedCheckinTime, barcodeStatus)
        barcodeStatus?.let { setStatus(it) }
        // A null listener also makes the panel and card not clickable, so taps do not show the
        // ripple.
        setOnClickListener(onClickListener)
        isClickable = onClickListener != null
        binding.attendeeCard.setOnClickListener(onClickListener)
        binding.attendeeCard.isClickable = onClickListener != null
    }

    /**
     * Attaching the scrim needs a ViewGroup parent. Without one the panel shows with no scrim but
     * still dismisses on schedule.
     */
    fun showWithAutoDismiss(delayMs: Long = AUTO_DISMISS_DELAY_MS) {
        visibility = VISIBLE
        attachScrim()
        scheduleAutoDismiss(delayMs)
    }

    /**
     * Restarts the auto-dismiss timer so the card stays visible for the full
     * delay from the moment results are rendered.
     */
    override fun onResultsRendered() {
        scheduleAutoDismiss(AUTO_DISMISS_DELAY_MS)
    }

    /**
     * Clearing currentStatus means the next status skips the out-animation and tints the banner
     * directly.
     */
    fun dismiss() {
        cancelAutoDismiss()
        detachScrim()
        visibility = GONE
        currentStatus = null
    }

    /**
     * Any earlier timer is removed first, so only one dismissal is pending and each call restarts
     * the full delay.
     */
    private fun scheduleAutoDismiss(delayMs: Long) {
        cancelAutoDismiss()
        val runnable = Runnable { dismiss() }
        autoDismissRunnable = runnable
        postDelayed(runnable, delayMs)
    }

    private fun cancelAutoDismiss() {
        autoDismissRunnable?.let { removeCallbacks(it) }
        autoDismissRunnable = null
    }

    /**
     * The scrim is added once at this view's index, which places it below the panel among its
     * siblings. A tap on the scrim dismisses the panel.
     */
    private fun attachScrim() {
        val parent = parent as? ViewGroup ?: return
        if (scrimView == null) {
            scrimView = View(context).apply {
                setBackgroundColor(Color.parseColor("#80000000"))
                // Copying the panel's elevation keeps the scrim at the same depth, so drawing
                // order follows child index and the panel draws on top.
                elevation = this@TimeboundScanningCheckInStatusView.elevation
                setOnClickListener { dismiss() }
            }
        }
        if (scrimView?.parent == null) {
            val index = parent.indexOfChild(this)
            parent.addView(
                scrimView,
                index,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
        scrimView?.visibility = VISIBLE
    }

    /**
     * The scrim stays in the parent for the next show and is only hidden here.
     */
    private fun detachScrim() {
        scrimView?.visibility = GONE
    }

    /**
     * Removes the pending dismissal so it does not run after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAutoDismiss()
    }
}
