/*
 * Lets the user rename a device. On resume it fetches the device through getDeviceInfo, but only
 * when none is cached in the instance-state field device, and then puts its name into the text
 * field. The accept action copies the edited text into the cached device and sends it with
 * setDeviceInfo, going back on success. Loading and saving both switch the state layout and
 * disable accept while busy. Each failure shows a network error whose retry reruns the same
 * request.
 */
package com.callevik.organizer.settings.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.common.Device
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.toConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SettingsNameDeviceFragmentBinding
import com.callevik.organizer.devices.domain.GetDeviceInfo
import com.callevik.organizer.devices.domain.SetDeviceInfo
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class NameDeviceFragment : Hilt_NameDeviceFragment<SettingsNameDeviceFragmentBinding>() {
    /**
     * Annotated as instance state so a recreated screen can reuse the fetched device instead of
     * loading it again; null means nothing has been fetched yet.
     */
    @InstanceState
    private var device: Device? = null

    @Inject
    lateinit var getDeviceInfo: GetDeviceInfo

    @Inject
    lateinit var setDeviceInfo: SetDeviceInfo

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsNameDeviceFragmentBinding {
        val binding = SettingsNameDeviceFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_organizer_name_device_title)

        return binding
    }

    override fun onResume() {
        super.onResume()
        // When a device is cached it is only redrawn, and showDevice resets the text field to the
        // cached name, so unsaved edits are replaced on resume.
        if (device == null) {
            getDevice()
        } else {
            showDevice()
        }
    }

    override fun onNavigationAcceptPressed() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SETTINGS, AnalyticsAction.RENAME_DEVICE)
        setDevice()
    }

    private fun showDevice() {
        // Returns quietly when there is no device yet or the view binding is gone.
        val device = device ?: return
        val binding = binding ?: return
        binding.stateLayout.showContentState()
        binding.deviceName.setText(device.name)
        setNavigationAcceptEnabled(true)
    }

    private fun getDevice(): Job = launch {
        val binding = binding ?: return@launch
        // Skips the request when the fragment is not attached to a context.
        if (context == null) return@launch

        binding.stateLayout.showLoadingState()
        setNavigationAcceptEnabled(false)

        // map handles a successful result by caching and showing the device; mapLeft turns a
        // failure into a ConnectionException for the error screen.
        getDeviceInfo()
            .map {
                device = it
                showDevice()
            }
            .mapLeft { onGetDeviceError(it.toConnectionException()) }
    }

    private fun onGetDeviceError(exception: ConnectionException) {
        setNavigationAcceptEnabled(false)
        // The retry calls getDevice again, which shows the loading state before requesting.
        binding?.stateLayout?.showNetworkError(exception) { getDevice() }
    }

    private fun setDevice(): Job = launch {
        val device = device ?: return@launch
        val binding = binding ?: return@launch
        if (context == null) return@launch

        binding.stateLayout.showSavingState()
        setNavigationAcceptEnabled(false)

        // The name is written into the cached device before the request, so after a failed save
        // the device already holds the edited name for the retry and for later redraws.
        device.name = binding.deviceName.text.toString()
        setDeviceInfo(device.id, device.name!!)
            .map { goBack() }
            .mapLeft { onSetDeviceError(it.toConnectionException()) }
    }

    private fun onSetDeviceError(exception: ConnectionException) {
        setNavigationAcceptEnabled(false)
        // The retry calls setDevice again, which reads the text field afresh.
        binding?.stateLayout?.showNetworkError(exception) { setDevice() }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(NameDeviceFragment::class.java)
    }
}
