package com.callevik.attendee.features.tickets.datasources
