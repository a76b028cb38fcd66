package com.callevik.organizer.sell.ui

const val BASIC = "BASIC"
