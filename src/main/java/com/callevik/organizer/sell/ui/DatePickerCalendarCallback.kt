/*
 * Takes a date picked for a date question, stores the calendar as the survey's calendarAnswer,
 * then shows it, formatted by formatDate(true), in the holder's answer field.
 */
package com.callevik.organizer.sell.ui

import com.callevik.legacy.common.utilities.formatDate
import com.callevik.legacy.models.sell.Survey
import java.util.Calendar

private class DatePickerCalendarCallback(
    private val surveyItem: Survey,
    private val holder: SurveyQuestionsAdapter.SurveyHolder.DateViewHolder,
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        surveyItem.calendarAnswer = calendar
        holder.binding.answer.setText(calendar.formatDate(true))
    }
}
