/*
 * Tests whether a choice is selected, meaning its id appears in the given survey's list answer.
 */
package com.callevik.organizer.sell.ui

import com.callevik.legacy.models.sell.Choice
import com.callevik.legacy.models.sell.Survey

private class ChoiceSelectedPredicate(private val surveyItem: Survey) : (Choice) -> Boolean {
    override fun invoke(choice: Choice): Boolean {
        return surveyItem.getListAnswer().contains(choice.id)
    }
}
