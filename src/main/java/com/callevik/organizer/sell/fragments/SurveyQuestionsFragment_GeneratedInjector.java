/*
 * Declares one method, injectSurveyQuestionsFragment, that receives a SurveyQuestionsFragment
 * instance.
 */
package com.callevik.organizer.sell.fragments;

public interface SurveyQuestionsFragment_GeneratedInjector {
  void injectSurveyQuestionsFragment(SurveyQuestionsFragment surveyQuestionsFragment);
}
