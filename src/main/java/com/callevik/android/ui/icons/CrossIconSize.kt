/*
 * Maps each cross icon size to a drawable resource id: Normal uses the 24dp drawable and Large the
 * 48dp one.
 */
package com.callevik.android.ui.icons

import androidx.annotation.DrawableRes
import com.callevik.app.ui.R

open class CrossIconSize(@DrawableRes val image: Int) {
    object Normal : CrossIconSize(R.drawable.ic_cross_chunky_24dp)
    object Large : CrossIconSize(R.drawable.ic_cross_chunky_48dp)
}
