/*
 * Pairs a modified string with an integer count as one value.
 */
package com.callevik.organizer.database

data class CheckInData(val modified: String, val count : Int)
