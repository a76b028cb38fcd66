package com.callevik.organizer.settings.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.SettingsUtils.BooleanKey
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SettingsRateAppFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Asks the organizer to rate the app: accepting marks the app rated and opens its store page,
 * discarding stops the prompt from being shown again, and the close button only leaves the screen.
 */
class RateAppFragment : CommonFragment<SettingsRateAppFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsRateAppFragmentBinding {
        val binding = SettingsRateAppFragmentBinding.inflate(inflater, container, false)

        binding.buttonAccept.setText(R.string.settings_rate_us_on_google_play_title_new)
        binding.buttonAccept.setOnClickListener {
            activity?.let {
                try {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${it.packageName}")))
                    SettingsUtils.setBoolean(it, BooleanKey.APP_RATED, true)
                } catch (e: ActivityNotFoundException) {
                    // No app can open the store page on this device.
                }
            }
            goBack()
        }
        binding.buttonDiscard.setText(R.string.discard)
        binding.buttonDiscard.setOnClickListener {
            activity?.let { SettingsUtils.setBoolean(it, BooleanKey.SHOW_ORGANIZER_APP_RATE_FRAGMENT, false) }
            goBack()
        }
        binding.buttonCancel.setOnClickListener { goBack() }

        return binding
    }

    companion object {
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(RateAppFragment::class.java)
    }
}
