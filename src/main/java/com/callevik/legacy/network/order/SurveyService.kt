package com.callevik.legacy.network.order

import android.content.Context
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.google.gson.JsonObject

/**
 * Survey service - posts the buyer's data and the answered questions of an order.
 */
open class SurveyService(private val api: SurveyApi) {

    /**
     * Only answered questions are sent; separators and unanswered rows are left out. Each answer
     * keeps the attendee it belongs to, or none for order-level questions.
     */
    open fun postSurveyAnswers(
        surveyUrl: String,
        surveyItems: List<Survey>,
        basicData: Survey.BasicData
    ): SimpleCall<Unit> {
        val answers = surveyItems.filter { !it.isSeparator() && it.hasAnswer() }.map {
            jsonObject(
                "attendee_id" to it.attendeeId,
                "question_id" to it.questionId,
                "answer" to answerOf(it)
            )
        }
        val body = jsonObject(
            "basic_data" to basicDataOf(basicData),
            "answers" to jsonArray(*answers.toTypedArray())
        )
        return api.postSurveyAnswers(surveyUrl, body)
    }

    private fun answerOf(survey: Survey): Any? = when (survey.getType()) {
        Survey.AnswerType.TEXT -> survey.stringAnswer
        Survey.AnswerType.LIST -> survey.getListAnswer()
        Survey.AnswerType.BOOLEAN -> survey.booleanAnswer
        Survey.AnswerType.CALENDAR -> survey.calendarAnswer?.time
        Survey.AnswerType.ADDRESS -> RetrofitTools.gson(false).toJsonTree(survey.addressAnswer)
        Survey.AnswerType.SHIPPING_ADDRESS -> RetrofitTools.gson(false).toJsonTree(survey.shippingAddress)
        Survey.AnswerType.BASIC_DATA -> survey.basicData?.let { basicDataOf(it) }
    }

    private fun basicDataOf(basicData: Survey.BasicData): JsonObject = jsonObject(
        "first_name" to basicData.firstName,
        "last_name" to basicData.lastName,
        "email" to basicData.email
    )

    companion object {
        fun buildForInjection(context: Context): SurveyService {
            return SurveyService(RetrofitTools.createWebService(context, SurveyApi::class.java))
        }
    }
}
