/*
 * Loads up to four font resources lazily and keeps each as a single process-wide Typeface, so
 * repeated lookups reuse the same object. getTypeface maps a font resource id to one of four
 * synchronized getters. Each getter loads its font through ResourcesCompat on the first call and
 * stores it in a matching nullable field. Any id other than black, bold or semi-bold gets the
 * regular text font.
 */
package com.callevik.components.utilities

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.callevik.components.R

object TypeFaceCache {

   /**
    * All four getters lock the same object, so two threads can't load the same font at once. A
    * null result from getFont leaves the field null, so the next call tries again.
    */
   @Synchronized private fun getTypeFaceBlack(context: Context): Typeface? {
      if (typefaceBlack == null) {
         typefaceBlack = ResourcesCompat.getFont(context, R.font.neue_plak__black)
      }
      return typefaceBlack
   }

   @Synchronized private fun getTypeFaceBold(context: Context): Typeface? {
      if (typefaceBold == null) {
         typefaceBold = ResourcesCompat.getFont(context, R.font.neue_plak__bold)
      }
      return typefaceBold
   }

   @Synchronized private fun getTypeFaceTextSemiBold(context: Context): Typeface? {
      if (typefaceTextSemiBold == null) {
         typefaceTextSemiBold = ResourcesCompat.getFont(context, R.font.neue_plak_text__semi_bold)
      }
      return typefaceTextSemiBold
   }

   @Synchronized private fun getTypeFaceTextRegular(context: Context): Typeface? {
      if (typefaceTextRegular == null) {
         typefaceTextRegular = ResourcesCompat.getFont(context, R.font.neue_plak_text__regular)
      }
      return typefaceTextRegular
   }

   fun getTypeface(context: Context, fontResId: Int): Typeface? = when(fontResId) {
      R.font.neue_plak__black -> getTypeFaceBlack(context)
      R.font.neue_plak__bold -> getTypeFaceBold(context)
      R.font.neue_plak_text__semi_bold -> getTypeFaceTextSemiBold(context)
      else -> getTypeFaceTextRegular(context)
   }

   private var typefaceBlack: Typeface? = null
   private var typefaceBold: Typeface? = null
   private var typefaceTextSemiBold: Typeface? = null
   private var typefaceTextRegular: Typeface? = null
}
