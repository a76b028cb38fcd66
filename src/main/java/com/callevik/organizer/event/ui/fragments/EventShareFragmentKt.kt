package com.callevik.organizer.event.ui.fragments
