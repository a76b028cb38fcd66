package com.callevik.organizer.order.fragments
