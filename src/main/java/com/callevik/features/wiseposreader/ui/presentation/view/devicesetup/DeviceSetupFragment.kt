package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup

/**
 * Bundle keys for this fragment's arguments. Writer and reader must use the same string, or the
 * value reads back as missing.
 */
private const val ARG_SERIAL_NUMBER = "arg_serial_number"
private const val ORGANIZATION_ID = "organization_id"
