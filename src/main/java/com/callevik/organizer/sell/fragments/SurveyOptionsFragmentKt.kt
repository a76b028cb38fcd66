/*
 * Holds file-private key strings with the same values as the survey options screen's
 * instance-state keys.
 */
package com.callevik.organizer.sell.fragments

private const val CURRENT = "current"

private const val QUESTION = "question"

private const val SURVEY = "survey"
