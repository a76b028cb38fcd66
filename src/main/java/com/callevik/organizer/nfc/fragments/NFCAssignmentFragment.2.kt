package com.callevik.organizer.nfc.fragments

private const val NFC_ASSIGNMENT_MODE = "mode"
private const val TICKET_CLASS_ID = "ticket_class_id"
private const val BARCODE_NUM = "barcode_num"
private const val CHECK_IN_METHOD_ON_SUCCESS = "check_in_method_on_success"
