/*
 * Shows a settings list with one master push-notification toggle and, while that toggle is on, one
 * toggle per stored push preference. Changes go to the server before they are written to the local
 * database. The preference list comes from a LiveData read once in onCreate. Each emission, each
 * resume and each master-toggle click rebuilds every row through display(), which does nothing
 * until both the binding and a loaded list exist. Toggle clicks change the PushPreference objects
 * in place and pass them to savePushPreference, which runs the network call and the database
 * insert in one coroutine.
 */
package com.callevik.shared.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.SettingsUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.models.common.PushPreference
import com.callevik.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.database.PushPreferenceDao
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.NotificationsHelper
import com.callevik.shared.utilities.ScreenBuilder

import kotlinx.coroutines.Job

/**
 * UI for managing all push notification preferences
 */
class SettingsPushFragment : CommonFragment<SettingsFragmentBinding>() {
  /**
   * Assigned in onCreate, so it must not be read before then; display() reads its current value
   * instead of taking the observer's argument.
   */
  internal lateinit var pushPreferences: LiveData<List<PushPreference>>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    pushPreferences = PushPreferenceDao.get().all
    // Observed with the fragment itself as owner, so emissions can arrive while no view exists;
    // display() copes with a null binding.
    pushPreferences.observe(this) { display() }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
    return SettingsFragmentBinding.inflate(inflater, container, false).let { binding ->
      setToolbar(binding.toolbar)
      setActionBarTitle(R.string.settings_push)
      // The adapter starts empty; display() supplies the rows later through setData.
      binding.recyclerview.adapter = SettingsAdapter()
      binding.recyclerview.addDivider()
      binding
    }
  }

  override fun onResume() {
    super.onResume()
    // Forces a notification sync on every resume and rebuilds the rows. This picks up fresh system
    // channel state when the user returns, for example from the system settings opened by the
    // dialog in display().
    NotificationsHelper(context!!).sync(force = true)
    display()
  }

  /**
   * Sends the given preferences to the server and inserts them locally only if the call finishes
   * without a ConnectionException. On a connection failure the database keeps its old values and
   * only a warning is logged. A null call from the service throws a RuntimeException that is not
   * caught here.
   */
  fun savePushPreference(preferences: List<PushPreference>): Job = launch {
    try {
      val call = CallevikComponent.component.pushService.setPushPreferences(preferences)
          ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
      suspendingNetworkCall { call.execute() }
      PushPreferenceDao.get().insertPushPreferences(preferences)
    } catch (e: ConnectionException) {
      ELog.w("Failed to save push preferences", e)
    }
  }

  internal fun display() {
    // Both the binding and the LiveData value must be present; otherwise no rows are set and the
    // list keeps its previous contents.
    getBinding()?.let { binding ->
      pushPreferences.value?.let { pushPreferences ->
        val enabled = SettingsUtils.getBoolean(context!!, SettingsUtils.BooleanKey.ALL_NOTIFICATIONS_TOGGLE)
        // Row order is the master toggle first, then one row per preference in LiveData order,
        // only while the master setting is on. Example: with the master switch off and three
        // preferences, a single row is shown.
        val rows = mutableListOf<SettingsRow>()

        /*
         * Display Master notification toggle
         */
        rows += SettingsRow(type = SettingsRowType.TOGGLE,
                            title = getString(if (enabled) R.string.notifications_toggle_on else R.string.notifications_toggle_off),
                            checked = enabled, onClick = {
          it.checked = !it.checked
          Analytics.logGAEvent(activity, GACategory.PROFILE, if (it.checked) GAAction.ENABLE_PUSH else GAAction.DISABLE_PUSH,
                               "all_notifications")
          SettingsUtils.setBoolean(context!!, SettingsUtils.BooleanKey.ALL_NOTIFICATIONS_TOGGLE, it.checked)
          saveAllPushPreferences(pushPreferences, it.checked)
          display()
        })

        /*
         * Display push preferences
         */
        if (enabled) {
          // One helper is shared by every preference row built in this pass.
          NotificationsHelper(context!!).let { helper: NotificationsHelper ->
            pushPreferences.forEach { pushPreference: PushPreference ->
              /*
               * If the system channel is disabled, toggling prompts the user to enable it
               * in the system settings instead of saving the preference
               */
              val systemEnabled = helper.isSystemChannelEnabled(pushPreference.id)
              // systemEnabled is captured when the row is built, so a click uses the channel state
              // from the last display() call, not the state at click time.
              rows += SettingsRow(type = SettingsRowType.TOGGLE,
                                  title = pushPreference.title ?: "",
                                  subtitle = pushPreference.subtitle ?: "",
                                  checked = pushPreference.isEnabled, onClick = {
                it.checked = !it.checked
                val checked = it.checked

                when {
                  !systemEnabled -> {
                    CallevikDialogBuilder(context!!)
                        .setTitle(R.string.notifications_system_disabled_title)
                        .setMessage(R.string.notifications_system_disabled_message)
                        .setPositiveButton(R.string.ok) { _ -> helper.openSystemSettings() }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                  }
                  else -> {
                    // The analytics label is the preference id, whereas the master toggle always
                    // logs a fixed label.
                    Analytics.logGAEvent(activity, GACategory.PROFILE, if (checked) GAAction.ENABLE_PUSH else GAAction.DISABLE_PUSH,
                                         pushPreference.id)
                    // The object inside the LiveData list is updated in place before the save
                    // starts, so any later rebuild shows the new value.
                    pushPreference.isEnabled = checked
                    savePushPreference(listOf(pushPreference))
                  }
                }
              })
            }
          }
        }
        (binding.recyclerview.adapter as? SettingsAdapter)?.setData(rows)
      }
    }
  }

  /**
   * Sets every preference to the master toggle's state and saves them all in one request, so
   * switching the master off also disables each individual preference.
   */
  private fun saveAllPushPreferences(preferences: List<PushPreference>, enabled: Boolean) {
    preferences.forEach { it.isEnabled = enabled }
    savePushPreference(preferences)
  }

  /**
   * screenBuilder() is exposed as a static method for Java callers.
   */
  companion object {
    @JvmStatic
    fun screenBuilder() = ScreenBuilder(SettingsPushFragment::class.java)
  }
}
