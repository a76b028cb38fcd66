package com.callevik.legacy.network.utilities.retrofit
