package com.callevik.organizer.sell.utilities
