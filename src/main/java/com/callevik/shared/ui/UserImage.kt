/*
 * Shows a user's profile image when one is set and an empty placeholder otherwise, and refreshes
 * both every time image is assigned.
 */
package com.callevik.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.common.ImageResource
import com.callevik.shared.R
import com.callevik.shared.databinding.CommonUserImageBinding
import com.callevik.shared.utilities.setProfileImage

class UserImage(context: Context, attributeSet: AttributeSet) :
        FrameLayout(context, attributeSet) {
    private val binding = CommonUserImageBinding.inflate(LayoutInflater.from(context),
            this,
            true)
    var image: ImageResource? = null
        set(value) {
            field = value
            display()
        }

    /**
     * Runs after binding is inflated; because image is still null, this shows the placeholder.
     */
    init {
        display()
    }

    private fun display() {
        // A non-null image hides the placeholder and hands the image, colours and fallback
        // drawable to setProfileImage.
        image?.let { userImage ->
            binding.userEmptyImage.visibility = View.GONE
            binding.userImage.visibility = View.VISIBLE
            binding.userImage.setProfileImage(
                    userImage,
                    R.color.ui_700,
                    ResUtils.getDrawable(context, R.drawable.ic_user_chunky_48dp),
                    R.color.white,
                    R.color.ui_100,
                    R.color.ui_700,
            )
        } ?: run {
            // With a null image, only the placeholder is visible.
            binding.userEmptyImage.visibility = View.VISIBLE
            binding.userImage.visibility = View.GONE
        }
    }
}
