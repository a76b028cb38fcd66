/*
 * Social sign-in button that shows either a primary or a secondary styled button, both wired to
 * the same click path. Attributes set the label, background, logo and style when the view is
 * inflated. init must be called before either button responds, because it installs their listeners
 * and the lateinit callbacks they use. A click first runs the stored click listener, then calls
 * onLogin when the SocialLogin is already connected and onConnect otherwise.
 */
package com.callevik.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.SocialLoginButtonBinding
import com.callevik.legacy.components.kotlin.getResourceId
import com.callevik.legacy.components.ui.ButtonStyle
import com.callevik.shared.login.utils.SocialLogin

class SocialLoginButton(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val binding = SocialLoginButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        set(value) {
            field = value
            binding.text.text = value
        }

    /**
     * Holds the listener given to setOnClickListener. The override below stores it instead of
     * attaching it to this layout, so only the inner buttons fire it.
     */
    private var onClickListener: OnClickListener? = null
    private lateinit var onLogin: () -> Unit
    private lateinit var onConnect: () -> Unit
    private lateinit var socialLogin: SocialLogin

    init {
        parseAttributes(attributeSet)
    }

    var buttonStyle: ButtonStyle = ButtonStyle.PRIMARY
        set(value) {
            field = value
            // Only one of the two buttons is visible at a time, and any style other than PRIMARY
            // shows the secondary button.
            if (value == ButtonStyle.PRIMARY) {
                binding.buttonPrimary.visibility = View.VISIBLE
                binding.buttonSecondary.visibility = View.GONE
            } else {
                binding.buttonPrimary.visibility = View.GONE
                binding.buttonSecondary.visibility = View.VISIBLE
            }
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun init(
        socialLogin: SocialLogin,
        onLogin: () -> Unit,
        onConnect: () -> Unit,
        analyticsOnClick: () -> Unit
    ) {
        this.onLogin = onLogin
        this.onConnect = onConnect
        this.socialLogin = socialLogin

        binding.buttonPrimary.setOnClickListener {
            onClickListener?.onClick(it)
            connectOrLogin()
        }
        binding.buttonSecondary.setOnClickListener {
            onClickListener?.onClick(it)
            connectOrLogin()
        }

        // Only one listener is kept, so a later setOnClickListener call replaces this analytics
        // callback.
        setOnClickListener {
            // Stored listener; both buttons invoke it before connecting or logging in.
            analyticsOnClick()
        }
    }

    private fun connectOrLogin() {
        if (socialLogin.isConnected) {
            onLogin()
        } else {
            onConnect()
        }
    }

    fun parseAttributes(attributeSet: AttributeSet?) {
        // With no attributes the method returns before any typed array is obtained.
        if (attributeSet == null) return

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SocialLoginButton)

        text = typedArray.getString(R.styleable.SocialLoginButton_android_text)
        // The same drawable is given to both buttons, so switching buttonStyle keeps the
        // background.
        typedArray.getResourceId(R.styleable.SocialLoginButton_android_background) {
            binding.buttonPrimary.background = ContextCompat.getDrawable(context, it)
            binding.buttonSecondary.background = ContextCompat.getDrawable(context, it)
        }
        typedArray.getResourceId(R.styleable.SocialLoginButton_android_src) {
            binding.socialLogo.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
        // A missing buttonTypeStyle attribute passes 0 to ButtonStyle.from.
        buttonStyle = ButtonStyle.from(
            typedArray.getInt(
                R.styleable.SocialLoginButton_buttonTypeStyle,
                0
            )
        )

        typedArray.recycle()
    }
}
