/*
 * Supplies a choice's answerText as the text shown for that choice.
 */
package com.callevik.organizer.sell.ui

import com.callevik.legacy.models.sell.Choice

private object ChoiceAnswerTextMapper : (Choice) -> CharSequence {
    override fun invoke(choice: Choice): CharSequence {
        return choice.answerText
    }
}
