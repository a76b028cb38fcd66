package com.callevik.shared.fragments
