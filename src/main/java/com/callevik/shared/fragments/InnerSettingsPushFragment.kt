/*
 * Shows push notification settings as a list of toggle rows: one master row for all channels, then
 * one row per channel. Once the view is started, the fragment collects the view model's preference
 * flow and rebuilds every row through display on each emission. Row clicks pass copies of the
 * preferences, carrying the new enabled flag, to the view model's save method. Apart from the
 * clicked row's checked flag, no row data is changed here, so the list redraws from whatever the
 * flow emits next. The per-channel click closures capture the system channel state read when the
 * rows were built.
 */
package com.callevik.shared.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.shared.R
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

abstract class InnerSettingsPushFragment : CommonFragment<SettingsFragmentBinding>() {

    /**
     * Filled by Hilt through the annotated nested subclass; used to read system channel state and
     * to open the system settings.
     */
    @Inject
    lateinit var notificationPresenter: NotificationPresenter

    private val viewModel by viewModels<SettingsPushViewModel>()

    /**
     * Concrete fragment that receives injection; screenBuilder targets this class rather than the
     * abstract outer one.
     */
    @AndroidEntryPoint
    class SettingsPushFragment : Hilt_InnerSettingsPushFragment_SettingsPushFragment() {

        companion object {
            @JvmStatic
            fun screenBuilder(): ScreenBuilder {
                return ScreenBuilder(SettingsPushFragment::class.java)
                    .setAnalyticsCategory(AnalyticsCategory.SETTING_PUSH)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Redisplay the rows whenever the push preferences change.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.preferences.collectLatest { preferences ->
                display(preferences)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)

        // Sets up the toolbar, title and an empty settings adapter here; display fills that
        // adapter later.
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_push)

        // Setup the adapter.
        binding.recyclerview.adapter = SettingsAdapter()
        binding.recyclerview.addDivider()

        return binding
    }

    internal fun display(pushPreferences: List<PushChannelPreference>) {
        // Skips drawing when getBinding returns null.
        val binding = getBinding() ?: return
        val preferences = mutableListOf<SettingsRow>()

        // With an empty list both flags are true, so only a checked master row is shown. A mixed
        // list, say two enabled and one off, makes both false: the master row reads as off and
        // unchecked, and clicking it enables all three.
        val isAllEnabled = pushPreferences.all { it.isEnabled }
        val isAllDisabled = pushPreferences.none { it.isEnabled }

        val allNotificationsToggleTitleRes = if (isAllEnabled) {
            R.string.notifications_toggle_on
        } else {
            R.string.notifications_toggle_off
        }

        preferences += SettingsRow(
            SettingsRowType.TOGGLE,
            getString(allNotificationsToggleTitleRes),
            checked = isAllEnabled,
            onClick = {
                it.checked = !it.checked
                Analytics.logAnalyticsEvent(
                    activity,
                    AnalyticsCategory.PROFILE,
                    if (it.checked) AnalyticsAction.ENABLE_PUSH else AnalyticsAction.DISABLE_PUSH,
                    "all_notifications"
                )
                saveAllPushPreferences(pushPreferences, isEnabled = it.checked)
            }
        )

        // When every channel is off, only the master row is listed and the channel rows are
        // hidden.
        if (isAllDisabled) {
            (binding.recyclerview.adapter as? SettingsAdapter)?.setData(preferences)
            return
        }

        pushPreferences.forEach { preference ->
            val isSystemChannelEnabled = notificationPresenter.isSystemChannelEnabled(preference.id)

            preferences += SettingsRow(
                type = SettingsRowType.TOGGLE,
                title = preference.title ?: "",
                subtitle = preference.subtitle ?: "",
                checked = preference.isEnabled,
                onClick = {
                    it.checked = !it.checked
                    val isEnabled = it.checked

                    if (!isSystemChannelEnabled) {
                        CallevikDialogBuilder(requireContext())
                            .setTitle(R.string.notifications_system_disabled_title)
                            .setMessage(R.string.notifications_system_disabled_message)
                            .setPositiveButton(R.string.ok) {
                                notificationPresenter.openSystemSettings()
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    } else {
                        Analytics.logAnalyticsEvent(
                            activity,
                            AnalyticsCategory.PROFILE,
                            if (isEnabled) AnalyticsAction.ENABLE_PUSH else AnalyticsAction.DISABLE_PUSH,
                            preference.id
                        )

                        // Only the clicked channel is sent, as a one-item list.
                        val updatedPreference = preference.copy(isEnabled = isEnabled)
                        viewModel.onSavePushPreference(listOf(updatedPreference))
                    }
                }
            )
        }

        (binding.recyclerview.adapter as? SettingsAdapter)?.setData(preferences)
    }

    /**
     * Copies every channel with the same flag and saves them all in one call; the master toggle
     * uses this.
     */
    private fun saveAllPushPreferences(preferences: List<PushChannelPreference>, isEnabled: Boolean) {
        val updatedPreferences = preferences.map { it.copy(isEnabled = isEnabled) }
        viewModel.onSavePushPreference(updatedPreferences)
    }
}
