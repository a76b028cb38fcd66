package com.callevik.models.accesscontrol.utilities
