package com.callevik.android.features.taptopay.ui.data.api.datasource
