/*
 * Event carrying the text of a snackbar message to display.
 */
package com.callevik.common.eventbus

data class ShowSnackbar(val message: String)
