package com.callevik.organizer.event.fragments
