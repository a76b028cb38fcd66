/*
 * Builds the organizer settings screen as a flat list of SettingsRow entries, shown through a
 * SettingsAdapter in the fragment's RecyclerView. createBinding inflates the layout, sets the
 * toolbar and title, then calls getItems once. Subtitles and checked states are therefore read
 * from SettingsUtils and the database at that moment and are not refreshed by anything here.
 * Checkbox rows persist the toggled value and then update the row's own checked flag. Link rows
 * log analytics and open another screen through ScreenBuilder or an Intent.
 * getAvailablePaymentMethods supplies the payment row's subtitle.
 */
package com.callevik.organizer.settings.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.fragments.InnerSettingsPushFragment
import com.callevik.shared.fragments.LicensesFragment
import com.callevik.shared.fragments.SettingsLegalFragment
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>() {
    /**
     * Runs each time the fragment becomes visible, so the screen event is logged again when the
     * user returns from any sub-screen opened from this list.
     */
    override fun onStart() {
        super.onStart()
        logAnalyticsScreen("Settings")
    }

    /**
     * Passing false as the attach flag leaves attaching the view to the container. The adapter
     * gets a list built once here, so values changed on sub-screens (gross or net, payment
     * methods) do not show in this list until the view is created again.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_organizer_actionbar_title)

        binding.recyclerview.adapter = SettingsAdapter(getItems())
        binding.recyclerview.addDivider()

        return binding
    }

    private fun getItems(): List<SettingsRow> {
        // When the fragment is detached and has no context, the adapter receives an empty list and
        // the screen shows no rows.
        val context = context ?: return emptyList()

        return buildList {
            // The lambda gets the row as `it`. newValue is taken from the current checked flag and
            // saved first; `it.checked` is only flipped at the end. The analytics label therefore
            // uses !it.checked, which equals newValue: unchecked (false) gives newValue true, "on"
            // is logged, then the row shows checked. Toggling also stores the skip count as the
            // string "0".
            add(SettingsRow(
                type = SettingsRowType.CHECKBOX,
                title = context.getString(R.string.settings_organizer_attendee_information_title),
                subtitle = context.getString(R.string.settings_organizer_attendee_information_subtitle),
                checked = SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_COLLECT_ATTENDEE_INFO),
                onClick = {
                    val newValue = !it.checked
                    SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_COLLECT_ATTENDEE_INFO, newValue)
                    SettingsUtils.setString(context, SettingsUtils.StringKey.SKIP_BUYER_DETAILS_COUNT, "0") // reset the skipped buyer details count
                    logAnalyticsEvent(
                        AnalyticsAction.COLLECT_ATTENDEE_INFO,
                        if (!it.checked) "on" else "off"
                    )
                    it.checked = newValue
                }
            ))

            // Recreating the activity makes the stored night-mode value take effect. Any rows
            // built after recreation read the saved value, so saving before recreate() matters.
            add(SettingsRow(
                type = SettingsRowType.CHECKBOX,
                title = context.getString(R.string.settings_organizer_night_mode_title),
                subtitle = context.getString(R.string.settings_organizer_night_mode_subtitle),
                checked = SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.NIGHT_MODE),
                onClick = {
                    val newValue = !it.checked
                    SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.NIGHT_MODE, newValue)
                    activity?.recreate()
                    it.checked = newValue
                }
            ))

            // mute receives the old checked value because `it.checked` is updated afterwards.
            // Turning sounds on (old false) calls mute(false), and turning them off (old true)
            // calls mute(true), so the muted state matches the new setting.
            add(SettingsRow(
                type = SettingsRowType.CHECKBOX,
                title = context.getString(R.string.settings_organizer_play_sounds_title),
                subtitle = context.getString(R.string.settings_organizer_play_sounds_subtitle),
                checked = SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.PLAY_SOUNDS),
                onClick = {
                    val newValue = !it.checked
                    SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.PLAY_SOUNDS, newValue)
                    MediaManager.mute(it.checked)
                    logAnalyticsEvent(AnalyticsAction.PLAY_SOUNDS, if (!it.checked) "on" else "off")
                    it.checked = newValue
                }
            ))

            // Opens the push-notification settings screen and records a "Tap" event first.
            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_push),
                onClick = {
                    logAnalyticsEvent(AnalyticsAction.PUSH_NOTIFICATIONS, "Tap")
                    InnerSettingsPushFragment.SettingsPushFragment.screenBuilder().open(activity)
                }
            ))

            // The subtitle depends on the stored ORGANIZER_SHOW_GROSS_SALES flag: true shows the
            // gross title, false shows the net title.
            val grossSalesStringResId = if (SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_SHOW_GROSS_SALES)) {
                R.string.settings_organizer_sales_gross_title
            } else {
                R.string.settings_organizer_sales_net_title
            }
            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_organizer_sales_data_title),
                subtitle = context.getString(grossSalesStringResId),
                onClick = {
                    ScreenBuilder(SalesDataFragment::class.java).open(activity)
                }
            ))

            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_organizer_name_device_title),
                subtitle = context.getString(R.string.settings_organizer_name_device_subtitle),
                onClick = {
                    NameDeviceFragment.screenBuilder().open(activity)
                }
            ))

            // The printing row is added only when a current organizer event exists. Without one
            // the row is omitted and every later row moves up a position.
            val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)

            if (organizerEvent != null) {
                add(SettingsRow(
                    type = SettingsRowType.LINK,
                    title = context.getString(R.string.settings_organizer_printing_mod_title),
                    subtitle = context.getString(R.string.settings_organizer_printing_mod_subtitle),
                    onClick = {
                        logAnalyticsEvent(
                            AnalyticsAction.PRINTING_SETTINGS
                        )
                        PrintAndModFragment.screenBuilder().open(activity)
                    }
                ))
            }

            // The list is null when no method is enabled or there is no context. Otherwise its
            // titles are joined in enum declaration order, so two enabled methods titled A and B
            // give "A, B".
            val paymentMethods = getAvailablePaymentMethods()
            // A null list falls back to the generic payment subtitle string.
            val paymentMethodsString = paymentMethods?.let { TextUtils.join(", ", it) } ?: context.getString(R.string.settings_organizer_payment_subtitle)
            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_organizer_payment_title),
                subtitle = paymentMethodsString,
                onClick = {
                    logAnalyticsEvent(
                        AnalyticsAction.PAYMENT_METHODS
                    )
                    PaymentFragment.screenBuilder().open(activity)
                }
            ))

            // Section header for the following about-related rows. It has no onClick, so tapping
            // it does nothing.
            add(SettingsRow(
                type = SettingsRowType.SECTION,
                title = context.getString(R.string.about)
            ))

            // Logs the tap before trying to open the store, so the event is counted even when the
            // launch fails.
            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_rate_us_on_google_play_title_new),
                subtitle = context.getString(R.string.settings_organizer_rate_us_subtitle),
                onClick = {
                    logAnalyticsEvent(
                        AnalyticsAction.RATE_APP,
                        "Tap"
                    )
                    try {
                        // A market-scheme URI is handled only by an installed store app.
                        val marketUriString = "market://details?id=com.callevik.organizer"
                        val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(marketUriString)
                        }
                        // If no activity can handle the intent, startActivity throws. The catch
                        // below logs the error and the tap has no visible effect.
                        startActivity(marketIntent)
                    } catch (e: Exception) {
                        ELog.e("Error opening PlayStore to rate the app.", e)
                    }
                }
            ))

            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_legal_category_name),
                onClick = {
                    SettingsLegalFragment.screenBuilder().open(activity)
                }
            ))

            // The support URL is built from the default locale's TLD and language. The TLD is
            // inserted directly after the host name, with no separator added here.
            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_support_title),
                onClick = {
                    val url = String.format(
                        "https://www.callevik%s/support/articleredirect?anum=30714&lg=%s",
                        LocalizedHostProvider.defaultLocaleTLD,
                        LocalizedHostProvider.defaultLocaleLanguage
                    )

                    activity?.let {
                        // The page opens only while the fragment is attached to an activity, but
                        // both analytics calls below run either way.
                        it.openUrlInChromeCustomTab(url, false)
                    }

                    logAnalyticsScreen("Help")
                    logAnalyticsEvent(
                        AnalyticsAction.VIEW_HELP
                    )
                }
            ))

            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.settings_acknowledgements_title),
                onClick = {
                    logAnalyticsEvent(
                        AnalyticsAction.ACKNOWLEDGEMENT,
                        "Tap"
                    )
                    LicensesFragment.screenBuilder().open(activity)
                }
            ))

            // Calls getPackageInfo twice: once for versionName, which goes into the formatted
            // label, and once for versionCode, which is appended in parentheses. For example, name
            // "3.1" and code 310 give the label with "3.1" followed by " (310)".
            val appVersion = context.getString(
                R.string.settings_app_version_category_name,
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            ) + " (" + context.packageManager.getPackageInfo(context.packageName, 0).versionCode + ")"
            // The app row is a LINK row whose tap behaviour depends only on a configuration string
            // resource.
            add(SettingsRow(
                type = SettingsRowType.LINK,
                title = context.getString(R.string.app_label),
                subtitle = appVersion,
                onClick = {
                    context.getString(R.string.config_tappable_version).nullIfNullOrEmpty()?.let {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(it)
                        })
                    }
                }
            ))
        }
    }

    /**
     * Reads each PaymentMethod's boolean key and keeps the enabled ones as localized titles.
     * takeIf turns an empty result into null so the caller can show its fallback subtitle. A
     * missing context also returns null.
     */
    private fun getAvailablePaymentMethods(): List<String>? {
        val context = context ?: return null

        return PaymentMethod.values()
            .filter { paymentMethod -> SettingsUtils.getBoolean(context, paymentMethod.key) }
            .map { paymentMethod -> context.getString(paymentMethod.titleResId) }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Callers open this screen through this builder, which tags it with the SETTINGS analytics
     * category.
     */
    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(SettingsFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.SETTINGS)
    }
}
