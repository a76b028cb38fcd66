package com.callevik.models.network
