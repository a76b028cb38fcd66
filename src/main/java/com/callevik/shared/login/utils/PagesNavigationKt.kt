package com.callevik.shared.login.utils
