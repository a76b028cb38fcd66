/*
 * Shows a bar and a label rating the password assigned to it, and hides itself when there is none.
 * Each assignment re-rates the password and redraws, so the shown strength matches the last value
 * set.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.ProgressBarBinding
import me.gosimple.nbvcxz.Nbvcxz

class PasswordStrengthBar(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    var password: String? = null
        set(value) {
            // The stored value goes through nullIfNullOrEmpty, while the rating uses the raw
            // value; isNullOrEmpty treats null and empty alike there.
            field = value.nullIfNullOrEmpty()
            estimatePasswordStregth(value)
            display()
        }

    private val binding =
        ProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var strength: PasswordStrength = PasswordStrength.NONE

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Runs with strength NONE, so the bar starts hidden.
        display()
    }

    private fun estimatePasswordStregth(password: String?) {
        if (password.isNullOrEmpty()) {
            strength = PasswordStrength.NONE
        } else {

            // Passwords under 8 characters are WEAK whatever their content, without running the
            // Nbvcxz estimator.
            if (password.length < BACKEND_MIN_LENGTH) {
                strength = PasswordStrength.WEAK
            } else {
                val estimator = Nbvcxz()
                val result = estimator.estimate(password)
                strength = PasswordStrength.fromScore(result.basicScore)
            }
        }
    }

    private fun display() {
        // NONE has no color or label (-1), so the bar is hidden and those values are never read
        // for it.
        visibility = if (strength == PasswordStrength.NONE) View.GONE else View.VISIBLE
        if (strength != PasswordStrength.NONE) {
            binding.strengthBar.progress = strength.progress
            binding.strengthBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, strength.color))
            binding.strengthText.text = context.getString(strength.text)
        }
        invalidate()
    }

    private enum class PasswordStrength(
        val threshold: Int,
        val progress: Int,
        @ColorRes val color: Int,
        @StringRes val text: Int
    ) {
        NONE(-1, 0, -1, -1),
        WEAK(0, 30, R.color.password_strength_weak, R.string.password_strength_weak),
        MEDIUM(2, 50, R.color.password_strength_medium, R.string.password_strength_medium),
        STRONG(3, 100, R.color.password_strength_strong, R.string.password_strength_strong);

        companion object {
            /**
             * Takes the last entry whose threshold is at or below the score: 0 or 1 gives WEAK, 2
             * gives MEDIUM, and 3 or more gives STRONG.
             */
            fun fromScore(score: Int): PasswordStrength =
                values().last { it.threshold <= score }
        }
    }
}

private const val BACKEND_MIN_LENGTH = 8
