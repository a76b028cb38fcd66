/*
 * Lazily loads four font resources and keeps each Typeface in a process-wide field, so later
 * requests reuse it whichever Context asks. getTypeface routes a font resource id to one of four
 * getters, and each getter is synchronized on this object, so concurrent first requests load a
 * font only once.
 */
package com.callevik.legacy.components.utilities

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.callevik.legacy.components.R

object TypeFaceCache {
    private var typefaceBlack: Typeface? = null
    private var typefaceBold: Typeface? = null
    private var typefaceTextSemiBold: Typeface? = null
    private var typefaceTextRegular: Typeface? = null

    @Synchronized
    private fun getTypeFaceBlack(context: Context): Typeface? {
        // If loading yields null, the field stays null and the next call tries again.
        typefaceBlack = typefaceBlack ?: ResourcesCompat.getFont(context, R.font.neue_plak__black)
        return typefaceBlack
    }

    @Synchronized
    private fun getTypeFaceBold(context: Context): Typeface? {
        typefaceBold = typefaceBold ?: ResourcesCompat.getFont(context, R.font.neue_plak__bold)
        return typefaceBold
    }

    @Synchronized
    private fun getTypeFaceTextSemiBold(context: Context): Typeface? {
        typefaceTextSemiBold = typefaceTextSemiBold ?: ResourcesCompat.getFont(context, R.font.neue_plak_text__semi_bold)
        return typefaceTextSemiBold
    }

    @Synchronized
    private fun getTypeFaceTextRegular(context: Context): Typeface? {
        typefaceTextRegular = typefaceTextRegular ?: ResourcesCompat.getFont(context, R.font.neue_plak_text__regular)
        return typefaceTextRegular
    }

    /**
     * Any id other than the first three, including unknown ones, gets the regular text face.
     */
    fun getTypeface(context: Context, fontResId: Int) = when (fontResId) {
        R.font.neue_plak__black -> getTypeFaceBlack(context)
        R.font.neue_plak__bold -> getTypeFaceBold(context)
        R.font.neue_plak_text__semi_bold -> getTypeFaceTextSemiBold(context)
        else -> getTypeFaceTextRegular(context)
    }
}
