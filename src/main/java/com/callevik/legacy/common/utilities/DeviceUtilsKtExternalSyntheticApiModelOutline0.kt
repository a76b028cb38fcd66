package com.callevik.legacy.common.utilities
