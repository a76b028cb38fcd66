/*
 * Shows a dashboard of widget views stacked in the binding's layout, rebuilt on each resume. A
 * config widget at the top switches between a details mode with sales and check-in widgets and a
 * shape mode of preview widgets. Choosing a mode stores it and rebuilds the list, and the config
 * widget's refresh action refreshes every widget. Widgets that need an event are left out when
 * there is no current event. A permission overlay replaces the screen for users without financial
 * report access.
 */
package com.callevik.organizer.dashboard2.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.dashboard2.fragments.utilities.ConfigWidget
import com.callevik.organizer.dashboard2.fragments.utilities.GrossSalesWidget
import com.callevik.organizer.dashboard2.fragments.utilities.PreviewWidget
import com.callevik.organizer.dashboard2.fragments.utilities.TotalCheckinWidget
import com.callevik.organizer.dashboard2.fragments.utilities.WidgetView
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.Dashboard2DashboardFragmentBinding
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Dashboard2Fragment : Hilt_Dashboard2Fragment<Dashboard2DashboardFragmentBinding>() {

    @Inject
    lateinit var getCheckInCounts: GetCheckInCounts

    private var widgets: List<WidgetView<*>> = emptyList()
    /**
     * Kept across rebuilds so the config widget shows the last chosen mode; starts in DETAILS.
     */
    private var mode: ConfigWidget.Mode = ConfigWidget.Mode.DETAILS

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Dashboard2DashboardFragmentBinding {
        logAnalyticsScreen("Dashboard")
        return Dashboard2DashboardFragmentBinding
            .inflate(inflater, container, false)
            .also {
                setToolbar(it.toolbar)
                setActionBarTitle(R.string.my_events_dashboard)
            }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here recreates every widget, so the layout matches the current event after
        // returning to the screen.
        buildWidgetList()
    }

    fun refreshWidgets() {
        widgets.forEach {
            // Each widget in the full list gets this fragment and the injected use case, even one
            // that was filtered out of the layout.
            it.refresh(this, getCheckInCounts)
        }
    }

    fun buildWidgetList() {
        // Returns early before the view exists or after it is gone, leaving the widget list
        // unchanged.
        val context = context ?: return
        val binding = binding ?: return

        widgets = buildList {
            add(ConfigWidget(context).apply {
                // Changing the mode rebuilds the whole list, including a fresh config widget
                // showing the new selection.
                onSelectionChange = {
                    mode = it
                    buildWidgetList()
                }
                optionSelected = mode
                onRefreshClick = {
                    refreshWidgets()
                }
            })

            when (mode) {
                ConfigWidget.Mode.DETAILS -> {
                    add(GrossSalesWidget(context))
                    add(TotalCheckinWidget(context))
                }
                ConfigWidget.Mode.SHAPE -> {
                    // Fixed sequence of preview sizes; this order is the order in which they are
                    // stacked in the layout.
                    add(PreviewWidget.P4(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P3(context))
                    add(PreviewWidget.P2(context))
                    add(PreviewWidget.P2(context))
                    add(PreviewWidget.P3(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P2(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P2(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P1(context))
                    add(PreviewWidget.P4(context))
                }
            }
        }

        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)

        // No current organizer event, or one without an event, counts as none.
        val hasEvent = organizerEvent?.event != null
        // Old widget views must go first, or each rebuild would stack another copy under the
        // previous ones.
        binding.layout.removeAllViews()

        // Widgets that need a selected event are skipped when there is none.
        widgets.filter {
            !it.needsEventSelected || hasEvent
        }.forEach {
            binding.layout.addView(it)
        }

        // Runs only after the views are attached to the layout.
        refreshWidgets()
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // No context, or a null result from the lookup, gives no overlay.
        val organizerEvent = context?.let {
            OrganizerEventDao.getCurrentOrganizerEventOrGoBack(
                it
            )
        } ?: return null

        // Without the financial reports permission, a permission overlay with the dashboard title
        // is shown.
        if (!organizerEvent.hasPermission(PermissionName.EVENT_REPORTS_FINANCIAL)) {
            return createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_dashboard,
                R.string.you_dont_have_access_to_the_dashboard,
            )
        }

        // Users who have the permission see the dashboard itself.
        return null
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            // Builder for opening this screen, tagged with the dashboard analytics category.
            return ScreenBuilder(Dashboard2Fragment::class.java).setAnalyticsCategory(AnalyticsCategory.DASHBOARD)
        }
    }
}
