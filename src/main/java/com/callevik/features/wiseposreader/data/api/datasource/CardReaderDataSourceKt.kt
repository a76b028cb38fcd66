package com.callevik.features.wiseposreader.data.api.datasource
