/*
 * Declares two string constants that are private, so only this file can read them.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

private const val ARG_SERIAL_NUMBER = "arg_serial_number"

private const val ORGANIZATION_ID = "organization_id"
