/*
 * Builds a debug screen that lists feature flags as searchable checkbox rows and lets the user
 * override flags locally, one at a time or all at once. Each onResume calls updateUI, which
 * rebuilds the row list: three bulk-action links first, then one checkbox per flag for the current
 * application type. The list is handed to the adapter on the UI thread. Clicks write overrides
 * through the flag DAO, and the bulk links then rebuild the whole list.
 */
package com.callevik.shared.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.language.core.feature.Target
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.platform.logger.Logger
import com.callevik.shared.database.SplitIoFeatureFlagsDao
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val FEATURE_FLAG_SOURCE = "feature_flag_source"

@AndroidEntryPoint
class FeatureFlagDebugFragment : Hilt_FeatureFlagDebugFragment() {

    @Inject
    lateinit var getFeatureFlagStatus: GetFeatureFlagStatus

    @Inject
    lateinit var logger: Logger

    @Inject
    protected lateinit var target: Target

    /**
     * Decides the toolbar title and whether the bulk actions in overrideValue do anything.
     */
    @InstanceState(required = true, value = FEATURE_FLAG_SOURCE)
    val fromSplitIo = true

    val title: String
        get() = if (fromSplitIo) "Feature Flags from SplitIO" else "Tweaks"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsFragmentBinding {
        return SettingsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(title)

            val adapter = SettingsAdapter()
            recyclerview.adapter = adapter
            recyclerview.addDivider()

            // Both submit and every keystroke filter the adapter, so the list narrows while
            // typing; returning true marks each event as handled.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    adapter.filter(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    adapter.filter(newText)
                    return true
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        updateUI()
    }

    /**
     * Runs in lifecycleScope, so the rebuild is cancelled with the fragment's lifecycle; row order
     * is Enable all, Disable all, Reset, then the flags.
     */
    fun updateUI(): Job = lifecycleScope.launch {

        val list = mutableListOf<SettingsRow>()
        addEnableAllOption(list)
        addDisableAllOption(list)
        addResetOption(list)

        addSplitIoOptions(list)
        // If the view is gone, binding is null and the rebuilt list is dropped.
        runOnUI {
            (binding?.recyclerview?.adapter as? SettingsAdapter)?.setData(list)
        }
    }

    private fun addSplitIoOptions(data: MutableList<SettingsRow>) {
        // When the fragment is detached, no flag rows are added, but the three bulk links still
        // are.
        val context = context ?: return

        val dao = SplitIoFeatureFlagsDao.get()
        // Only keys for this application type are listed, while overrideValue walks every
        // SplitIoFeatureKey.
        SplitIoFeatureKey.featureFlagsByPlatform(context.applicationType)
            .forEach { splitIoFeatureKey ->
                val splitIoFeatureFlag = dao.getSplitIoFeatureFlag(splitIoFeatureKey)
                // A checkbox's checked state is the effective value; its enabled state mirrors
                // whether an override exists. A key with no stored flag shows as not overridden,
                // and clicking it does nothing.
                val enabled = dao.enabled(splitIoFeatureKey)
                data.add(SettingsRow(
                    type = SettingsRowType.CHECKBOX,
                    title = splitIoFeatureKey.title,
                    subtitle = splitIoFeatureKey.summary,
                    checked = enabled,
                    enabled = splitIoFeatureFlag?.overridden ?: false,
                    onClick = { row ->
                        // Toggles the local override; clearing it falls back to the server value
                        splitIoFeatureFlag?.let { featureFlag ->
                            featureFlag.overrideValue =
                                if (featureFlag.overrideValue == null) !featureFlag.value else null
                            // The override is persisted before the row is updated in place. For
                            // example, with server value true and no override, one click stores
                            // false; the next click stores null and falls back to true.
                            dao.insert(featureFlag)
                            row.checked = featureFlag.enabled
                            row.enabled = featureFlag.overridden
                        }
                    }
                ))
            }
    }

    fun addEnableAllOption(data: MutableList<SettingsRow>) {
        data.add(
            SettingsRow(
                type = SettingsRowType.LINK,
                title = "Enable all",
                subtitle = "Enable all feature flags",
                onClick = {
                    overrideValue(true)
                    updateUI()
                }
            )
        )
    }

    fun addDisableAllOption(data: MutableList<SettingsRow>) {
        data.add(
            SettingsRow(
                type = SettingsRowType.LINK,
                title = "Disable all",
                subtitle = "Disable all feature flags",
                onClick = {
                    overrideValue(false)
                    updateUI()
                }
            )
        )
    }

    fun addResetOption(data: MutableList<SettingsRow>) {
        data.add(SettingsRow(
            type = SettingsRowType.LINK,
            title = "Reset",
            subtitle = "Goes back to server values",
            onClick = {
                overrideValue(null)
                updateUI()
            }
        ))
    }

    /**
     * true or false forces every stored flag; null clears all overrides (Reset). Keys with no
     * stored flag are skipped. When fromSplitIo is false, nothing is written, but the caller still
     * rebuilds the list.
     */
    private fun overrideValue(value: Boolean?) {
        val dao = SplitIoFeatureFlagsDao.get()
        if (fromSplitIo) {
            SplitIoFeatureKey.values().forEach { splitIoFeatureKey ->
                val splitIoFeatureFlag = dao.getSplitIoFeatureFlag(splitIoFeatureKey)
                if (splitIoFeatureFlag != null) {
                    splitIoFeatureFlag.overrideValue = value
                    dao.insert(splitIoFeatureFlag)
                }
            }
        }
    }

    companion object {
        /**
         * The boolean travels as an extra under FEATURE_FLAG_SOURCE so the opened fragment can
         * read it back.
         */
        fun screenBuilder(fromSplitIO: Boolean): ScreenBuilder = ScreenBuilder(
            FeatureFlagDebugFragment::class.java
        ).putExtra(FEATURE_FLAG_SOURCE, fromSplitIO)
    }

}
