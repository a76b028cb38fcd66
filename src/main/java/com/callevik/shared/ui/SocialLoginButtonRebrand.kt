/*
 * Builds a social-login button from one inflated layout holding two inner buttons, a label and a
 * logo. Construction reads the label, background, logo and style from XML attributes into those
 * views. init() must be called before taps do anything, because it is what wires both inner
 * buttons. After that, each tap first runs the stored click listener, which init() sets to the
 * analytics callback, and then calls onLogin or onConnect depending on whether socialLogin is
 * connected.
 */
package com.callevik.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.SocialLoginButtonRebrandBinding
import com.callevik.legacy.components.kotlin.getResourceId
import com.callevik.legacy.components.ui.ButtonStyle
import com.callevik.shared.login.utils.SocialLogin

@Suppress("MemberVisibilityCanBePrivate")
class SocialLoginButtonRebrand(context: Context, attributeSet: AttributeSet?) :
        FrameLayout(context, attributeSet) {

    /**
     * Holds the listener passed to setOnClickListener; the inner buttons invoke it instead of it
     * being attached to this container.
     */
    private var onClickListener: View.OnClickListener? = null
    private val binding = SocialLoginButtonRebrandBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)
    var text: String? = null
        set(value) {
            field = value
            binding.text.text = value
        }

    private lateinit var onConnect: () -> Unit
    private lateinit var onLogin: () -> Unit
    private lateinit var socialLogin: SocialLogin

    /**
     * This must stay below the binding declaration, because parseAttributes writes straight into
     * the inflated views.
     */
    init {
        parseAttributes(attributeSet)
    }

    var buttonStyle: ButtonStyle = ButtonStyle.PRIMARY
        set(value) {
            field = value
            // PRIMARY shows only the primary button; any other style shows only the secondary one.
            if (value == ButtonStyle.PRIMARY) {
                binding.buttonPrimary.visibility = View.VISIBLE
                binding.buttonSecondary.visibility = View.GONE
            } else {
                binding.buttonPrimary.visibility = View.GONE
                binding.buttonSecondary.visibility = View.VISIBLE
            }
        }

    /**
     * This only stores the listener, so taps on the container itself do nothing; the listener
     * fires only when an inner button is tapped after init().
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    fun init(
            socialLogin: SocialLogin,
            onLogin: () -> Unit,
            onConnect: () -> Unit,
            analyticsOnClick: () -> Unit,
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
        // This goes through the override above, so a later setOnClickListener call replaces the
        // analytics callback.
        setOnClickListener {
            analyticsOnClick()
        }
    }

    /**
     * Only the listeners installed by init() call this, so the lateinit properties are always set
     * by the time it runs.
     */
    private fun connectOrLogin() {
        if (socialLogin.isConnected) {
            onLogin()
        } else {
            onConnect()
        }
    }

    fun parseAttributes(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        val attribs = context.obtainStyledAttributes(attributeSet, R.styleable.SocialLoginButton)
        text = attribs.getString(R.styleable.SocialLoginButton_android_text)
        // The same background resource goes on both buttons, so whichever style is visible shows
        // it.
        attribs.getResourceId(R.styleable.SocialLoginButton_android_background) {
            binding.buttonPrimary.background = ContextCompat.getDrawable(context, it)
            binding.buttonSecondary.background = ContextCompat.getDrawable(context, it)
        }
        attribs.getResourceId(R.styleable.SocialLoginButton_android_src) {
            binding.socialLogo.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
        buttonStyle = ButtonStyle.from(attribs.getInt(
                R.styleable.SocialLoginButton_buttonTypeStyle,
                0))
        attribs.recycle()
    }
}
