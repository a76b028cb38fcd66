/*
 * Shows the platform date and time pickers, and builds in-app modal dialogs (information,
 * confirmation, success) as ModalLayout views inside the activity's dialog_overlay_frame. Each
 * picker hides the keyboard and edits a clone of the given Calendar, so the caller's instance is
 * untouched until the listener receives the result. Modal dialogs all go through getDialog, which
 * requires an OrganizerActivity and adds the layout on top of the overlay frame. dismiss detaches
 * one dialog, and dismissAll clears the frame. isDialogShowing reads the same frame, so it is the
 * state these methods share.
 */
package com.callevik.organizer.common.utilities

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.callevik.android.language.core.time.is24HrsFormat
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.ui.ModalLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import java.util.Calendar
import java.util.Locale

class DialogUtils {
    companion object {
        /**
         * Dates later than the current moment are disabled. Only year, month and day are replaced,
         * so the time of day is kept: input 3 March 14:30, pick 1 March, and the listener gets 1
         * March 14:30.
         */
        fun futureLimitedDatePicker(
            context: Context,
            calendar: Calendar,
            listener: (Calendar) -> Unit
        ) {
            KeyboardUtils.hideKeyboard(context)
            val result = calendar.clone() as Calendar

            val dialog = DatePickerDialog(
                context,
                { _, year, monthOfYear, dayOfMonth ->
                    result.set(year, monthOfYear, dayOfMonth)
                    listener(result)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            // maxDate is in epoch milliseconds and is read when the dialog is built, so it is
            // fixed while the dialog stays open.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }

        /**
         * Adapts the CalendarChanged interface to the lambda form for callers outside Kotlin; with
         * a null listener the pick is ignored.
         */
        fun showPastLimitedDatePicker(
            context: Context,
            calendar: Calendar,
            minDate: Long,
            listener: CalendarChanged?
        ) {
            pastLimitedDatePicker(context, calendar, minDate) { c -> listener?.calendarChanged(c) }
        }

        /**
         * Same as futureLimitedDatePicker but bounded from below; minDate is epoch milliseconds,
         * and earlier dates are disabled.
         */
        fun pastLimitedDatePicker(
            context: Context,
            calendar: Calendar,
            minDate: Long,
            listener: (Calendar) -> Unit
        ) {
            KeyboardUtils.hideKeyboard(context)
            val result = calendar.clone() as Calendar

            val dialog = DatePickerDialog(
                context,
                { _, year, monthOfYear, dayOfMonth ->
                    result.set(year, monthOfYear, dayOfMonth)
                    listener(result)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            dialog.datePicker.minDate = minDate
            dialog.show()
        }

        /**
         * Unbounded date picker; only year, month and day of the clone change, and its time fields
         * stay as given.
         */
        fun showDatePicker(context: Context, calendar: Calendar, listener: (Calendar) -> Unit) {
            KeyboardUtils.hideKeyboard(context)

            val c = calendar.clone() as Calendar

            val picker = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    c.set(year, monthOfYear, dayOfMonth)
                    listener(c)
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            picker.show()
        }

        /**
         * Only HOUR_OF_DAY and MINUTE of the clone are replaced; date, seconds and milliseconds
         * keep the input values. The dial shows 24-hour or AM/PM mode depending on the default
         * locale.
         */
        fun showTimePicker(context: Context, calendar: Calendar, listener: (Calendar) -> Unit) {
            KeyboardUtils.hideKeyboard(context)
            val c = calendar.clone() as Calendar

            val timePicker = TimePickerDialog(
                context,
                { _, hourOfDay, minute ->
                    c[Calendar.HOUR_OF_DAY] = hourOfDay
                    c[Calendar.MINUTE] = minute
                    listener(c)
                },
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                Locale.getDefault().is24HrsFormat()
            )

            timePicker.show()
        }

        /**
         * Resource-id overload. A buttonText of 0 gives a null label, so buttonRunnable is then
         * not attached and inform falls back to its OK button.
         */
        @JvmStatic
        fun showInformationDialog(context: Context, imageResource: Int, messageText: Int, buttonText: Int, buttonRunnable: Runnable?) {
            val markup = context.getString(messageText)
            showInformationDialog(context, imageResource, markup, if (buttonText != 0) context.getString(buttonText) else null, buttonRunnable)
        }

        fun showInformationDialog(context: Context, imageResource: Int, messageText: String, buttonText: String? = null, buttonRunnable: Runnable? = null) {
            // The custom button needs both a label and a runnable; if either is null, inform shows
            // the default OK button instead.
            val doneClick = if (buttonText != null && buttonRunnable != null) Pair(buttonText, { buttonRunnable.run() }) else null
            inform(context, imageResource, messageText, doneClick)
        }

        fun showSuccessDialog(context: Context, title: Int, subtitle: Int, actionTitle: Int, onClick: View.OnClickListener?) {
            val titleString = context.resources.getString(title)
            val subtitleString = context.resources.getString(subtitle)
            val actionTitleString = context.resources.getString(actionTitle)

            showSuccessDialog(context, titleString, subtitleString, actionTitleString, onClick)
        }

        /**
         * button1 dismisses and then calls onClick, while button2 only dismisses. A click on the
         * background also dismisses, through the listener that getDialog sets.
         */
        fun showSuccessDialog(context: Context, title: String, subtitle: String, actionTitle: String, onClick: View.OnClickListener?) {
            val dialog = getDialog(context, R.layout.common_dialog_utils_success_dialog)
            (dialog.findViewById(android.R.id.title) as TextView).text = title
            (dialog.findViewById(android.R.id.message) as TextView).text = subtitle
            val action = dialog.findViewById(android.R.id.button1) as TextView
            action.text = actionTitle
            // dismiss runs before onClick, so the dialog is already detached when the callback
            // runs.
            action.setOnClickListener { v ->
                dismiss(dialog)
                if (onClick != null) {
                    onClick.onClick(v)
                }
            }
            dialog.findViewById<View>(android.R.id.button2).setOnClickListener {
                dismiss(dialog)
            }
        }

        /**
         * Any context other than OrganizerActivity raises AssertionError. Each call adds a new
         * child to the overlay frame, so repeated calls stack dialogs, with the newest on top.
         */
        private fun getDialog(context: Context, layout: Int): ModalLayout {
            if (context !is OrganizerActivity) {
                throw AssertionError("Not an OrganizerActivity")
            }

            val inflater = LayoutInflater.from(context)
            val parent = (context as Activity).findViewById<ViewGroup>(R.id.dialog_overlay_frame)
            // Inflating with the parent but attachToRoot false gives the view the parent's layout
            // params; the view is attached explicitly by the next call.
            val container = inflater.inflate(layout, parent, false) as ModalLayout
            container.backgroundClickListener = { dismiss(container) }
            parent.addView(container)
            KeyboardUtils.hideKeyboard(context)

            return container
        }

        /**
         * Clears the children and the background listener, then detaches the dialog. If it was
         * already detached, its parent is null and only the clearing happens.
         */
        internal fun dismiss(dialog: ModalLayout) {
            dialog.removeAllViews()
            dialog.backgroundClickListener = null
            if (dialog.parent is ViewGroup) {
                (dialog.parent as ViewGroup).removeView(dialog)
            }
        }

        /**
         * Removes every child of the overlay frame, not just ModalLayouts; a non-Activity context
         * does nothing.
         */
        fun dismissAll(context: Context) {
            if (context is Activity) {
                val parent = context.findViewById<ViewGroup>(R.id.dialog_overlay_frame)
                parent.removeAllViews()
            }
        }

        /**
         * Checks only the first child of the frame. A non-Activity context always yields false.
         */
        fun isDialogShowing(context: Context): Boolean {
            if (context is Activity) {
                val parent = context.findViewById<ViewGroup>(R.id.dialog_overlay_frame)
                return parent.childCount > 0 && parent.getChildAt(0) is ModalLayout
            }
            return false
        }

        /**
         * A text id of 0 or a null runnable hides that button, because confirm receives a null
         * pair.
         */
        fun showConfirmationDialog(context: Context, imageResource: Int, messageText: Int, saveText: Int, saveRunnable: Runnable?, discardText: Int, discardRunnable: Runnable?) {
            val saveButtonData = if (saveText != 0 && saveRunnable != null) Pair(saveText, { saveRunnable.run() }) else null
            val discardButtonData = if (discardText != 0 && discardRunnable != null) Pair(discardText, { discardRunnable.run() }) else null

            val messageString = context.getString(messageText)
            confirm(context, imageResource, messageString, saveButtonData, discardButtonData)
        }

        /**
         * The close button only dismisses. Save and discard each dismiss first and then run their
         * action, and a null pair sets that button to GONE.
         */
        fun confirm(context: Context, imageResource: Int, messageText: String, save: Pair<Int, () -> Unit>? = null, discard: Pair<Int, () -> Unit>? = null) {
            val dialog = getDialog(context, R.layout.common_dialog_utils_confirmation_dialog)
            (dialog.findViewById(android.R.id.message) as TextView).text = messageText
            (dialog.findViewById(android.R.id.icon) as ImageView).setImageResource(imageResource)
            dialog.findViewById<View>(R.id.close).setOnClickListener { dismiss(dialog) }
            val discardButton = dialog.findViewById(R.id.discard) as TextView
            if (discard != null) {
                discardButton.text = context.getString(discard.first)
                discardButton.setOnClickListener {
                    dismiss(dialog)
                    discard.second()
                }
            } else {
                discardButton.visibility = View.GONE
            }

            val saveButton = dialog.findViewById(R.id.save) as TextView
            if (save != null) {
                saveButton.text = context.getString(save.first)
                saveButton.setOnClickListener {
                    dismiss(dialog)
                    save.second()
                }
            } else {
                saveButton.visibility = View.GONE
            }
        }

        /**
         * Displays an information dialog. Without a button, an "OK" button that only dismisses
         * the dialog is shown.
         */
        fun inform(context: Context, imageResource: Int, messageText: String, button: Pair<String, () -> Unit>? = null) {
            val dialog = getDialog(context, R.layout.information_dialog)
            val message = dialog.findViewById(android.R.id.message) as TextView
            message.text = messageText

            val imageView = dialog.findViewById(android.R.id.icon) as ImageView
            imageView.setImageResource(imageResource)

            val doneTextView = dialog.findViewById(android.R.id.button1) as TextView
            // Here the label is already a String, unlike confirm, whose pairs hold string resource
            // ids.
            if (button != null) {
                doneTextView.text = button.first
                doneTextView.setOnClickListener {
                    dismiss(dialog)
                    button.second()
                }
            } else {
                doneTextView.setText(R.string.ok)
                doneTextView.setOnClickListener { dismiss(dialog) }
            }
        }
    }

    /**
     * Single-method interface, so callers can pass it as a lambda; showPastLimitedDatePicker calls
     * it with the picked Calendar.
     */
    fun interface CalendarChanged {
        fun calendarChanged(calendar: Calendar)
    }
}
