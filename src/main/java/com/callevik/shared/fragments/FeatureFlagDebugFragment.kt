/*
 * Shows a debug list of feature flags from one of two stores, chosen by the fromSplitIo boolean
 * that screenBuilder passes as an extra. createBinding sets the toolbar title and attaches an
 * empty SettingsAdapter. onResume and each bulk action call updateUI, which rebuilds the whole row
 * list and hands it to that adapter. The list always starts with three LINK rows (enable all,
 * disable all, reset), followed by one CHECKBOX row per flag key. Every change writes
 * overrideValue on a flag and saves it through the matching DAO's insert, so the DAO holds the
 * state the rows are rebuilt from.
 */
package com.callevik.shared.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.common.utilities.InstanceState
import com.callevik.common.utilities.applicationType
import com.callevik.components.kotlin.addDivider
import com.callevik.components.ui.adapter.SettingsAdapter
import com.callevik.components.ui.adapter.SettingsRow
import com.callevik.components.ui.adapter.SettingsRowType
import com.callevik.models.common.FeatureFlag
import com.callevik.models.common.FeatureKey
import com.callevik.models.common.SplitIoFeatureFlag
import com.callevik.models.common.SplitIoFeatureKey
import com.callevik.shared.database.FeatureFlagsDao
import com.callevik.shared.database.SplitIoFeatureFlagsDao
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder

class FeatureFlagDebugFragment : CommonFragment<SettingsFragmentBinding>() {

    companion object {
        /**
         * Callers pass true for the SplitIO store and false for the Gargoyle store; the boolean
         * travels as an extra under FEATURE_FLAG_SOURCE, the same key that the fromSplitIo field
         * is annotated with.
         */
        @JvmStatic
        fun screenBuilder(fromSplitIO: Boolean): ScreenBuilder = ScreenBuilder(FeatureFlagDebugFragment::class.java).putExtra(FEATURE_FLAG_SOURCE, fromSplitIO)
    }

    @InstanceState(required = true, value = FEATURE_FLAG_SOURCE)
    val fromSplitIo: Boolean = true

    /**
     * Assigned in createBinding before setActionBarTitle; reading it before createBinding runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        title = if (fromSplitIo) {
            "Feature Flags from SplitIO"
        } else {
            "Feature Flags from Gargoyle"
        }
        setActionBarTitle(title)
        // The adapter starts empty; rows arrive only when updateUI runs, which onResume triggers
        // after the binding exists.
        binding.recyclerview.adapter = SettingsAdapter()
        binding.recyclerview.addDivider()
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume makes the rows reflect the DAO contents each time the screen
        // returns.
        updateUI()
    }

    /**
     * The order of the add calls fixes the row order: the three bulk actions first, then the
     * per-flag checkboxes. If the binding is gone or the adapter is not a SettingsAdapter, the
     * safe-call chain drops the built list without error.
     */
    fun updateUI() {
        val data: MutableList<SettingsRow> = arrayListOf()
        addEnableAllOption(data)
        addDisableAllOption(data)
        addResetOption(data)
        if (fromSplitIo) {
            addSplitIoOptions(data)
        } else {
            addGargoyleOptions(data)
        }
        (getBinding()?.recyclerview?.adapter as? SettingsAdapter)?.setData(data)
    }

    private fun addSplitIoOptions(data: MutableList<SettingsRow>) {
        // Without a context no applicationType can be read, so no SplitIO rows are added and the
        // list holds only the three bulk rows.
        val context = this.context ?: return
        val featureFlagDao = SplitIoFeatureFlagsDao.get()
        SplitIoFeatureKey.featureFlagsByPlatform(context.applicationType).forEach { featureFlagKey ->
            val featureFlag: SplitIoFeatureFlag? = featureFlagDao.getSplitIoFeatureFlag(featureFlagKey)
            // checked comes from enabled(key) even when getSplitIoFeatureFlag returns null; such a
            // row gets enabled false and its listener does nothing.
            val enabled: Boolean = featureFlagDao.enabled(featureFlagKey)
            data.add(
                SettingsRow(
                    type = SettingsRowType.CHECKBOX,
                    text = featureFlagKey.title,
                    detailedText = featureFlagKey.summary,
                    checked = enabled,
                    enabled = featureFlag?.overridden ?: false,
                    listener = { row ->
                        if (featureFlag != null) {
                            // Toggle between an override opposite to the server value and no override
                            featureFlag.overrideValue = if (featureFlag.overrideValue == null) !featureFlag.value else null
                            // Example: value true and no override gives overrideValue false; a
                            // second tap clears it back to null. The flag captured when the row
                            // was built is reused, so taps build on that in-memory object instead
                            // of re-reading the DAO.
                            featureFlagDao.insert(featureFlag)
                            // The row is updated in place from the saved flag rather than through
                            // a full updateUI rebuild.
                            row.checked = featureFlag.enabled
                            row.enabled = featureFlag.overridden
                        }
                    }
                )
            )
        }
    }

    private fun addGargoyleOptions(data: MutableList<SettingsRow>) {
        val featureFlagDao = FeatureFlagsDao.get()
        FeatureKey.values().forEach { featureFlagKey ->
            val featureFlag: FeatureFlag? = featureFlagDao.getFeatureFlag(featureFlagKey)
            val enabled: Boolean = featureFlagDao.enabled(featureFlagKey)
            data.add(
                SettingsRow(
                    type = SettingsRowType.CHECKBOX,
                    text = featureFlagKey.title,
                    detailedText = featureFlagKey.summary,
                    checked = enabled,
                    enabled = featureFlag?.overriden ?: false,
                    listener = { row ->
                        featureFlagDao.getFeatureFlag(featureFlagKey)?.let { featureFlag ->
                            // Cycles through: no override -> true -> false -> no override
                            featureFlag.overrideValue = when (featureFlag.overrideValue) {
                                null -> true
                                true -> false
                                false -> null
                            }
                            // Unlike the SplitIO rows, each tap re-reads the flag from the DAO, so
                            // the cycle starts from the stored overrideValue; a key with no stored
                            // flag is left untouched.
                            featureFlagDao.insert(featureFlag)
                            row.checked = featureFlag.enabled
                            row.enabled = featureFlag.overriden
                        }
                    }
                )
            )
        }
    }

    /**
     * Both DAOs are fetched when the row is built; the listener reads fromSplitIo at tap time to
     * pick one.
     */
    fun addEnableAllOption(data: MutableList<SettingsRow>) {
        val splitIoDao = SplitIoFeatureFlagsDao.get()
        val gargoyleDao = FeatureFlagsDao.get()

        data.add(
            SettingsRow(
                type = SettingsRowType.LINK,
                text = "Enable all",
                detailedText = "Enable all feature flags",
                listener = {
                    if (fromSplitIo) {
                        // Walks every SplitIoFeatureKey value, not the applicationType subset that
                        // addSplitIoOptions lists; keys with no stored flag are skipped.
                        for (featureKey: SplitIoFeatureKey in SplitIoFeatureKey.values()) {
                            splitIoDao.getSplitIoFeatureFlag(featureKey)?.let { featureFlag ->
                                featureFlag.overrideValue = true
                                splitIoDao.insert(featureFlag)
                            }
                        }
                    } else {
                        // Every FeatureKey with a stored flag gets overrideValue true; updateUI
                        // then rebuilds all rows from the saved state.
                        for (featureKey: FeatureKey in FeatureKey.values()) {
                            gargoyleDao.getFeatureFlag(featureKey)?.let { featureFlag ->
                                featureFlag.overrideValue = true
                                gargoyleDao.insert(featureFlag)
                            }
                        }
                    }
                    updateUI()
                }
            )            
        )
    }

    /**
     * Same shape as addEnableAllOption but writes false, forcing every stored flag off whatever
     * its server value.
     */
    fun addDisableAllOption(data: MutableList<SettingsRow>) {
        val splitIoDao = SplitIoFeatureFlagsDao.get()
        val gargoyleDao = FeatureFlagsDao.get()

        data.add(
            SettingsRow(
                type = SettingsRowType.LINK,
                text = "Disable all",
                detailedText = "Disable all feature flags",
                listener = {
                    if (fromSplitIo) {
                        for (featureKey: SplitIoFeatureKey in SplitIoFeatureKey.values()) {
                            splitIoDao.getSplitIoFeatureFlag(featureKey)?.let { featureFlag ->
                                featureFlag.overrideValue = false
                                splitIoDao.insert(featureFlag)
                            }
                        }
                    } else {
                        for (featureKey: FeatureKey in FeatureKey.values()) {
                            gargoyleDao.getFeatureFlag(featureKey)?.let { featureFlag ->
                                featureFlag.overrideValue = false
                                gargoyleDao.insert(featureFlag)
                            }
                        }
                    }
                    updateUI()
                }
            )
        )
    }

    /**
     * Setting overrideValue to null removes the local override on each stored flag, leaving only
     * the value the DAO already holds.
     */
    fun addResetOption(data: MutableList<SettingsRow>) {
        val splitIoDao = SplitIoFeatureFlagsDao.get()
        val gargoyleDao = FeatureFlagsDao.get()

        data.add(
            SettingsRow(
                type = SettingsRowType.LINK,
                text = "Reset",
                detailedText = "Goes back to server values",
                listener = {
                    if (fromSplitIo) {
                        // Like the other bulk actions, this iterates all SplitIoFeatureKey values
                        // and skips keys with no stored flag.
                        for (featureKey: SplitIoFeatureKey in SplitIoFeatureKey.values()) {
                            splitIoDao.getSplitIoFeatureFlag(featureKey)?.let { featureFlag ->
                                featureFlag.overrideValue = null
                                splitIoDao.insert(featureFlag)
                            }
                        }
                    } else {
                        for (featureKey: FeatureKey in FeatureKey.values()) {
                            gargoyleDao.getFeatureFlag(featureKey)?.let { featureFlag ->
                                featureFlag.overrideValue = null
                                gargoyleDao.insert(featureFlag)
                            }
                        }
                    }
                    updateUI()
                }
            )
        )
    }
}
