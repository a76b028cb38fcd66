package com.callevik.network.attendee
