/*
 * Declares one method, injectSurveyEditParagraphFragment, that receives a
 * SurveyEditParagraphFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface SurveyEditParagraphFragment_GeneratedInjector {
  void injectSurveyEditParagraphFragment(SurveyEditParagraphFragment surveyEditParagraphFragment);
}
