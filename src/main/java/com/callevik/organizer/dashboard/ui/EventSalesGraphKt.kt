package com.callevik.organizer.dashboard.ui
