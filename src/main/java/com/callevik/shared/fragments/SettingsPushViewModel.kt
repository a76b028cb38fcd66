/*
 * Holds the push channel preferences shown on a settings screen and saves the user's changes. On
 * creation it asks the job manager to sync channels, then copies each list from the observed
 * preference stream into a private MutableStateFlow that callers read only through preferences.
 * onSavePushPreference turns the edited list into id and enabled pairs and passes them to the
 * update use case, logging a warning when it returns Left.
 */
package com.callevik.shared.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.android.language.core.Either
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences
import com.callevik.legacy.common.logs.ELog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingsPushViewModel @Inject constructor(
    private val updatePushChannelPreferences: UpdatePushChannelPreferences,
    private val observePushChannelPreferences: ObservePushChannelPreferences,
    notificationsJobManager: NotificationsJobManager
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the observed stream first emits.
     */
    private val _preferences = MutableStateFlow<List<PushChannelPreference>>(emptyList())
    val preferences: StateFlow<List<PushChannelPreference>>
        get() = _preferences.asStateFlow()

    init {
        notificationsJobManager.syncChannels(true)

        viewModelScope.launch {
            // collectLatest cancels work on an older list when a newer one arrives; the collection
            // runs until viewModelScope is cancelled when the view model is cleared.
            observePushChannelPreferences().collectLatest { preferences ->
                _preferences.emit(preferences)
            }
        }
    }

    fun onSavePushPreference(preferences: List<PushChannelPreference>) {
        viewModelScope.launch {
            // Only the id and enabled flag are sent, so a preference with id "a" and isEnabled
            // true becomes the pair ("a", true).
            val channelList = preferences.map { it.id to it.isEnabled }
            when (val result = updatePushChannelPreferences(channelList)) {
                is Either.Left -> ELog.w("Failed to save push preferences: ${result.value.message}")
                is Either.Right -> Unit
            }
        }
    }
}
