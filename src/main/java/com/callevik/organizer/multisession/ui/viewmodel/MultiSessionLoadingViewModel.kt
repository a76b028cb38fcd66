/*
 * Drives a loading screen that turns the selected session IDs into a background WorkManager job
 * and then into screen state. Each emission of the selected IDs is stored and passed to
 * startLoading. For an empty list startLoading sets an error state; otherwise it enqueues a
 * network-constrained one-time request under one unique name, replacing any earlier one, and
 * records the request's id. A second collector watches that unique name, keeps only the WorkInfo
 * whose id matches the recorded one and maps its state to screen state. On success the loaded
 * events are read from the local DAO, the state is filled and a one-shot navigation effect is
 * sent.
 */
package com.callevik.organizer.multisession.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.di.IoDispatcher
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.multisession.ui.contract.MultiSessionLoadingEffect
import com.callevik.organizer.multisession.ui.contract.MultiSessionLoadingUiState
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * ViewModel for the loading screen that fetches selected sessions.
 *
 * Observes the session IDs provided by [GetSelectedSessionIds] use case
 * and enqueues a [MultiSessionLoadingWorker]. Once loading completes,
 * emits [MultiSessionLoadingEffect.NavigateToMultiSessionAttendees].
 */
class MultiSessionLoadingViewModel @AssistedInject constructor(
    @Assisted(PRIMARY_EVENT_ID) private val primaryEventId: String,
    private val workManager: WorkManager,
    private val getSelectedSessionIds: GetSelectedSessionIds,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Branches that end loading replace the state with a new instance, so earlier error or event
     * fields are dropped. In-progress branches copy it and only set isLoading.
     */
    private val _uiState = MutableStateFlow(MultiSessionLoadingUiState())
    val uiState: StateFlow<MultiSessionLoadingUiState> = _uiState.asStateFlow()

    /**
     * Buffered channel for one-time effects, so an effect sent before the UI starts collecting
     * waits in the buffer. receiveAsFlow hands each effect to a single collector.
     */
    private val _effect = Channel<MultiSessionLoadingEffect>(Channel.BUFFERED)
    val effect: Flow<MultiSessionLoadingEffect> = _effect.receiveAsFlow()

    /**
     * Latest list from the use case. retry re-runs it, and the success branch looks events up by
     * these IDs.
     */
    private var sessionIds: List<String> = emptyList()

    /**
     * Id of the most recently enqueued request. It is null until the first non-empty list is
     * loaded, and while it is null the observer skips every WorkInfo.
     */
    private var currentWorkId: UUID? = null

    init {
        viewModelScope.launch {
            // Each new emission restarts loading; because enqueueing uses REPLACE, a newer list
            // supersedes a still-pending request for an older one.
            getSelectedSessionIds().collect { ids ->
                sessionIds = ids
                startLoading(ids)
            }
        }
        // Observation starts after the collector is launched. Only the request enqueued by this
        // ViewModel is handled, so a record left over from an earlier run under this name is ignored.
        observeWorker()
    }

    /**
     * Re-enqueues with the last stored IDs; with an empty list it only shows the no-sessions error
     * again.
     */
    fun retry() {
        startLoading(sessionIds)
    }

    private fun startLoading(sessionIds: List<String>) {
        // An empty selection never reaches WorkManager, and currentWorkId keeps whatever value it
        // had before.
        if (sessionIds.isEmpty()) {
            _uiState.update {
                MultiSessionLoadingUiState(
                    isLoading = false,
                    errorMessageRes = R.string.no_sessions_error_message
                )
            }
            return
        }

        _uiState.update { MultiSessionLoadingUiState(isLoading = true) }

        // The worker gets session_ids as a string array and primary_event_id as input data. The
        // request stays ENQUEUED until a network connection is available.
        val workRequest = OneTimeWorkRequestBuilder<MultiSessionLoadingWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                workDataOf(
                    "session_ids" to sessionIds.toTypedArray(),
                    "primary_event_id" to primaryEventId
                )
            )
            .addTag("MultiSessionLoadingWorker")
            .build()

        // Recorded right after the request is built, so the observer can match this request's
        // WorkInfo once it appears under the shared name.
        currentWorkId = workRequest.id

        // REPLACE cancels any pending or running work under this name, so only the newest request
        // continues. The replaced request's WorkInfo no longer matches currentWorkId and is
        // ignored.
        workManager.enqueueUniqueWork(
            "multi_session_loading",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        Log.i(TAG, "Enqueued loading worker for ${sessionIds.size} sessions")
    }

    private fun observeWorker() {
        viewModelScope.launch {
            // Emits the WorkInfo list for all requests under this name, which can include older
            // finished or cancelled ones.
            workManager.getWorkInfosForUniqueWorkFlow("multi_session_loading")
                .collect { workInfoList ->
                    val workInfo = workInfoList.firstOrNull { it.id == currentWorkId } ?: return@collect
                    handleWorkInfo(workInfo)
                }
        }
    }

    /**
     * Runs on the default dispatcher, and the SUCCEEDED branch moves to the IO dispatcher for the
     * database lookups. Only the WorkInfo of the request this ViewModel enqueued is handed here.
     */
    private suspend fun handleWorkInfo(workInfo: WorkInfo) = withContext(defaultDispatcher) {
        when (workInfo.state) {
            WorkInfo.State.ENQUEUED -> {
                Log.d(TAG, "Worker enqueued, waiting for constraints")
                // copy keeps any fields already set and only marks loading.
                _uiState.update { it.copy(isLoading = true) }
            }

            WorkInfo.State.RUNNING -> {
                // May be null if the worker has reported no progress yet; it is only logged.
                val status = workInfo.progress.getString(
                    "progress_status"
                )
                Log.d(TAG, "Worker running, status: $status")
                _uiState.update { it.copy(isLoading = true) }
            }

            WorkInfo.State.SUCCEEDED -> {
                val loadedCount = workInfo.outputData.getInt(
                    "loaded_event_count", 0
                )
                val primaryPk = workInfo.outputData.getString(
                    "primary_event_pk"
                )

                Log.i(TAG, "Worker succeeded: loaded $loadedCount events, primaryPk=$primaryPk")

                // Both a positive count and a non-empty primary key are required. For example, a
                // count of 3 with a null key falls to the error branch with the retry button
                // shown.
                if (loadedCount > 0 && !primaryPk.isNullOrEmpty()) {
                    // Build the loaded events list
                    withContext(ioDispatcher) {
                        // Looks up each stored ID in the DAO and drops IDs with no row, so the
                        // list can be shorter than sessionIds.
                        val events = sessionIds.mapNotNull { sessionId ->
                            OrganizerEventDao.getInstance()
                                .getOrganizerEventByEventId(sessionId)
                        }
                        // Prefers the event whose databasePk equals the worker's primary key, then
                        // the first loaded event, and is null if none were found.
                        val primary = events.find { it.databasePk == primaryPk }
                            ?: events.firstOrNull()

                        _uiState.update {
                            MultiSessionLoadingUiState(
                                isLoading = false,
                                organizerEvents = events,
                                primaryEvent = primary
                            )
                        }

                        // Sent after the state update, so a collector reacting to navigation
                        // already finds the events in uiState.
                        _effect.send(MultiSessionLoadingEffect.NavigateToMultiSessionAttendees)
                    }
                } else {
                    _uiState.update {
                        MultiSessionLoadingUiState(
                            isLoading = false,
                            errorMessageRes = R.string.unable_to_load_session_error_message,
                            isCtaVisible = true
                        )
                    }
                }
            }

            WorkInfo.State.FAILED -> {
                val errorType = workInfo.outputData.getString(
                    "error_type"
                )
                Log.e(TAG, "Worker failed: errorType=$errorType")

                // Maps the worker's error_type to a message; a null or unrecognised type gets the
                // networking text.
                val error = when (errorType) {
                    "no_sessions" ->
                        R.string.no_sessions_error_message

                    "no_check_in_permission" ->
                        R.string.error_no_permission_to_checkin

                    "permission_sync_failed",
                    "load_failed" ->
                        R.string.unable_to_load_session_error_message

                    else -> R.string.networking_issue_dialog_text
                }
                // Only the permission error hides the retry button. For example, "load_failed"
                // shows the unable-to-load text with the button, while "no_check_in_permission"
                // shows the permission text without it.
                val isNetworkError = errorType != "no_check_in_permission"

                _uiState.update {
                    MultiSessionLoadingUiState(
                        isLoading = false,
                        errorMessageRes = error,
                        isCtaVisible = isNetworkError
                    )
                }
            }

            // Treated as waiting, so the loading indicator stays on.
            WorkInfo.State.BLOCKED -> {
                Log.d(TAG, "Worker blocked, waiting for prerequisites")
                _uiState.update { it.copy(isLoading = true) }
            }

            WorkInfo.State.CANCELLED -> {
                Log.w(TAG, "Worker cancelled")
                // A cancellation of the matched request is shown as a networking problem with the
                // retry button.
                _uiState.update {
                    MultiSessionLoadingUiState(
                        isLoading = false,
                        errorMessageRes = R.string.networking_issue_dialog_text,
                        isCtaVisible = true
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the work under the unique name when the ViewModel is destroyed, so loading does
        // not continue after the screen is gone.
        workManager.cancelUniqueWork("multi_session_loading")
        Log.d(TAG, "ViewModel cleared, cancelled loading worker")
    }

    /**
     * Lets Dagger supply the injected dependencies while the caller passes only the primary event
     * ID.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted(PRIMARY_EVENT_ID) primaryEventId: String): MultiSessionLoadingViewModel
    }

    companion object {
        private const val TAG = "MultiSessionLoadingVM"
        private const val PRIMARY_EVENT_ID = "primary_event_id"

        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory bound to one event ID. It
         * ignores modelClass and always builds this ViewModel, so callers must request this class
         * for the unchecked cast to hold.
         */
        fun providesFactory(
            assistedFactory: Factory,
            eventId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(eventId) as T
                }
            }
        }
    }
}
