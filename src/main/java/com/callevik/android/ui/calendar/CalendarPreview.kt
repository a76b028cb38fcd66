/*
 * Previews DayPicker with the default style and today's date as the selected date.
 */
package com.callevik.android.ui.calendar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import java.time.LocalDate

@ExcludeFromJacocoGeneratedReport
class CalendarPreview {

   @Preview(showBackground = false)
   @Composable
   private fun CalendarComponent() = EBTheme(isSystemInDarkTheme()) {
       // isSelected always returns true and borderColor always returns null, so every day reports
       // as selected and no border color is supplied.
       DayPicker(
           style = CalendarStyle.default(),
           selectedDate = LocalDate.now(),
           updateDate = {},
           isSelected = { true },
           borderColor = { null }
       )
   }
}
