/*
 * Shows the result of each barcode scan as a coloured status bar with text and an icon, plus an
 * optional attendee panel that slides in from the right. Callers set a starting look with
 * setInitialStatus and then call update once per scan. update fills the info lines, then setStatus
 * builds an out animation from the status already on screen and an in animation for the new one,
 * and plays a sound or vibrates. currentStatus decides whether an out animation exists and which
 * colour it fades from. statusAnimator keeps the running transition so that the next scan can
 * cancel it.
 */
package com.callevik.organizer.scanner.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.organizer.R
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.common.utilities.vibrate
import com.callevik.organizer.databinding.ScannerCheckInStatusLayoutBinding

class ScannerCheckInStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ScannerCheckInStatusPanel {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding = ScannerCheckInStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until the first setStatus; setInitialStatus does not set it, so the first scan
     * afterwards gets no out animation.
     */
    private var currentStatus: Status? = null

    /**
     * The transition now playing, whether an out-then-in set or a single set; it is cancelled
     * before a new one is built so two transitions never drive the same views.
     */
    private var statusAnimator: Animator? = null

    /**
     * Resting x of the info panel: the width of the image indicator, so the panel stops just right
     * of it. The panel slides between this value and the view's own width.
     */
    private var scannerCheckInStatusInfoPanelPosX: Int = resources.getDimensionPixelOffset(
        R.dimen.scanner_check_in_status_layout_image_indicator_width
    )

    init {
        // Uses the theme's selectable background as foreground, so touch feedback draws over the
        // content when the view is clickable.
        foreground = ContextCompat.getDrawable(context, ResUtils.getDrawable(context, android.R.attr.selectableItemBackground))
    }

    /**
     * Applies text, colour and icon at once, with no animation or sound, and hides the panel;
     * currentStatus is left unchanged.
     */
    override fun setInitialStatus(status: Status) {
        binding.scannerStatusText.text = context.getString(status.textRes)
        binding.scannerStatusViewGroup.setBackgroundColor(ContextCompat.getColor(context, status.bgColorRes))
        binding.scannerStatusImage.setImageDrawable(ContextCompat.getDrawable(context, status.drawableRes))
        binding.scannerStatusInfoPanel.visibility = View.GONE
    }

    /**
     * If a status was already shown, the out set plays first and the in set follows. Example:
     * going from CHECK_IN_SUCCESS to ALREADY_CHECKED_IN fades scanner_info_success into
     * scanner_info_fail, slides the old panel off, waits 500 ms, then slides the new panel in.
     */
    private fun setStatus(status: Status) {
        statusAnimator?.cancel()
        statusAnimator = null
        val animatorSetOut = getAnimatorOutSet(status)
        if (animatorSetOut != null) {
            val animatorSet = AnimatorSet()
            val animatorSetIn = getAnimatorInSet(status)
            if (animatorSetIn != null) {
                // Holds a 500 ms pause between the end of the out set and the start of the in set.
                animatorSetIn.startDelay = 500
                animatorSet.playSequentially(animatorSetOut, animatorSetIn)
                statusAnimator = animatorSet
                animatorSet.start()
            } else {
                statusAnimator = animatorSetOut
                animatorSetOut.start()
            }
        } else {
            statusAnimator = getAnimatorInSet(status)?.also { it.start() }
        }

        // SBC passes 200 to the vibrate helper instead of playing a sound; NONE and any other
        // value do nothing.
        when (status.soundToPlay) {
            SoundToPlay.SUCCESS -> MediaManager.play(context, R.raw.sound_checkin)
            SoundToPlay.FAIL -> MediaManager.play(context, R.raw.sound_fail)
            SoundToPlay.SBC -> vibrate(context, 200)
            else -> { }
        }
        // Set last, because getAnimatorOutSet above must still see the previous status.
        currentStatus = status
    }

    /**
     * Returns null for the first status and paints the new background at once. Otherwise it builds
     * one parallel set: text and icon back to full alpha, a background colour fade, and, if the
     * old status showed the panel, the panel leaving.
     */
    private fun getAnimatorOutSet(status: Status): AnimatorSet? {
        if (currentStatus == null) {
            binding.scannerStatusViewGroup.setBackgroundColor(ContextCompat.getColor(context, status.bgColorRes))
            return null
        }

        val animatorSetList = ArrayList<Animator>(8)

        // Brings text and icon back to alpha 1, since the in set fades them to 0 whenever a status
        // shows the panel.
        val animatorTextAlpha = ValueAnimator.ofFloat(0f, 1f)
        animatorTextAlpha.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            binding.scannerStatusText.alpha = alpha
            binding.scannerStatusImage.alpha = alpha
        }
        animatorSetList.add(animatorTextAlpha)

        // currentStatus cannot be null here because of the early return. ArgbEvaluator blends each
        // colour channel separately instead of treating the colours as plain ints.
        currentStatus?.let { statusCurrent ->
            val colorAnimator = ValueAnimator()
            colorAnimator.setIntValues(
                ContextCompat.getColor(context, statusCurrent.bgColorRes),
                ContextCompat.getColor(context, status.bgColorRes)
            )
            colorAnimator.setEvaluator(ArgbEvaluator())
            colorAnimator.addUpdateListener { animation ->
                binding.scannerStatusViewGroup.setBackgroundColor(animation.animatedValue as Int)
            }
            animatorSetList.add(colorAnimator)
        }

        // The panel is snapped to visible, its resting x and alpha 1 first, so the exit starts
        // from a known state even if the last transition was cancelled midway.
        if (currentStatus?.showAttendeePanel == true) {
            binding.scannerStatusInfoPanel.visibility = View.VISIBLE
            binding.scannerStatusInfoPanel.x = scannerCheckInStatusInfoPanelPosX.toFloat()
            // Slides the panel right to x = width, just past the view's right edge, with an
            // ease-in-out curve.
            val xAnimator = ObjectAnimator.ofFloat(
                binding.scannerStatusInfoPanel,
                "x",
                scannerCheckInStatusInfoPanelPosX.toFloat(),
                width.toFloat()
            )
            xAnimator.interpolator = QuadraticEaseInOutInterpolator()
            animatorSetList.add(xAnimator)

            binding.scannerStatusInfoPanel.alpha = 1f
            val yAnimator = ObjectAnimator.ofFloat(binding.scannerStatusInfoPanel, "alpha", 1f, 0f)
            animatorSetList.add(yAnimator)

            val imageAnimator = ValueAnimator.ofFloat(1f, 0f)
            binding.scannerStatusInfoPanelImage.alpha = 1f
            imageAnimator.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                binding.scannerStatusInfoPanelImage.alpha = alpha
            }
            animatorSetList.add(imageAnimator)
        }

        // All exit animators run together, each with the default ValueAnimator duration.
        val animatorSetOut = AnimatorSet()
        animatorSetOut.playTogether(animatorSetList)

        return animatorSetOut
    }

    /**
     * Swaps the text and icon as soon as the set is built, which happens before any out set
     * starts. A status without the panel gets an empty set, so only that instant swap and
     * setStatus's sound or vibration happen.
     */
    private fun getAnimatorInSet(status: Status): AnimatorSet {

        val animatorSetList = ArrayList<Animator>(8)

        binding.scannerStatusText.text = context.getString(status.textRes)
        binding.scannerStatusImage.setImageDrawable(ContextCompat.getDrawable(context, status.drawableRes))
        // The text fades out only when the panel is shown, since the panel covers that space;
        // otherwise it stays at the alpha the out set leaves, which is 1.
        if (status.showAttendeePanel) {
            val textAnimator = ValueAnimator.ofFloat(1f, 0f)
            textAnimator.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                binding.scannerStatusText.alpha = alpha
                binding.scannerStatusImage.alpha = alpha
            }
            animatorSetList.add(textAnimator)
        }

        // Holds the panel image's fade-in, which must run after the slide. It is null when no
        // panel is shown.
        val indicatorAnimator = if (status.showAttendeePanel) {
            binding.scannerStatusInfoPanel.visibility = View.VISIBLE
            // Starts off the right edge; width is 0 before layout, and the slide would then begin
            // at x 0.
            binding.scannerStatusInfoPanel.x = width.toFloat()
            val xAnimator = ObjectAnimator.ofFloat(
                binding.scannerStatusInfoPanel,
                "x",
                width.toFloat(),
                scannerCheckInStatusInfoPanelPosX.toFloat()
            )
            xAnimator.interpolator = QuadraticEaseInOutInterpolator()
            animatorSetList.add(xAnimator)

            binding.scannerStatusInfoPanel.alpha = 0f
            val yAnimator = ObjectAnimator.ofFloat(binding.scannerStatusInfoPanel, "alpha", 0f, 1f)
            animatorSetList.add(yAnimator)

            val imageAnimator = ValueAnimator.ofFloat(0f, 1f)
            binding.scannerStatusInfoPanelImage.alpha = 0f
            // The panel image uses the same drawableRes as the main icon, not rfidIconRes.
            binding.scannerStatusInfoPanelImage.setImageResource(status.drawableRes)
            imageAnimator?.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                binding.scannerStatusInfoPanelImage.alpha = alpha
            }
            imageAnimator
        } else {
            null
        }

        // With a panel: text fade-out, slide-in and panel fade-in run together, then the panel
        // image fades in. Without one, the empty list gives a set that ends at once.
        val animatorSetIn = AnimatorSet()
        if (indicatorAnimator != null) {
            val animatorSetBeforePanel = AnimatorSet()
            animatorSetBeforePanel.playTogether(animatorSetList)
            animatorSetIn.playSequentially(animatorSetBeforePanel, indicatorAnimator)
        } else {
            animatorSetIn.playTogether(animatorSetList)
        }

        return animatorSetIn
    }

    /**
     * Each line is shown only when it is non-null and non-empty; otherwise it is hidden and its
     * old text is left in place.
     */
    private fun setInfo(infoTitle: String?, infoLine1: String?, infoLine2: String?) {
        if (!infoTitle.isNullOrEmpty()) {
            binding.scannerStatusInfoTitle.text = infoTitle
            binding.scannerStatusInfoTitle.visibility = View.VISIBLE
        } else {
            binding.scannerStatusInfoTitle.visibility = View.GONE
        }

        if (!infoLine1.isNullOrEmpty()) {
            binding.scannerStatusInfoLine1.text = infoLine1
            binding.scannerStatusInfoLine1.visibility = View.VISIBLE
        } else {
            binding.scannerStatusInfoLine1.visibility = View.GONE
        }

        if (!infoLine2.isNullOrEmpty()) {
            binding.scannerStatusInfoLine2.text = infoLine2
            binding.scannerStatusInfoLine2.visibility = View.VISIBLE
        } else {
            binding.scannerStatusInfoLine2.visibility = View.GONE
        }
    }

    /**
     * A null barcodeStatus keeps the current status and its animation but still refreshes the info
     * lines and the click behaviour.
     */
    override fun update(
        barcodeStatus: Status?,
        infoTitle: String?,
        infoLine1: String?,
        infoLine2: String?,
        boundedCheckinTime: ScannerBaseProcessor.BoundedCheckinTime?,
        onClickListener: OnClickListener?
    ) {
        setInfo(infoTitle, infoLine1, infoLine2)
        barcodeStatus?.let {
            setStatus(it)
        }
        setOnClickListener(onClickListener)
        // Set explicitly because setOnClickListener(null) does not clear clickability; a null
        // listener also hides the detail label.
        isClickable = onClickListener != null
        binding.scannerAttendeeDetailLabel.visibility = if (onClickListener == null) View.GONE else View.VISIBLE
    }

    enum class SoundToPlay {
        SUCCESS,
        FAIL,
        SBC,
        NONE
    }

    /**
     * Each constant pairs a message, colour and icon with panel, sound and analytics settings.
     * showAttendeePanel defaults to true and analyticsErrorCode to null. rfidIconRes defaults to
     * drawableRes and is a var on a shared enum constant, so any change reaches every user of that
     * constant.
     */
    enum class Status(
        @StringRes val textRes: Int,
        @ColorRes val bgColorRes: Int,
        @DrawableRes val drawableRes: Int,
        val showAttendeePanel: Boolean = true,
        val soundToPlay: SoundToPlay = SoundToPlay.NONE,
        val analyticsErrorCode: String? = null,
        @DrawableRes var rfidIconRes: Int = drawableRes
    ) {
        CHECK_IN_SUCCESS(R.string.my_events_scanner_check_in_status_checked_in, R.color.scanner_info_success, R.drawable.ic_check_chunky_24dp, soundToPlay = SoundToPlay.SUCCESS),
        CHECK_OUT_SUCCESS(R.string.my_events_scanner_check_out_status_checked_out, R.color.scanner_info_success, R.drawable.ic_check_chunky_24dp, soundToPlay = SoundToPlay.SUCCESS),
        VALIDATE_SUCCESS(R.string.my_events_scanner_validate_status_valid, R.color.scanner_info_success, R.drawable.ic_check_chunky_24dp, soundToPlay = SoundToPlay.SUCCESS),
        /**
         * The positional false turns off the attendee panel. INVALID_BARCODE_GLOBAL shares this
         * constant's analytics code.
         */
        INVALID_BARCODE(R.string.my_events_scanner_check_in_status_invalid_barcode, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, false, SoundToPlay.FAIL, "Invalid Barcode"),
        INVALID_BARCODE_GLOBAL(R.string.my_events_scanner_check_in_status_invalid_barcode_global, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, false, SoundToPlay.FAIL, "Invalid Barcode"),
        ALREADY_CHECKED_IN(R.string.my_events_scanner_check_in_status_already_checked_in, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.FAIL, analyticsErrorCode = "Already Checked In"),
        /**
         * Unlike ALREADY_CHECKED_IN, this one uses the success colour, icon and sound.
         */
        ALREADY_CHECKED_OUT(R.string.my_events_scanner_check_out_status_already_checked_out, R.color.scanner_info_success, R.drawable.ic_check_chunky_24dp, soundToPlay = SoundToPlay.SUCCESS),
        RESTRICTED_CHECK_IN(R.string.my_events_scanner_check_in_status_restricted_check_in, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.FAIL, analyticsErrorCode = "Restricted Check In"),
        /**
         * Uses the notice colour and plays no sound, while keeping the attendee panel.
         */
        PAY_AT_THE_DOOR(R.string.my_events_pay_at_the_door_dialog_title, R.color.scanner_info_notice, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.NONE, analyticsErrorCode = "Pay At Door"),
        REFUNDED_BARCODE(R.string.my_events_scanner_check_in_status_refunded_barcode, R.color.scanner_info_fail, R.drawable.ic_ticket_fill_off_chunky_24dp, soundToPlay = SoundToPlay.FAIL, analyticsErrorCode = "Refunded Barcode"),
        REVOKED_SECONDARY(R.string.my_events_scanner_check_in_secondary_revoked, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.FAIL),
        /**
         * The only constant with SBC, so it vibrates instead of playing a sound.
         */
        ASSIGN_SECONDARY_SCAN(R.string.my_events_scanner_assign_secondary_status_scan, R.color.scanner_info_notice, R.drawable.ic_double_arrow_chunky_24dp, soundToPlay = SoundToPlay.SBC),
        ASSIGN_SECONDARY_SUCCESS(R.string.my_events_scanner_assign_secondary_status_success, R.color.scanner_info_success, R.drawable.ic_double_arrow_chunky_24dp, soundToPlay = SoundToPlay.SUCCESS),
        ASSIGN_SECONDARY_ALREADY_ASSIGNED(R.string.my_events_scanner_assign_secondary_status_already_assigned, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, false, SoundToPlay.FAIL),
        ASSIGN_SECONDARY_REVOKED(R.string.my_events_scanner_assign_secondary_revoked, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, false, SoundToPlay.FAIL),
        ASSIGN_SECONDARY_ASSIGNMENT_NOT_NEEDED(R.string.my_events_scanner_assign_secondary_status_assignment_not_needed, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.FAIL),
        ASSIGN_SECONDARY_ALREADY_HAS_SECONDARY(R.string.my_events_scanner_assign_secondary_status_already_has_secondary, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.FAIL),
        OUTSIDE_CHECKIN_WINDOW(R.string.checkin_outside_window, R.color.scanner_info_fail, R.drawable.ic_scan_cross_chunky_24dp, soundToPlay = SoundToPlay.FAIL, analyticsErrorCode = "Outside Checkin Window")
    }
}
