/*
 * Declares one method, injectSurveyEditWaiverFragment, that receives a SurveyEditWaiverFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface SurveyEditWaiverFragment_GeneratedInjector {
  void injectSurveyEditWaiverFragment(SurveyEditWaiverFragment surveyEditWaiverFragment);
}
