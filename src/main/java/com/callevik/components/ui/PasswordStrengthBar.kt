/*
 * Shows a progress bar and label rating a password. Setting password recomputes strength and
 * redraws, and the view is hidden whenever strength is NONE.
 */
package com.callevik.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.callevik.common.utilities.nullIfNullOrEmpty
import com.callevik.components.R
import com.callevik.components.databinding.ProgressBarBinding
import me.gosimple.nbvcxz.Nbvcxz

// To match backend
private const val BACKEND_MIN_LENGTH = 8

class PasswordStrengthBar(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    /**
     * Entries must stay in ascending threshold order, because fromScore returns the last entry
     * whose threshold is at most the score. A score of 1 gives WEAK, 2 gives MEDIUM, and 3 or more
     * gives STRONG.
     */
    private enum class PasswordStrength(
        val threshold: Int,
        @IntRange(from = 0, to = 100)
        val progress: Int,
        val color: Int,
        val text: Int
    ) {
        /**
         * NONE's color and text are placeholders that display never reads.
         */
        NONE(-1, 0, -1, -1),
        WEAK(0, 30, R.color.password_strength_weak, R.string.password_strength_weak),
        MEDIUM(2, 50, R.color.password_strength_medium, R.string.password_strength_medium),
        STRONG(3, 100, R.color.password_strength_strong, R.string.password_strength_strong);

        companion object {
            fun fromScore(value: Int): PasswordStrength {
                return values().last { it.threshold <= value }
            }
        }
    }

    private val binding = ProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var strength = PasswordStrength.NONE

    // Empty passwords are stored as null
    var password: String? = null
        set(value) {
            field = value.nullIfNullOrEmpty()
            // The raw value is passed on; the estimator treats null and empty the same way.
            estimatePasswordStregth(value)
            display()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Strength starts as NONE, so the bar starts hidden.
        display()
    }

    private fun estimatePasswordStregth(password: String?) {
        if (password.isNullOrEmpty()) {
            strength = PasswordStrength.NONE
            return
        }
        // Passwords under 8 characters are rated WEAK without running the estimator, whatever
        // their content.
        if (password.length < BACKEND_MIN_LENGTH) {
            strength = PasswordStrength.WEAK
            return
        }
        val nbvcxz = Nbvcxz()
        val result = nbvcxz.estimate(password)
        strength = PasswordStrength.fromScore(result.basicScore)
    }

    private fun display() {
        // When hidden, the bar keeps its previous progress, tint and text.
        visibility = if (strength != PasswordStrength.NONE) VISIBLE else GONE
        if (strength != PasswordStrength.NONE) {
            binding.strengthBar.progress = strength.progress
            binding.strengthBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, strength.color))
            binding.strengthText.text = context.getString(strength.text)
        }
        invalidate()
    }
}
