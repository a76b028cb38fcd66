package com.callevik.android.analytics.analytics
