/*
 * Declares one method, injectSurveyMultipleOptionsFragment, that receives a
 * SurveyMultipleOptionsFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface SurveyMultipleOptionsFragment_GeneratedInjector {
  void injectSurveyMultipleOptionsFragment(
      SurveyMultipleOptionsFragment surveyMultipleOptionsFragment);
}
