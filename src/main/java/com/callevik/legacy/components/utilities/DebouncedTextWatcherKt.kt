package com.callevik.legacy.components.utilities
